/*
 * Holds one display group for the app: two names that XStream writes as attributes, eight
 * annotated lists of child records that are written inline, and one unannotated list. The class
 * only stores data. Setters keep the caller's list reference and getters return that same
 * reference, so a change made through either one is seen by both. None of the IMapToVO methods
 * reads or builds data here. A group is filled only through its setters or by deserialization,
 * never from an attribute map.
 */
package nc.vo.wa.component.struct;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.contacts.ContactInfo;
import nc.vo.wa.component.customer.CustomerInfo;
import nc.vo.wa.component.dispatch.DispatchInfoVO;
import nc.vo.wa.component.order.OrderInfoVO;
import nc.vo.wa.component.routine.ActionInfoVO;
import nc.vo.wa.component.salechance.SummaryInfoVO;
import nc.vo.wa.component.voucher.VoucherInfoVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * 内容：APP展示组
 * 
 * @ClassName: WAGroup
 * 
 */
@JsonRootName("group")
@XStreamAlias("group")
@JsonClassAlias("group")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
public class WAGroup extends ValueObject implements IMapToVO {
	// 组名称
	@XStreamAlias("groupname")
	@XStreamAsAttribute
	private String groupname;
	// Like groupname, this is written by XStream as an attribute of the group element rather than
	// as a child element, so it must stay a plain string.
	@XStreamAlias("name")
	@XStreamAsAttribute
	private String name;

	// XStreamImplicit drops the wrapper element, so each RowVO appears as its own "row" child
	// directly under "group", next to the items of the other implicit lists.
	@JsonProperty("row")
	@XStreamImplicit(itemFieldName = "row")
	private java.util.List<RowVO> row;
	// The Java field is orderlist, but both the JSON property and each XML item are named
	// "orderinfo", so the wire name does not match the accessor names.
	@JsonProperty("orderinfo")
	@XStreamImplicit(itemFieldName = "orderinfo")
	private java.util.List<OrderInfoVO> orderlist;
	// The JSON property is "contactinfo" while each XML item is written as "contact", so the two
	// formats use different names for the same entries.
	@JsonProperty("contactinfo")
	@XStreamImplicit(itemFieldName = "contact")
	private java.util.List<ContactInfo> contactinfo;
	@JsonProperty("summaryinfo")
	@XStreamImplicit(itemFieldName = "summaryinfo")
	private java.util.List<SummaryInfoVO> summaryinfo;// 商机摘要信息
	@JsonProperty("customerinfo")
	@XStreamImplicit(itemFieldName = "customerinfo")
	private java.util.List<CustomerInfo> customerinfo;
	@JsonProperty("actioninfo")
	@XStreamImplicit(itemFieldName = "actioninfo")
	private java.util.List<ActionInfoVO> actioninfo;
	@JsonProperty("voucherinfo")
	@XStreamImplicit(itemFieldName = "voucherinfo")
	private java.util.List<VoucherInfoVO> voucherinfo;
	// The field dispatchlist is written as "dispatchinfo" in both JSON and XML.
	@JsonProperty("dispatchinfo")
	@XStreamImplicit(itemFieldName = "dispatchinfo")
	private java.util.List<DispatchInfoVO> dispatchlist;
	// 联系人
	private java.util.List contactlist;

	@Override
	@JsonIgnore
	public void validate() {
	}

	// This returns a raw List although the field and the setter are typed, so callers must cast
	// each element to ActionInfoVO themselves.
	public java.util.List getActioninfo() {
		return actioninfo;
	}

	// This class exposes no attribute map through IMapToVO, so callers always get null here.
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	public java.util.List getContactinfo() {
		return contactinfo;
	}

	// Unlike every other list, contactlist has no mapping annotations, and its raw-typed setter
	// accepts any List, so element types are not checked.
	public java.util.List getContactlist() {
		return contactlist;
	}

	public java.util.List getCustomerinfo() {
		return customerinfo;
	}

	public java.util.List<DispatchInfoVO> getDispatchlist() {
		return dispatchlist;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getGroupname() {
		return groupname;
	}

	public String getName() {
		return name;
	}

	// No fresh instance comes from IMapToVO, so code that needs a new WAGroup must construct it
	// directly.
	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public java.util.List getOrderlist() {
		return orderlist;
	}

	public java.util.List getRow() {
		return row;
	}

	public java.util.List<SummaryInfoVO> getSummaryinfo() {
		return summaryinfo;
	}

	@Override
	@JsonIgnore
	public String getVOKey() {
		return null;
	}

	public java.util.List<VoucherInfoVO> getVoucherinfo() {
		return voucherinfo;
	}

	@Override
	@JsonIgnore
	public boolean isNeedKey() {
		return false;
	}

	// A group always counts as non-empty, even when every field is null.
	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	public void setActioninfo(java.util.List<ActionInfoVO> actioninfo) {
		this.actioninfo = actioninfo;
	}

	// The map is ignored and nothing is copied, so the group keeps its current state.
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
	}

	public void setContactinfo(java.util.List<ContactInfo> contactinfo) {
		this.contactinfo = contactinfo;
	}

	public void setContactlist(java.util.List contactlist) {
		this.contactlist = contactlist;
	}

	public void setCustomerinfo(java.util.List<CustomerInfo> customerinfo) {
		this.customerinfo = customerinfo;
	}

	public void setDispatchlist(java.util.List<DispatchInfoVO> dispatchlist) {
		this.dispatchlist = dispatchlist;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrderlist(java.util.List<OrderInfoVO> orderlist) {
		this.orderlist = orderlist;
	}

	public void setRow(java.util.List<RowVO> row) {
		this.row = row;
	}

	public void setSummaryinfo(java.util.List<SummaryInfoVO> summaryinfo) {
		this.summaryinfo = summaryinfo;
	}

	public void setVoucherinfo(java.util.List<VoucherInfoVO> voucherinfo) {
		this.voucherinfo = voucherinfo;
	}
}
