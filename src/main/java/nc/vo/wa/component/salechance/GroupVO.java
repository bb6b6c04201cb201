/*
 * Describes one named group: a groupname plus a list of SaleChanceInfoVO entries, under an element
 * named group. SaleChanceListVO holds a list of these, so a list document nests group elements
 * that each contain salechanceInfo elements. The IMapToVO methods carry no logic: they return null
 * or false, and setAttributes and validate are empty.
 */
package nc.vo.wa.component.salechance;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonRootName("group")
@JsonClassAlias("group")
@JsonIgnoreProperties({"primaryKey","dirty"})
@XStreamAlias(value="group")
public class GroupVO extends ValueObject implements IMapToVO {

	// XStreamAsAttribute writes this as an attribute of the group element rather than as a child
	// element.
	@JsonProperty("groupname")
	@XStreamAsAttribute
	private String groupname;
	
	// The external name is salechanceInfo with a capital I, while the field is salechanceinfo;
	// each item is written as its own salechanceInfo element with no wrapper, which matches the
	// alias on SaleChanceInfoVO.
	@JsonProperty("salechanceInfo")
	@XStreamImplicit(itemFieldName="salechanceInfo")
	private List<SaleChanceInfoVO> salechanceinfo;
	
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	
	public String getGroupname() {
		return groupname;
	}
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	
	public List<SaleChanceInfoVO> getSalechanceinfo() {
		return salechanceinfo;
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

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public void setSalechanceinfo(List<SaleChanceInfoVO> salechanceinfo) {
		this.salechanceinfo = salechanceinfo;
	}

	@JsonIgnore
	@Override
	public void validate() {
		
	}

}
