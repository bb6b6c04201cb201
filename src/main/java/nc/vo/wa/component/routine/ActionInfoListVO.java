/*
 * Holds a list of WAGroup entries for an action list under the actioninfolist root, serialised as
 * repeated group elements rather than under the field name. Its IMapToVO hooks return null or
 * false, so the list is supplied only through setActioninfolist.
 */
package nc.vo.wa.component.routine;

import java.util.Map;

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
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JsonClassAlias("actioninfolist")
@XStreamAlias("actioninfolist")
@JacksonClassSingleElement
@JsonRootName(value="actioninfolist")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
public class ActionInfoListVO extends nc.vo.pub.ValueObject implements IMapToVO {
	// XStream writes each entry as a group element, and the JSON name is also group rather than
	// actioninfolist.
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private java.util.List<WAGroup> actioninfolist;
	// Defaults to true and is read by isIsnull and written by setIsnull, while isNull returns
	// false without consulting it.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;

	public java.util.List<WAGroup> getActioninfolist() {
		return actioninfolist;
	}

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	public boolean isIsnull() {
		return isnull;
	}

	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	// Keeps the caller's list reference, so later edits to that list are visible through
	// getActioninfolist.
	public void setActioninfolist(java.util.List<WAGroup> actioninfolist) {
		this.actioninfolist = actioninfolist;
	}

	@JsonIgnore
	public void setAttributes(Map map) {

	}

	public void setIsnull(boolean isnull) {
		this.isnull = isnull;
	}

	@JsonIgnore
	public void validate() {

	}

}
