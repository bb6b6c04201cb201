/*
 * Holds one report row as a list of strings. It is the item type of the recordes lists in
 * MoneyDailyVO and PurchaseCostTrendVO. The IMapToVO methods return null or false or do nothing.
 */
package nc.vo.wa.component.report;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JsonClassAlias("recordes")
@JsonRootName("recordes")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@XStreamAlias("recordes")
public class RecordeVO extends ValueObject implements IMapToVO {

	// XStream writes the list under a row element, keeping the cells in list order.
	@XStreamAlias("row")
	private List<String> row;
	
	// Nothing in this class changes it, so isNull reports true for this row.
	@XStreamOmitField
	@JsonIgnore
	private boolean isnull = true;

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

	public List<String> getRow() {
		return row;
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
		return isnull;
	}

	@JsonIgnore
	public void setAttributes(Map attr) {
	}

	public void setRow(List<String> row) {
		this.row = row;
	}

	@JsonIgnore
	public void validate() {
	}

}
