/*
 * Holds the list of GroupVO items under an element named salechancelist, each written as its own
 * group element, together with an isnull flag. The flag starts true and is read and written only
 * through isIsnull and setIsnull. isNull from IMapToVO returns false and does not read the flag;
 * the other interface methods return null or false or are empty.
 */
package nc.vo.wa.component.salechance;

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

@JsonRootName("salechancelist")
@JsonClassAlias("salechancelist")
@JsonIgnoreProperties({"primaryKey","dirty"})
@XStreamAlias(value="salechancelist")
@JacksonClassSingleElement
public class SaleChanceListVO extends ValueObject implements IMapToVO {
	
	// The field name repeats the root name, but each item is written as group, which matches the
	// alias on GroupVO.
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName="group")
	private List<GroupVO> salechancelist;
	
	// Defaults to true until setIsnull is called; XStreamOmitField keeps it out of XStream output,
	// and the field also carries @JsonIgnore.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;
	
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
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	public List<GroupVO> getSalechancelist() {
		return salechancelist;
	}

	@JsonIgnore
	@Override
	public String getVOKey() {
		return null;
	}

	public boolean isIsnull() {
		return isnull;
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

	public void setIsnull(boolean isnull) {
		this.isnull = isnull;
	}

	public void setSalechancelist(List<GroupVO> salechancelist) {
		this.salechancelist = salechancelist;
	}

	@JsonIgnore
	@Override
	public void validate() {
		
	}

}
