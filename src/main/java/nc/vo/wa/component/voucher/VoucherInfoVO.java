/*
 * Summarizes one voucher as id, code, type, date, amount, customer, person and a custom-definition
 * marker, all held as strings, plus extension items, named voucherinfo in XML and JSON. Values
 * pass through the getters and setters unchanged. The IMapToVO overrides return null or false, and
 * validate checks nothing. Unlike VoucherGroupsVO it holds no list, so it has no implicit
 * collection mapping.
 */
package nc.vo.wa.component.voucher;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.common.ExtendItemList;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/** 
* <b> 凭证信息 </b> 
*/
@XStreamAlias("voucherinfo")
@JsonClassAlias("voucherinfo")
@JsonRootName("voucherinfo")
@JsonIgnoreProperties({"primaryKey", "dirty"})
public class VoucherInfoVO extends ValueObject implements IMapToVO{
	// Kept as text, so the amount is neither parsed nor rounded here. The string 12.50 stays 12.50
	// rather than becoming a number.
	private String amount;
	private String customer;
	// The date is also a plain string, and this class neither checks nor converts its format.
	private String date;
	/*扩展*/
	private ExtendItemList extenditems;
	//单据定义
	private String iscustom;
	private String person;
	private String vouchercode;
	private String voucherid;
	//凭证类型
	private String vouchertype;
	
	public String getAmount() {
		return this.amount;
	}
	
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}
	public String getCustomer() {
		return this.customer;
	}
	public String getDate() {
		return this.date;
	}
	
	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}
	/**
	 * 获取Extend
	 * @return
	 */
	public ExtendItemList getExtend() {
		return this.extenditems;
	}
	
	// Although the name starts with is, the value is a String, not a boolean, so any text passes
	// through.
	public String getIscustom() {
		return iscustom;
	}
	
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}
	public String getPerson() {
		return this.person;
	}
	@JsonIgnore
	@Override
	public String getVOKey() {
		return null;
	}
	public String getVouchercode() {
		return this.vouchercode;
	}
	public String getVoucherid() {
		return this.voucherid;
	}
	public String getVouchertype() {
		return this.vouchertype;
	}
	/**
	 * 是否Key
	 * @return
	 */
	@JsonIgnore
	@Override
	public boolean isNeedKey() {
		return false;
	}
	/**
	 * 是否Null
	 */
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
	public void setAttributes(Map map) {

	}
	public void setCustomer(String customer) {
		this.customer = customer;
	}
	public void setDate(String date) {
		this.date = date;
	}
	/**
	 * 设置Extend
	 */
	public void setExtend(ExtendItemList extenditems) {
		// As in the other voucher objects, the extension items live in extenditems and are reached
		// only through getExtend and setExtend.
		this.extenditems = extenditems;
	}
	public void setIscustom(String iscustom) {
		this.iscustom = iscustom;
	}
	public void setPerson(String person) {
		this.person = person;
	}
	public void setVouchercode(String vouchercode) {
		this.vouchercode = vouchercode;
	}
	public void setVoucherid(String voucherid) {
		this.voucherid = voucherid;
	}
	public void setVouchertype(String vouchertype) {
		this.vouchertype = vouchertype;
	}
	/**
	 * Validate
	 */
	@JsonIgnore
	@Override
	public void validate() {

	}
}
