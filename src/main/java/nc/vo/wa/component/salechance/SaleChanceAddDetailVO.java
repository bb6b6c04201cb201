/*
 * Carries a line number and a list of WAGroup items under an element named salechanceadddetail,
 * each group written as its own group element. Among these classes it is the only one whose
 * getNewVO returns a fresh instance; its other IMapToVO methods return null or false or are empty.
 * SaleChanceEditDetailVO has the same fields and mapping under a different root name.
 */
package nc.vo.wa.component.salechance;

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

@JsonRootName("salechanceadddetail")
@JsonClassAlias("salechanceadddetail")
@JsonIgnoreProperties({"primaryKey","dirty"})
@XStreamAlias(value="salechanceadddetail")
@JacksonClassSingleElement
public class SaleChanceAddDetailVO  extends ValueObject implements IMapToVO {
	// Kept as a String, so no numeric check is made on it here.
	private String linenum;
	
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private List<WAGroup> group;
	
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	// Unlike the other interface methods in this class, this one has no @JsonIgnore.
	@Override
	public String getEntityName() {
		return null;
	}

	public List<WAGroup> getGroup() {
		return group;
	}

	public String getLinenum() {
		return linenum;
	}

	// Returns a new, empty instance on each call; no field of this object is copied into it.
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return new SaleChanceAddDetailVO();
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
	public void setAttributes(Map dataMap) {
		
	}

	public void setGroup(List<WAGroup> group) {
		this.group = group;
	}

	public void setLinenum(String linenum) {
		this.linenum = linenum;
	}

	@JsonIgnore
	@Override
	public void validate() {
		
	}

}
