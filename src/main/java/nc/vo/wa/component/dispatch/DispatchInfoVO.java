/*
 * Carries one row of dispatch search results: amount, customer, date, dispatch code and key, each
 * as a string. It is mapped to XML and JSON under "dispatchinfo". Having no list fields, it lacks
 * the JacksonClassSingleElement marker that the list-holding VOs carry, and its IMapToVO methods
 * return constants.
 */
package nc.vo.wa.component.dispatch;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 派工单搜素列表的VO
 */
@JsonClassAlias("dispatchinfo")
@XStreamAlias("dispatchinfo")
@JsonRootName("dispatchinfo")
@JsonIgnoreProperties({"primaryKey","dirty"})
public class DispatchInfoVO extends ValueObject implements IMapToVO {
	
	// Amount and date are plain strings, so their format is whatever the producer supplied;
	// nothing here parses or checks them.
	private String amount;
	private String customer;
	private String date;
	private String dispatchcode;
	private String dispatchid;

	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public String getAmount() {
		return amount;
	}

	public String getCustomer() {
		return customer;
	}

	public String getDate() {
		return date;
	}

	public String getDispatchcode() {
		return dispatchcode;
	}

	public String getDispatchid() {
		return dispatchid;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	@Override
	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	@Override
	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	// Always false, so every instance counts as filled even with all fields null.
	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDispatchcode(String dispatchcode) {
		this.dispatchcode = dispatchcode;
	}

	public void setDispatchid(String dispatchid) {
		this.dispatchid = dispatchid;
	}
	// Empty: no field is checked, so null or blank values pass.
	@Override
	@JsonIgnore
	public void validate() {
	}
}
