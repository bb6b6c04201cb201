/*
 * Carries one voucher detail line: voucher id and code, line number, attachment count and
 * opportunity id as plain strings, plus a list of WAGroup groups, a single WAGroup voucher line
 * and an ExtendItemList of extension items. XStream and JSON both use voucherdetail as its name.
 * Every IMapToVO override returns null or false or does nothing. As a result, getNewVO yields no
 * new instance and validate does no checking, so callers fill the object through the setters or
 * through deserialization.
 */
package nc.vo.wa.component.voucher;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.common.ExtendItemList;
import nc.vo.wa.component.struct.WAGroup;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/** 
* <b> 凭证明细 </b> 
*/
@XStreamAlias("voucherdetail")
@JsonClassAlias("voucherdetail")
@JsonRootName("voucherdetail")
@JacksonClassSingleElement
@JsonIgnoreProperties({"primaryKey", "dirty"})
public class VoucherDetailVO extends ValueObject implements IMapToVO {
	/*附件张数*/
	private String attachmentnum;
	/*扩展*/
	private ExtendItemList extenditems;
	
	// XStreamImplicit makes each WAGroup in the list a separate element directly under
	// voucherdetail, so no wrapper element is written. Two groups give two sibling group elements,
	// each named by itemFieldName.
	@XStreamAlias("group")
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName = "group")
	private List<WAGroup> group;
	/*行号*/
	private String linenum;
	/*商机ID*/
	private String opportunitid;
	/*凭证编码*/
	private String vouchercode;
	/*凭证ID*/
	private String voucherid;
	/*凭证行*/
	@XStreamAlias("voucherline")
	@JsonProperty("voucherline")
	private WAGroup voucherline;

	// The attachment count is held as text, so no numeric range or format is enforced here. A
	// value such as 3 arrives and leaves as the string 3.
	public String getAttachmentnum() {
		return this.attachmentnum;
	}
	
	
	
	/**
	 * AttributeMap
	 * @return
	 */
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	/**
	 * Entityname
	 * @return
	 */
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
		// The accessor pair is named Extend while the field is extenditems. XStream writes the
		// field, so in XML the element is named extenditems.
		return this.extenditems;
	}
	
	public List<WAGroup> getGroup() {
		return group;
	}

	/**
	 * 获取Linenum
	 * @return
	 */
	public String getLinenum() {
		return this.linenum;
	}

	/**
	 * NewVo
	 * @return
	 */
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}
	
	/**
	 * 获取Opportunitid
	 * @return
	 */
	public String getOpportunitid() {
		return this.opportunitid;
	}
	
	/**
	 * 获取VOKey
	 * @return
	 */
	@JsonIgnore
	@Override
	public String getVOKey() {
		return null;
	}

	/**
	 * 获取Vouchercode
	 * @return
	 */
	public String getVouchercode() {
		return this.vouchercode;
	}

	/**
	 * 获取Voucherid
	 * @return
	 */
	public String getVoucherid() {
		return this.voucherid;
	}

	/**
	 * 获取Voucherline
	 * @return
	 */
	public WAGroup getVoucherline() {
		// Unlike group, voucherline is a single WAGroup, written as one nested voucherline
		// element.
		return this.voucherline;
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
	 * @return
	 */
	@JsonIgnore
	@Override
	public boolean isNull() {
		return false;
	}
	
	/**
	 * 设置Attachmentnum
	 * @param attachmentnum
	 */
	public void setAttachmentnum(String attachmentnum) {
		this.attachmentnum = attachmentnum;
	}
	
	/**
	 * 设置AttributesMap
	 * @param map
	 */
	@JsonIgnore
	@Override
	public void setAttributes(Map map) {

	}

	/**
	 * 设置Extend
	 */
	public void setExtend(ExtendItemList extenditems) {
		this.extenditems = extenditems;
	}

	// Stores the list reference without copying, so edits to the caller's list show here.
	public void setGroup(List<WAGroup> group) {
		this.group = group;
	}

	/**
	 * 设置Linenum
	 * @param linenum
	 */
	public void setLinenum(String linenum) {
		this.linenum = linenum;
	}

	/**
	 * 设置Opportunitid
	 * @param opportunitid
	 */
	public void setOpportunitid(String opportunitid) {
		this.opportunitid = opportunitid;
	}

	/**
	 * 设置Vouchercode
	 * @param vouchercode
	 */
	public void setVouchercode(String vouchercode) {
		this.vouchercode = vouchercode;
	}

	/**
	 * 设置Voucherid
	 * @param voucherid
	 */
	public void setVoucherid(String voucherid) {
		this.voucherid = voucherid;
	}

	/**
	 * 设置Voucherline
	 * @param voucherline
	 */
	public void setVoucherline(WAGroup voucherline) {
		this.voucherline = voucherline;
	}

	/**
	 * Validate
	 */
	@JsonIgnore
	@Override
	public void validate() {

	}
}
