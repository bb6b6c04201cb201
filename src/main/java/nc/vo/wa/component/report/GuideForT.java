/*
 * Holds a report guide as three plain strings, customer, date and inv, written under the element
 * name guide. Its IMapToVO methods return null or false or do nothing, so data moves in and out
 * only through the bean setters and getters.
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
public class GuideForT extends ValueObject implements IMapToVO {

	private String customer;
	private String date;
	private String inv;

	// Starts true, is left out of XML by XStreamOmitField and is marked ignored for JSON. The
	// shown way to change what isNull and isIsnull report is setIsnull.
	@XStreamOmitField
	@JsonIgnore
	private boolean isnull = true;

	// Returns null instead of building a map from customer, date and inv.
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public String getCustomer() {
		return customer;
	}

	public String getDate() {
		return date;
	}

	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getInv() {
		return inv;
	}

	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	@JsonIgnore
	public String getVOKey() {
		return null;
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

	@JsonIgnore
	public void setAttributes(Map attr) {
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setInv(String inv) {
		this.inv = inv;
	}

	public void setIsnull(boolean isnull) {
		this.isnull = isnull;
	}

	@JsonIgnore
	public void validate() {
	}

}
