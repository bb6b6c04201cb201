/*
 * Summarises one order as five strings: amount, customer, date, ordercode and orderid. XStream
 * writes them unparsed as child elements of orderinfo. No IMapToVO method does work here, since
 * each returns null or false or ignores its input, so values come in only through the setters.
 */
package nc.vo.wa.component.order;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias("orderinfo")
@JsonIgnoreProperties({"primaryKey","dirty"})
@JsonRootName("orderinfo")
@XStreamAlias("orderinfo")
public class OrderInfoVO extends ValueObject implements IMapToVO {

	// Amount and date are plain strings, so nothing here checks number or date format; any text,
	// including empty or null, is kept as given.
	private String amount;
	private String customer;
	private String date;
	private String ordercode;
	private String orderid;
	public String getAmount() {
		return amount;
	}
	@JsonIgnore
	@Override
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
	@Override
	public String getEntityName() {
		return null;
	}
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}
	public String getOrdercode() {
		return ordercode;
	}
	public String getOrderid() {
		return orderid;
	}
	@JsonIgnore
	@Override
	public String getVOKey() {
		return null;
	}
	@JsonIgnore
	@Override
	public boolean isNeedKey() {
		return false;
	}
	// Returns false even when every field is null, so an empty summary is never reported as empty.
	@JsonIgnore
	@Override
	public boolean isNull() {
		return false;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	@JsonIgnore
	@Override
	public void setAttributes(Map attriValMap) {
	}
	public void setCustomer(String customer) {
		this.customer = customer;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setOrdercode(String ordercode) {
		this.ordercode = ordercode;
	}
	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
	@JsonIgnore
	@Override
	public void validate() {
	}

}
