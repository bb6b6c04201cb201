/*
 * Holds one dispatch order's detail for exchange as XML or JSON under the root "dispatchdetail".
 * The string fields are the order's code and key, a line number, an attachment count and an
 * opportunity key. It also holds two lists: WAGroup execution groups and RowVO rows for the
 * current execution. Each list is written as repeated elements named after its field. The IMapToVO
 * methods return fixed values, and isNull() answers false, so every instance reports as filled
 * whatever its fields hold.
 */
package nc.vo.wa.component.dispatch;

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

/**
 * The XStream alias and the JSON root share the name "dispatchdetail". JacksonClassSingleElement
 * is applied here as on the other list-holding VOs in this package.
 */
@JacksonClassSingleElement
@JsonClassAlias("dispatchdetail")
@XStreamAlias("dispatchdetail")
@JsonRootName("dispatchdetail")
@JsonIgnoreProperties({"primaryKey", "dirty"})
public class DispatchDetailVO extends ValueObject implements IMapToVO {
	/**
	 * 附件数量
	 */
	private String attachmentnum;

	/**
	 * 执行信息
	 */
	@JsonProperty("contentlist")
	@XStreamImplicit(itemFieldName = "contentlist")
	private List<WAGroup> contentlist;

	/**
	 * 派工单编码
	 */
	private String dispatchcode;

	/**
	 * 派工单主键
	 */
	private String dispatchid;

	/**
	 * 本次执行信息
	 */
	@JsonProperty("dispatchproductinfo")
	@XStreamImplicit(itemFieldName = "dispatchproductinfo")
	private List<RowVO> dispatchproductinfo;

	/**
	 * 行号
	 */
	private String linenum;
	
	/**
	 * 商机主键
	 */
	private String opportunitid;

	// The attachment count comes back as the string it was set to; nothing here parses or checks
	// it.
	public String getAttachmentnum() {
		return attachmentnum;
	}

	@Override
	@JsonIgnore
	public Map getAttributesMap() {

		return null;
	}

	public List<WAGroup> getContentlist() {
		return contentlist;
	}

	public String getDispatchcode() {
		return dispatchcode;
	}

	public String getDispatchid() {
		return dispatchid;
	}

	// Returns the list held by the field itself, so changes a caller makes to it show in later
	// serialization. Each RowVO is written as its own "dispatchproductinfo" element.
	public List<RowVO> getDispatchproductinfo() {
		return dispatchproductinfo;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {

		return null;
	}

	public String getLinenum() {
		return linenum;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {

		return null;
	}

	public String getOpportunitid() {
		return opportunitid;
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

	// Returns false unconditionally; unlike the edit VOs, this class keeps no isnull flag.
	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	public void setAttachmentnum(String attachmentnum) {
		this.attachmentnum = attachmentnum;
	}

	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
	}

	public void setContentlist(List<WAGroup> contentlist) {
		this.contentlist = contentlist;
	}

	public void setDispatchcode(String dispatchcode) {
		this.dispatchcode = dispatchcode;
	}

	public void setDispatchid(String dispatchid) {
		this.dispatchid = dispatchid;
	}

	public void setDispatchproductinfo(List<RowVO> dispatchproductinfo) {
		this.dispatchproductinfo = dispatchproductinfo;
	}

	public void setLinenum(String linenum) {
		this.linenum = linenum;
	}

	public void setOpportunitid(String opportunitid) {
		this.opportunitid = opportunitid;
	}

	@Override
	@JsonIgnore
	public void validate() {

	}

}
