/*
 * Wraps a list of AttachStruct items for serialization under the root name attachstructlist, with
 * XStream writing each item as a repeated attachstruct element and no wrapper around the list.
 * Each IMapToVO method returns a fixed value or does nothing, so instances are filled only through
 * setAttachstructlist or by a deserializer, not from an attribute map.
 */
package nc.vo.wa.component.routine;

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
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonClassAlias(value = "attachstructlist")
@JsonRootName(value = "attachstructlist")
@XStreamAlias(value = "attachstructlist")
@JsonIgnoreProperties(value = {"primaryKey", "dirty" })
@JacksonClassSingleElement
public class AttachStructList extends ValueObject implements IMapToVO{
	
	// The list is stored and returned as given, with no copy, so a caller that changes it changes
	// this object's contents; it stays null until set.
	@JsonProperty(value = "attachstruct")
	@XStreamImplicit(itemFieldName = "attachstruct")
	private List<AttachStruct> attachstructlist;

	public List<AttachStruct> getAttachstructlist() {
		return attachstructlist;
	}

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

	public void setAttachstructlist(List<AttachStruct> attachstructlist) {
		this.attachstructlist = attachstructlist;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		
	}

	@Override
	@JsonIgnore
	public void validate() {
		
	}

}
