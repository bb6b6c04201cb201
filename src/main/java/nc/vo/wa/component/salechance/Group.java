/*
 * Wraps a list of RowVO items under an element named group, each written as a repeated row
 * element. XStreamImplicit puts no wrapper element around the rows, so each RowVO sits directly
 * under group. It shares the name group with GroupVO, and SaleChanceDetail holds a list of these.
 * Its IMapToVO methods return null or false or do nothing.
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

@JsonRootName("group")
@JsonClassAlias("group")
@JsonIgnoreProperties({"primaryKey","dirty"})
@XStreamAlias(value="group")
public class Group extends ValueObject implements IMapToVO {

	// When the list is null or empty, XStream writes no row elements at all.
	@JsonProperty("row")
	@XStreamImplicit(itemFieldName="row")
	private List<RowVO> row;
	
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
	// Returns false whatever row holds.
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
