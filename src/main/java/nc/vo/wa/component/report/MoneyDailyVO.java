/*
 * Models a money daily report as one GuideForX block, a list of column header strings and a list
 * of RecordeVO rows, written as a moneydaily element. Callers fill it through the setters. The
 * IMapToVO methods add no behavior: they return null or false or do nothing.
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

@JsonClassAlias("moneydaily")
@JsonRootName("moneydaily")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JacksonClassSingleElement
@XStreamAlias("moneydaily")
public class MoneyDailyVO extends ValueObject implements IMapToVO {

	@JsonProperty("guide")
	@XStreamAlias("guide")
	private GuideForX guide; // 指按表格栏目分类的资金日报表头的具体内容
	// The setter stores the caller's list reference and the getter returns it unchanged. Changes a
	// caller makes to that list after setHeader therefore show in this object.
	@JsonProperty("header")
	@XStreamAlias("header")
	private List<String> header;
	// XStreamImplicit writes each row as its own recordes element directly under moneydaily, with
	// no wrapping collection element. A list of three rows gives three sibling recordes elements.
	@JsonProperty("recordes")
	@XStreamImplicit(itemFieldName = "recordes")
	private List<RecordeVO> recordes;

	// This class has no setter for it, so nothing here moves it off true and isNull reports true.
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

	public GuideForX getGuide() {
		return guide;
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

	public void setGuide(GuideForX guide) {
		this.guide = guide;
	}

	
	public void setHeader(List<String> header) {
		this.header = header;
	}

	
	public void setRecordes(List<RecordeVO> recordes) {
		this.recordes = recordes;
	}

	@JsonIgnore
	public void validate() {
	}

}
