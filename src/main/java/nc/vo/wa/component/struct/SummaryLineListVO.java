/*
 * Wraps a list of WAGroup entries under the name summarylinelist, and each group is written inline
 * as a repeated group element in JSON and XML. It meets the IMapToVO contract in a minimal way. It
 * builds no attribute map and ignores any map passed in. It needs no key, and getNewVO produces
 * fresh empty instances.
 */
package nc.vo.wa.component.struct;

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
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JacksonClassSingleElement
@JsonClassAlias(value = "summarylinelist")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName(value = "summarylinelist")
@XStreamAlias(value = "summarylinelist")
public class SummaryLineListVO extends ValueObject implements IMapToVO{
    @JsonProperty("group")
    @XStreamImplicit(itemFieldName = "group")
    private List<WAGroup> group;
	// Set to true at construction and changed by no method in this class, so isNull returns true.
	// It is excluded from both JSON and XML.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;

	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@Override
	public String getEntityName() {
		return null;
	}

	public List<WAGroup> getGroup() {
		return group;
	}
	
	// Returns a new instance of this class for callers that build objects through getNewVO.
	@Override
	@JsonIgnore
	public IMapToVO  getNewVO(){
		return new SummaryLineListVO();
	}
	// Returns null to match isNeedKey returning false.
	@Override
	@JsonIgnore
	public String getVOKey(){
		return null;
	}
	
	@Override
	@JsonIgnore
	public boolean isNeedKey(){
		return false;
	}
	
	@Override
	@JsonIgnore
	public boolean isNull() {
		return this.isnull;
	}

	// Ignores the map, so no field here is filled from it; the group list changes only through
	// setGroup.
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
	}

	public void setGroup(List<WAGroup> group) {
		this.group = group;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}

}
