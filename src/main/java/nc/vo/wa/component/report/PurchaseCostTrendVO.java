/*
 * Carries a purchase cost trend report: currency, currency symbol and unit strings, column headers
 * and RecordeVO rows, written as a purchasecosttrend element. Besides the bean accessors it
 * implements IVOToVO through setNewVO, which tidies the instance passed in rather than this one.
 * The IMapToVO methods return null or false or do nothing.
 */
package nc.vo.wa.component.report;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.IVOToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JsonClassAlias("purchasecosttrend")
@JsonRootName("purchasecosttrend")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JacksonClassSingleElement
@XStreamAlias("purchasecosttrend")
public class PurchaseCostTrendVO extends ValueObject implements IMapToVO,
		IVOToVO {

	private String currency;
	private String currencysymbol;

	@JsonProperty("header")
	@XStreamAlias("header")
	private List<String> header;
	// Each RecordeVO is written as a sibling recordes element under purchasecosttrend. setNewVO
	// treats a null list here as the signal to clear the descriptive fields.
	@JsonProperty("recordes")
	@XStreamImplicit(itemFieldName = "recordes")
	private List<RecordeVO> recordes;
	private String unit;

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

	
	public List<String> getHeader() {
		return header;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	
	public List<RecordeVO> getRecordes() {
		return recordes;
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

	
	public void setHeader(List<String> header) {
		this.header = header;
	}

	// Without records, the passed VO is returned with its header and currency info cleared
	@Override
	public IVOToVO setNewVO(IVOToVO vo) {
		// A null argument skips every step and comes back as null.
		PurchaseCostTrendVO retVO = null;
		if (vo != null) {
			// The cast throws ClassCastException if vo is any other IVOToVO type.
			retVO = (PurchaseCostTrendVO) vo;
			// Only null triggers the clearing; an empty list keeps header, unit, currency and
			// currencysymbol. For example, a VO with header [month, cost], unit t and recordes
			// null comes back with all four of those fields set to null.
			if(retVO.getRecordes() == null){
				retVO.setHeader(null);
				retVO.setUnit(null);
				retVO.setCurrency(null);
				retVO.setCurrencysymbol(null);
			}
		}
		// Returns the same instance that was passed in, changed in place. This object's own fields
		// are never touched here.
		return retVO;
	}

	
	public void setRecordes(List<RecordeVO> recordes) {
		this.recordes = recordes;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	@JsonIgnore
	public void validate() {
	}

}
