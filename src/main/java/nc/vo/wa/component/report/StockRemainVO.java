/*
 * Carries a stock-remainder table as a list of header strings plus a list of RecordeVO rows under
 * the stockremain root. XStream writes each row as a repeated recordes element with no wrapping
 * list element. The IMapToVO hooks return null or false, so data is set only through setHeader and
 * setRecordes.
 */
package nc.vo.wa.component.report;

import java.util.Map;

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

/**
 * 库存余量分析
 */
@JsonClassAlias("stockremain")
@XStreamAlias("stockremain")
@JacksonClassSingleElement
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName(value="stockremain")
public class StockRemainVO extends nc.vo.pub.ValueObject implements IMapToVO {
	/**
	 * 表头字段
	 */
	@JsonProperty(value="header")
	@XStreamAlias("header")
	private java.util.List<String> header;
	/**
	 * 表体字段
	 */
	@JsonProperty(value="recordes")
	@XStreamImplicit(itemFieldName="recordes")
	private java.util.List<RecordeVO> recordes;
	// True from construction and never changed, since there is no setter; isNull therefore always
	// returns true for this class.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public java.util.List<String> getHeader() {
		return header;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public java.util.List<RecordeVO> getRecordes() {
		return recordes;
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
	public void setAttributes(Map map) {

	}

	public void setHeader(java.util.List<String> header) {
		this.header = header;
	}

	public void setRecordes(java.util.List<RecordeVO> recordes) {
		this.recordes = recordes;
	}

	// Performs no checks, so null header or records lists pass.
	@JsonIgnore
	public void validate() {

	}
}
