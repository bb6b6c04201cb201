/*
 * Collects VoucherGroupVO entries with extension items under the name vouchergroups. Each entry is
 * written as a repeated groupinfo element, so inside the list the element name comes from this
 * field, not from the vouchergroup alias of VoucherGroupVO. The IMapToVO overrides return null or
 * false or change nothing.
 */
package nc.vo.wa.component.voucher;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.common.ExtendItemList;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/** 
* <b> 凭证组信息 </b> 
*/
@XStreamAlias("vouchergroups")
@JsonClassAlias("vouchergroups")
@JsonRootName("vouchergroups")
@JacksonClassSingleElement
@JsonIgnoreProperties({"primaryKey", "dirty"})
public class VoucherGroupsVO extends ValueObject implements IMapToVO{
	/*扩展*/
	private ExtendItemList extenditems;
	// With two groups, the XML holds two sibling groupinfo elements under vouchergroups, each
	// carrying its groupcode and groupname attributes. JSON names the list groupinfo even though
	// the accessors say Groupinfolist.
	@JsonProperty("groupinfo")
	@XStreamImplicit(itemFieldName = "groupinfo")
	private List<VoucherGroupVO> groupinfolist;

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

	/**
	 * 获取Extend
	 * @return
	 */
	public ExtendItemList getExtend() {
		return this.extenditems;
	}

	public List<VoucherGroupVO> getGroupinfolist() {
		return groupinfolist;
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

	// Keeps the given list itself, so the caller and this object share it.
	public void setGroupinfolist(List<VoucherGroupVO> groupinfolist) {
		this.groupinfolist = groupinfolist;
	}

	@JsonIgnore
	@Override
	public void validate() {

	}
}
