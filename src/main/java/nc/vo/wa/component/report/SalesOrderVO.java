/*
 * Carries one chart payload for serialization: a legend object, a list of header strings and a
 * list of RecordeVO rows, all under the root name salesorderexec for both the JSON and XStream
 * mappers. The IMapToVO hooks return null or false, or do nothing, so map-based filling and key
 * lookup yield nothing here. Content arrives only through the three setters.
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
 * 往日累计订单分析
 */
@JsonClassAlias("salesorderexec")
@XStreamAlias("salesorderexec")
@JacksonClassSingleElement
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName(value="salesorderexec")
public class SalesOrderVO extends nc.vo.pub.ValueObject implements IMapToVO {
	
	/**
	 * 图例
	 */
	@JsonProperty(value = "guide")
	@XStreamAlias("guide")
	private GuideForT guide;
	
	/**
	 * 图表头部信息
	 */
	@JsonProperty(value="header")
	@XStreamAlias("header")
	private java.util.List<String> header;
	
	/**
	 * 指标信息
	 */
	@JsonProperty(value="recordes")
	@XStreamImplicit(itemFieldName="recordes")
	private java.util.List<RecordeVO> recordes;
	
	// Starts true and has no setter, so isNull reports true for every instance even after header
	// or records are set; XStream leaves the field out of its output.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;

	// Returns null rather than an empty map, so callers that iterate the result must check for
	// null first.
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public GuideForT getGuide() {
		return guide;
	}

	public java.util.List<String> getHeader() {
		return header;
	}

	// Returns null, so a caller asking this type for a fresh instance gets nothing back.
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

	public void setGuide(GuideForT guide) {
		this.guide = guide;
	}

	public void setHeader(java.util.List<String> header) {
		this.header = header;
	}

	public void setRecordes(java.util.List<RecordeVO> recordes) {
		this.recordes = recordes;
	}

	@JsonIgnore
	public void validate() {

	}
}
