/*
 * Wraps a list of WAGroup entries under the actionadddetail root, and XStream writes each entry as
 * its own group element directly inside the root. getNewVO is the only hook that produces
 * something, a fresh empty instance, while the others return null or false.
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

@JsonClassAlias("actionadddetail")
@XStreamAlias("actionadddetail")
@JacksonClassSingleElement
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName(value="actionadddetail")
public class ActionAddDetailVO extends nc.vo.pub.ValueObject implements
		IMapToVO {

	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private java.util.List<WAGroup> group;
	// Initialised true with no setter, so isNull is true for every instance regardless of group.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public String getEntityName() {
		return null;
	}

	public java.util.List<WAGroup> getGroup() {
		return group;
	}

	// Returns a new instance with group null and isnull true, not a copy of this one's list.
	@JsonIgnore
	public IMapToVO getNewVO() {
		return new ActionAddDetailVO();
	}

	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	@JsonIgnore
	public boolean isNull() {
		return this.isnull;
	}

	@JsonIgnore
	public void setAttributes(Map map) {

	}

	public void setGroup(java.util.List<WAGroup> group) {
		this.group = group;
	}

	@JsonIgnore
	public void validate() {

	}

}
