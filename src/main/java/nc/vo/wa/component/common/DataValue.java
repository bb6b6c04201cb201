/*
 * Wraps a single string value under the element name datavalue for XML and JSON. setAttributes
 * ignores its argument, so the value is set only through setValue, and isNull always reports
 * false.
 */
package nc.vo.wa.component.common;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonRootName(value = "datavalue")
@JsonClassAlias("datavalue")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("datavalue")
public class DataValue extends ValueObject implements IMapToVO {
	// Serialized in both formats under its field name, value.
	private String value;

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

	@JsonIgnore
	@Override
	public String getVOKey() {
		return null;
	}

	public String getValue() {
		return value;
	}

	@JsonIgnore
	@Override
	public boolean isNeedKey() {
		return false;
	}

	@JsonIgnore
	@Override
	public boolean isNull() {
		return false;
	}

	// Empty, so a map passed here leaves the value as it was, which is null on a new instance.
	@JsonIgnore
	@Override
	public void setAttributes(Map map) {
	}

	public void setValue(String value) {
		this.value = value;
	}

	@JsonIgnore
	@Override
	public void validate() {
	}
}
