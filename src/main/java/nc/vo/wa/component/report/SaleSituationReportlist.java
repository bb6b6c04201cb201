/*
 * Wraps a list of Salesituation entries together with report-level currency, currency symbol and
 * unit strings, written as a salesituationreportlist element. Values go in and out only through
 * the bean accessors. The IMapToVO methods return null or false or do nothing, and validate checks
 * nothing.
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

@JsonClassAlias("salesituationreportlist")
@JsonRootName("salesituationreportlist")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JacksonClassSingleElement
@XStreamAlias("salesituationreportlist")
public class SaleSituationReportlist extends ValueObject implements IMapToVO {

	// These three strings carry no alias, so they are written as currency, currencysymbol and unit
	// child elements. They are stored exactly as set, and nothing here checks that they agree with
	// each other.
	private String currency;
	private String currencysymbol;
	// Each entry becomes its own salesituation element directly under the root element. The JSON
	// property also uses the singular name salesituation rather than the field name
	// salesituationlist.
	@JsonProperty("salesituation")
	@XStreamImplicit(itemFieldName = "salesituation")
	private List<Salesituation> salesituationlist;
	private String unit;

	// Starts true, is kept out of XML and marked ignored for JSON, and has no setter, so isNull
	// reports true.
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

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	
	public List<Salesituation> getSalesituationlist() {
		return salesituationlist;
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

	
	public void setSalesituationlist(List<Salesituation> salesituationlist) {
		this.salesituationlist = salesituationlist;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	@JsonIgnore
	public void validate() {
	}



}
