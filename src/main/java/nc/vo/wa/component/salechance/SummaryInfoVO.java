/*
 * Wraps a list of RowVO items under an element named summaryinfo, written as repeated row elements
 * with no wrapper, plus an isnull flag that defaults to true. The flag has no getter or setter
 * here, so nothing in this class reads or changes it; XStreamOmitField keeps it out of XStream
 * output. isNull returns false, and the other IMapToVO methods return null or false or are empty.
 */
package nc.vo.wa.component.salechance;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.struct.RowVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JsonRootName("summaryinfo")
@JsonClassAlias("summaryinfo")
@JsonIgnoreProperties({"primaryKey","dirty"})
@XStreamAlias(value="summaryinfo")
public class SummaryInfoVO extends ValueObject implements IMapToVO {

	// Same row mapping as Group, so both write RowVO items the same way.
	@JsonProperty("row")
	@XStreamImplicit(itemFieldName="row")
	private List<RowVO> row;
	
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

	public List<RowVO> getRow() {
		return row;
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
	

	public void setRow(List<RowVO> row) {
		this.row = row;
	}
	

	@JsonIgnore
	@Override
	public void validate() {
		
	}
	

}
