/*
 * Value object for one voucher line detail, named voucherlinedetail in both its JSON annotations
 * and XStream. It carries a list of WAGroup entries, an attachment count string, a voucher id and
 * an extension item list, each read and written through a plain getter and setter. The IMapToVO
 * methods are stubs: the map, entity name, key and new-instance getters return null, the key and
 * null checks return false, and setAttributes and validate do nothing, so map-based conversion
 * through this interface carries no data.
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

@JsonClassAlias("voucherlinedetail")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName(value = "voucherlinedetail")
@JacksonClassSingleElement
@XStreamAlias("voucherlinedetail")
public class VoucherLineDetailVO extends ValueObject implements IMapToVO {
	// 头部
	@XStreamAlias("group")
	@JsonProperty("group")
	@XStreamImplicit(itemFieldName = "group")
	private List<WAGroup> group;

	private String attachmentnum;
	private ExtendItemList extenditems;
	private String voucherid;

	public String getAttachmentnum() {
		return attachmentnum;
	}

	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	public ExtendItemList getExtend() {
		return extenditems;
	}

	public List<WAGroup> getGroup() {
		return group;
	}

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	@JsonIgnore
	@Override
	public String getVOKey() {
		return null;
	}

	public String getVoucherid() {
		return voucherid;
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
	public void setAttributes(Map map) {
	}

	public void setExtend(ExtendItemList extenditems) {
		this.extenditems = extenditems;
	}

	public void setGroup(List<WAGroup> group) {
		this.group = group;
	}

	public void setVoucherid(String voucherid) {
		this.voucherid = voucherid;
	}

	@JsonIgnore
	@Override
	public void validate() {
	}
	
	
}
