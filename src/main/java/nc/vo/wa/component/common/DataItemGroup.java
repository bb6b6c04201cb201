/*
 * Groups DataItem entries under a key and a name, and appears as repeated datagroup elements
 * inside DataItemList. In XML the key and name become attributes of datagroup, and each item is a
 * dataitem child with no wrapping list element. Content comes only through the setters, because
 * setAttributes ignores its map, and isNull always reports false.
 */
package nc.vo.wa.component.common;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonRootName(value = "datagroup")
@JacksonClassSingleElement
@JsonClassAlias("datagroup")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("datagroup")
public class DataItemGroup extends ValueObject implements IMapToVO {

	// Written as an attribute of the datagroup element rather than as a child element.
	@XStreamAsAttribute
	private String groupkey;

	@XStreamAsAttribute
	private String groupname;

	// XStream writes each DataItem directly under datagroup as a dataitem element, and JSON names
	// the array dataitem as well.
	@XStreamImplicit(itemFieldName = "dataitem")
	@JsonProperty("dataitem")
	private List<DataItem> items;

	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	public String getGroupkey() {
		return groupkey;
	}

	public String getGroupname() {
		return groupname;
	}

	// Returns the stored list itself, so changes made through it change this group.
	public List<DataItem> getItems() {
		return items;
	}

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	@JsonIgnore
	@Override
	public String getVOKey() {
		return null;
	}

	@JsonIgnore
	@Override
	public boolean isNeedKey() {
		return false;
	}

	@JsonIgnore
	@Override
	public boolean isNull() {
		return false;
	}

	@JsonIgnore
	@Override
	public void setAttributes(Map map) {
	}

	public void setGroupkey(String groupkey) {
		this.groupkey = groupkey;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public void setItems(List<DataItem> items) {
		this.items = items;
	}

	@JsonIgnore
	@Override
	public void validate() {
	}
}
