/*
 * Holds one real-time sales figure as five plain strings (date, value, id, name, percent) under
 * the salesituation root for JSON and XStream. Nothing is parsed or checked, so percent and value
 * keep whatever text the caller sets, and the IMapToVO hooks return null or false.
 */
package nc.vo.wa.component.report;

import java.util.Map;

import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

/**
 * 实时销售情况
 */
@JsonClassAlias("salesituation")
@XStreamAlias("salesituation")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName(value="salesituation")
public class Salesituation extends nc.vo.pub.ValueObject implements IMapToVO {
	/**
	 * 日期
	 */
	private String date;
	/**
	 * 数值
	 */
	private String value;

	/**
	 * 主键
	 */
	private String id;
	/**
	 * 图表名称
	 */
	private String name;
	/**
	 * 完成率
	 */
	private String percent;

	// Defaults to true; unlike the report VOs this class has setIsnull, and isNull and isIsnull
	// both read this same flag, so isNull stays true until setIsnull(false) is called. XStream
	// skips the field.
	@JsonIgnore
	@XStreamOmitField
	private boolean isnull = true;

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}
	
	public String getDate() {
		return date;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public String getPercent() {
		return percent;
	}

	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	public String getValue() {
		return value;
	}

	public boolean isIsnull() {
		return isnull;
	}

	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	@JsonIgnore
	public boolean isNull() {
		return isnull;
	}

	// Ignores the map entirely, so no field is filled from map input.
	@JsonIgnore
	public void setAttributes(Map map) {

	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsnull(boolean isnull) {
		this.isnull = isnull;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPercent(String percent) {
		this.percent = percent;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@JsonIgnore
	public void validate() {

	}

}
