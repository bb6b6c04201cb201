/*
 * Carries one contact's details: ids, name, sex, title, a main flag and a customer type. It also
 * holds two lists, contact info entries and groups, which XStream writes as repeated contactinfo
 * and group elements with no wrapper. setAttributes ignores its map, so instances are filled only
 * through the setters or by a deserializer. The remaining IMapToVO methods return null or false
 * constants.
 */
package nc.vo.wa.component.contacts;

import java.util.List;
import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;
import nc.vo.wa.component.common.ContactInfoVO;
import nc.vo.wa.component.struct.WAGroup;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@JsonClassAlias("contactdetail")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("contactdetail")
@XStreamAlias("contactdetail")
@JacksonClassSingleElement
public class ContactDetail extends ValueObject implements IMapToVO {

	private String contactid;

	// XStreamImplicit drops the wrapping list element, so each ContactInfoVO appears directly as a
	// contactinfo element; the JSON property uses the same name.
	@XStreamImplicit(itemFieldName = "contactinfo")
	@JsonProperty(value = "contactinfo")
	private List<ContactInfoVO> contactinfo;
	private String customerid;

	private String customertype;
	// Named group in both formats, although the field and its accessors use grouplist.
	@JsonProperty(value = "group")
	@XStreamImplicit(itemFieldName = "group")
	private List<WAGroup> grouplist;
	// Kept as a String rather than a boolean, so whatever text arrives is stored unchanged.
	private String ismain;
	private String name;

	private String sex;

	private String title;

	@Override
	@JsonIgnore
	public Map getAttributesMap() {

		return null;
	}

	public String getContactid() {
		return contactid;
	}

	public List<ContactInfoVO> getContactinfo() {
		return contactinfo;
	}

	public String getCustomerid() {
		return customerid;
	}

	public String getCustomertype() {
		return customertype;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public List<WAGroup> getGrouplist() {
		return grouplist;
	}

	public String getIsmain() {
		return ismain;
	}

	public String getName() {
		return name;
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

	public String getSex() {
		return sex;
	}

	public String getTitle() {
		return title;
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

	@Override
	@JsonIgnore
	public boolean isNull() {
		// Always false, so this object never reports itself as empty, even when every field is
		// null.
		return false;
	}

	// Ignores its argument, so passing a map leaves every field unchanged.
	@Override
	@JsonIgnore
	public void setAttributes(Map map1) {
	}

	public void setContactid(String contactid) {
		this.contactid = contactid;
	}

	public void setContactinfo(List<ContactInfoVO> contactinfo) {
		// Stores the caller's list reference without copying, so later changes to that list show
		// through here.
		this.contactinfo = contactinfo;
	}

	public void setCustomerid(String customerid) {
		this.customerid = customerid;
	}

	public void setCustomertype(String customertype) {
		this.customertype = customertype;
	}

	public void setGrouplist(List<WAGroup> grouplist) {
		// Same reference-sharing as setContactinfo: the caller's list becomes this object's group
		// list.
		this.grouplist = grouplist;
	}

	public void setIsmain(String ismain) {
		this.ismain = ismain;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}

}
