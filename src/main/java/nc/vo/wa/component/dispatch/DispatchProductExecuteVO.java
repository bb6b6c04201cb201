/*
 * Carries the rows of a dispatch product execution as a list of RowVO, mapped under
 * "dispatchproductexecute". Each row is written as a repeated "row" element. The list is reached
 * only through getRow and setRow; each overridden method returns a constant or does nothing.
 */
package nc.vo.wa.component.dispatch;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.struct.RowVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JacksonClassSingleElement
@JsonClassAlias("dispatchproductexecute")
@XStreamAlias("dispatchproductexecute")
@JsonRootName("dispatchproductexecute")
@JsonIgnoreProperties({"primaryKey","dirty"})
public class DispatchProductExecuteVO extends ValueObject implements IMapToVO{
	// Named "row" on both sides, so RowVO entries sit directly inside the root element, one per
	// row, with no list wrapper.
	@JsonProperty("row")
	@XStreamImplicit(itemFieldName="row")
	private List<RowVO> row ;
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
	public List<RowVO> getRow() {
		return row;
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
	// Constant false, so an instance with a null row list still reports as filled.
	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		return ;
	}
	public void setRow(List<RowVO> row) {
		this.row = row;
	}
	@Override
	@JsonIgnore
	public void validate() {
		return ;
	}
}
