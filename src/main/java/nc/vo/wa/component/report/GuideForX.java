/*
 * Holds the guide block of a money daily report as three strings, code, name and sum. MoneyDailyVO
 * embeds it in its guide field. Its IMapToVO methods return null or false or do nothing, so data
 * moves only through the bean accessors.
 */
package nc.vo.wa.component.report;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JsonClassAlias("guide")
@JsonRootName("guide")
@JsonIgnoreProperties({"primaryKey", "dirty"})
@XStreamAlias("guide")
public class GuideForX extends ValueObject implements IMapToVO {

	private String code;
	private String name;
	private String sum;

	// Kept out of XML and marked ignored for JSON. It stays true until setIsnull is called, and
	// both isNull and isIsnull read this same field.
	@XStreamOmitField
	@JsonIgnore
	private boolean isnull = true;

	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public String getCode() {
		return code;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getName() {
		return name;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public String getSum() {
		return sum;
	}

	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	public boolean isIsnull() {
		return isnull;
	}

	// Reports that no key is needed, which matches getVOKey returning null.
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

	public void setCode(String code) {
		this.code = code;
	}

	public void setIsnull(boolean isnull) {
		this.isnull = isnull;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSum(String sum) {
		this.sum = sum;
	}

	@JsonIgnore
	public void validate() {
	}

}
