/*
 * Carries one order's detail: identifiers and counts as strings, plus two lists, one of WAGroup
 * content groups and one of RowVO product lines. Under XStream each list is written with no
 * wrapper, one contentlist or orderproductinfo element per item, beside the scalar fields inside
 * an orderdetail element. The IMapToVO methods all return null or false or do nothing, so this
 * object is filled only through its setters and never reports itself as null.
 */
package nc.vo.wa.component.order;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.struct.RowVO;
import nc.vo.wa.component.struct.WAGroup;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JacksonClassSingleElement
@JsonClassAlias("orderdetail")
@JsonRootName("orderdetail")
@JsonIgnoreProperties({"primaryKey","dirty"})
@XStreamAlias("orderdetail")
public class OrderDetailVO extends ValueObject implements IMapToVO {

	// Each WAGroup becomes its own contentlist element, and a null list writes none. The getter
	// and setter hand over the list reference itself, so a caller's later edits show up here.
	@JsonProperty("contentlist")
	@XStreamImplicit(itemFieldName="contentlist")
	private List<WAGroup> contentlist;
	// Each RowVO here is written as an orderproductinfo element. That name is also the root name
	// of OrderProductInfo, but items here are single rows, not OrderProductInfo wrappers.
	@JsonProperty("orderproductinfo")
	@XStreamImplicit(itemFieldName = "orderproductinfo")
	private List<RowVO> orderproductinfo;
	// Counts such as attachmentnum and linenum are kept as strings, so nothing here parses or
	// range-checks them, and empty or non-numeric text is stored as given.
	private String attachmentnum;
	private String linenum;
	private String opportunitid;
	private String ordercode;
	private String orderid;
	public String getAttachmentnum() {
		return attachmentnum;
	}
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}
	public List<WAGroup> getContentlist() {
		return contentlist;
	}
	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}
	public String getLinenum() {
		return linenum;
	}
	// Returns null, so unlike the two edit-detail types in this package, this type supplies no
	// fresh instance through IMapToVO.
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}
	public String getOpportunitid() {
		return opportunitid;
	}
	public String getOrdercode() {
		return ordercode;
	}
	public String getOrderid() {
		return orderid;
	}
	public List<RowVO> getOrderproductinfo() {
		return orderproductinfo;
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
	@JsonIgnore
	@Override
	public boolean isNull() {
		return false;
	}
	public void setAttachmentnum(String attachmentnum) {
		this.attachmentnum = attachmentnum;
	}
	@JsonIgnore
	@Override
	public void setAttributes(Map attriValMap) {
	}
	public void setContentlist(List<WAGroup> contentlist) {
		this.contentlist = contentlist;
	}
	public void setLinenum(String linenum) {
		this.linenum = linenum;
	}
	public void setOpportunitid(String opportunitid) {
		this.opportunitid = opportunitid;
	}
	public void setOrdercode(String ordercode) {
		this.ordercode = ordercode;
	}
	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
	public void setOrderproductinfo(List<RowVO> orderproductinfo) {
		this.orderproductinfo = orderproductinfo;
	}
	@JsonIgnore
	@Override
	public void validate() {
	}

}
