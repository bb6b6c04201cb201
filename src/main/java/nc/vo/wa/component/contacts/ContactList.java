/*
 * Wraps a list of WAGroup objects, which XStream writes as repeated group elements directly under
 * a contactlist root. setAttributes ignores its map and isNull always returns false. As a result,
 * the list is set only through setGroup or a deserializer, and a null or empty list still counts
 * as non-null.
 */
package nc.vo.wa.component.contacts;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.struct.WAGroup;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonClassAlias("contactlist")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("contactlist")
@XStreamAlias("contactlist")
@JacksonClassSingleElement
public class ContactList extends ValueObject implements IMapToVO {

	// Implicit collection: no wrapper element is written around the group items, and the JSON
	// property carries the same name.
	@XStreamImplicit(itemFieldName = "group")
	@JsonProperty(value = "group")
	private List<WAGroup> group;

	@Override
	@JsonIgnore
	public Map getAttributesMap() {

		return null;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public List<WAGroup> getGroup() {
		return group;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	@Override
	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	@Override
	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map1) {
	}

	public void setGroup(List<WAGroup> group) {
		// Stores the given list reference directly, so later edits by the caller change this
		// object's contents.
		this.group = group;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}

}
