/*
 * Has the same shape as SaleChanceAddDetailVO, a linenum string and a list of WAGroup items
 * written as repeated group elements, but under the root name salechanceeditdetail. Its getNewVO
 * returns null, whereas the add variant returns a new instance; the remaining IMapToVO methods
 * return null or false or are empty.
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

@JsonRootName("salechanceeditdetail")
@JsonClassAlias("salechanceeditdetail")
@JsonIgnoreProperties({"primaryKey","dirty"})
@XStreamAlias(value="salechanceeditdetail")
@JacksonClassSingleElement
public class SaleChanceEditDetailVO extends ValueObject implements IMapToVO {

	private String linenum;
	
	// No wrapper element surrounds the groups; a null or empty list writes no group elements.
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private List<WAGroup> group;
	
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	// Carries no @JsonIgnore, unlike the other interface methods here.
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

	// Returns null, so a caller asking this type for a fresh copy gets nothing to fill.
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
