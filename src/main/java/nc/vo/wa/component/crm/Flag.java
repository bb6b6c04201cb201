/*
 * Stores a single string value under the name "flag", read and written through getValue and
 * setValue. This value is the only state. The interface methods return null or false, and
 * setAttributes and validate do nothing.
 */
package nc.vo.wa.component.crm;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonRootName("flag")
@JsonClassAlias("flag")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JacksonClassSingleElement
@XStreamAlias("flag")
public class Flag extends ValueObject implements IMapToVO {

	// Starts null, and nothing here limits which strings it may hold.
	private String value;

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

	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	public String getValue() {
		return value;
	}

	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	// Reports false even when value is null, so it does not signal an unset flag.
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	@JsonIgnore
	public void setAttributes(Map map) {
	}

	public void setValue(String value) {
		this.value = value;
	}

	@JsonIgnore
	public void validate() {
	}

}
