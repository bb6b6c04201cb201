/*
 * Wraps a list of Saleplan entries with report-level currency, currency symbol and unit strings,
 * written as a saleplanlist element. Its layout matches SaleSituationReportlist. The IMapToVO
 * methods return null or false or do nothing.
 */
package nc.vo.wa.component.report;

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

@JsonClassAlias("saleplanlist")
@JsonRootName("saleplanlist")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JacksonClassSingleElement
@XStreamAlias("saleplanlist")
public class SaleplanList extends ValueObject implements IMapToVO {

	// Without aliases these become currency, currencysymbol and unit child elements. They are
	// stored exactly as set, with no checking or formatting.
	private String currency;
	private String currencysymbol;
	// The Java field is list, but each Saleplan is written as a sibling saleplan element under
	// saleplanlist, and the JSON property is also saleplan. Callers therefore use getList and
	// setList while the output says saleplan.
	@JsonProperty("saleplan")
	@XStreamImplicit(itemFieldName="saleplan")
	private List<Saleplan> list;
	private String unit;
	
	// Never changed in this class, so isNull reports true. It is omitted from XML and marked
	// ignored for JSON.
	@XStreamOmitField
	@JsonIgnore
	private boolean isnull = true;

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public String getCurrency() {
		return currency;
	}

	public String getCurrencysymbol() {
		return currencysymbol;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	
	public List<Saleplan> getList() {
		return list;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public String getUnit() {
		return unit;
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

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setCurrencysymbol(String currencysymbol) {
		this.currencysymbol = currencysymbol;
	}

	
	public void setList(List<Saleplan> list) {
		this.list = list;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	@JsonIgnore
	public void validate() {
	}


}
