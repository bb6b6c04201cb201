/*
 * Describes one contact with seven plain string fields: contact id, customer, email, main flag,
 * name, phone and post, each with a getter and setter. XStream serializes it under the element
 * name contact, while the JSON root name is contactinfo. setAttributes leaves the fields
 * untouched, so the object is filled through setters or a deserializer. The other IMapToVO methods
 * return null or false constants.
 */
package nc.vo.wa.component.contacts;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonClassAlias("contactinfo")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("contactinfo")
@XStreamAlias("contact")
public class ContactInfo extends ValueObject implements IMapToVO {

	// 联系人Id
	private String contactid;

	public String getContactid() {
		return contactid;
	}

	public void setContactid(String contactid) {
		this.contactid = contactid;
	}

	// 客户id
	private String customer;

	public String getCustomer() {
		return customer;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	// 邮箱
	private String email;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	// 是否主要联系人
	private String ismain;

	@Override
	@JsonIgnore
	public Map getAttributesMap() {

		// Returns null, so no map can be rebuilt from this object.
		return null;
	}

	public String getIsmain() {
		return ismain;
	}

	// 姓名
	private String name;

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

	@Override
	@JsonIgnore
	public boolean isNull() {
		// Always false, regardless of which fields are set.
		return false;
	}

	// Ignores the map entirely; fields keep whatever the setters put there.
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
	}

	public void setIsmain(String ismain) {
		this.ismain = ismain;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	// 手机号码
	private String phone;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	// 职位
	private String post;

	public String getPost() {
		return post;
	}

	public void setPost(String post) {
		this.post = post;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}

}
