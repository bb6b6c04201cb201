/*
 * Describes one voucher group by code and name plus extension items, under the name vouchergroup.
 * The code and name are written as XML attributes of the group element rather than as child
 * elements, while the extension items stay a nested element. All IMapToVO overrides return null or
 * false or leave the object unchanged.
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
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/** 
* <b> 凭证组信息 </b> 
*/
@XStreamAlias("vouchergroup")
@JsonClassAlias("vouchergroup")
@JsonRootName("vouchergroup")
@JsonIgnoreProperties({"primaryKey", "dirty"})
public class VoucherGroupVO extends ValueObject implements IMapToVO{
	/*扩展*/
	private ExtendItemList extenditems;
	// As attributes, a group with code 01 and name Sales is written as groupcode and groupname
	// attributes on one element, not as two child elements.
	@XStreamAsAttribute
	@XStreamAlias("groupcode")
	private String groupcode;
	// The alias keeps the attribute name groupname, the same as the field name.
	@XStreamAsAttribute
	@XStreamAlias("groupname")
	private String groupname;

	/**
	 * AttrMap
	 * @return
	 */
	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	/**
	 * 获取EntityName
	 * @return
	 */
	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	/**
	 * 获取扩展
	 * @return
	 */
	public ExtendItemList getExtend() {
		return this.extenditems;
	}
	
	/**
	 * 获取Groupcode
	 * @return
	 */
	public String getGroupcode() {
		return this.groupcode;
	}
	
	/**
	 * 获取Groupname
	 * @return
	 */
	public String getGroupname() {
		return this.groupname;
	}

	/**
	 *NewVO
	 * @return
	 */
	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		// Returns null, so unlike the edit header and edit line objects, this type offers no fresh
		// instance through getNewVO.
		return null;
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
	 * 是否NeedKey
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
	 * 设置AttrMap
	 * @param map
	 */
	@JsonIgnore
	@Override
	public void setAttributes(Map map) {

	}
	
	/**
	 * 设置扩展
	 * @param extenditems
	 */
	public void setExtend(ExtendItemList extenditems) {
		this.extenditems = extenditems;
	}
	
	/**
	 * 设置Groupcode
	 * @param groupcode
	 */
	public void setGroupcode(String groupcode) {
		this.groupcode = groupcode;
	}
	
	/**
	 * 设置Groupname
	 * @param groupname
	 */
	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	/**
	 * Validate
	 */
	@JsonIgnore
	@Override
	public void validate() {

	}
}
