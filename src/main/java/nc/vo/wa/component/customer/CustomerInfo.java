/*
 * Holds six string fields describing one customer, exchanged as customerinfo in XML and JSON, each
 * with a plain getter and setter. isNull always reports false. The remaining methods return null
 * or do nothing, so the object is filled only through the setters or by deserialization.
 */
package nc.vo.wa.component.customer;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias("customerinfo")
@XStreamAlias("customerinfo")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName(value="customerinfo")
public class CustomerInfo extends ValueObject implements IMapToVO{

	private String contactname;
	private String cusabbname;
	// Serialized under the name customerid in both formats while the Java property stays
	// customercode. For example, setCustomercode with C001 appears as a customerid element holding
	// C001, and incoming customerid values land here.
	@JsonProperty("customerid")
	@XStreamAlias("customerid")
	private String customercode;
	private String customername;
	private String customertype;
	private String phone;
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}
	public String getContactname() {
		return contactname;
	}
	public String getCusabbname() {
		return cusabbname;
	}
	public String getCustomercode() {
		return customercode;
	}
	public String getCustomername() {
		return customername;
	}
	public String getCustomertype() {
		return customertype;
	}
	@JsonIgnore
	public String getEntityName() {
		return null;
	}
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}
	public String getPhone() {
		return phone;
	}
	@JsonIgnore
	public String getVOKey() {
		return null;
	}
	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}
	// Fixed at false, since this class keeps no null flag.
	@JsonIgnore
	public boolean isNull() {
		return false;
	}
	@JsonIgnore
	public void setAttributes(Map map) {
	}
	public void setContactname(String contactname) {
		this.contactname = contactname;
	}
	public void setCusabbname(String cusabbname) {
		this.cusabbname = cusabbname;
	}
	public void setCustomercode(String customercode) {
		this.customercode = customercode;
	}
	public void setCustomername(String customername) {
		this.customername = customername;
	}
	public void setCustomertype(String customertype) {
		this.customertype = customertype;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	@JsonIgnore
	public void validate() {
	}
}
