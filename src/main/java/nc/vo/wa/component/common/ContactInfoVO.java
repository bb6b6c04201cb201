/*
 * Holds one contact entry as strings: email, phone, a main flag, a message type and a property
 * name/value pair. setAttributes fills only msgtype, propname and propvalue from a map; email,
 * phone and ismain change only through their setters. isNull always reports false.
 */
package nc.vo.wa.component.common;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

@JsonRootName(value = "contactinfo")
@JsonClassAlias("contactinfo")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@XStreamAlias("contactinfo")
public class ContactInfoVO extends ValueObject implements IMapToVO {

	// No field carries an alias, so the field names serve as element names in XML and JSON.
	private String email;
	// Kept as a string, and no value check is made on it.
	private String ismain;
	private String msgtype;
	private String phone;
	private String propname;
	private String propvalue;

	@JsonIgnore
	@Override
	public Map getAttributesMap() {
		return null;
	}

	public String getEmail() {
		return email;
	}

	@JsonIgnore
	@Override
	public String getEntityName() {
		return null;
	}

	public String getIsmain() {
		return ismain;
	}

	public String getMsgtype() {
		return msgtype;
	}

	@JsonIgnore
	@Override
	public IMapToVO getNewVO() {
		return null;
	}

	public String getPhone() {
		return phone;
	}

	public String getPropname() {
		return propname;
	}

	public String getPropvalue() {
		return propvalue;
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
		// A null map leaves all fields unchanged. A missing key overwrites its field with null,
		// and a non-string value throws ClassCastException on the cast.
		if (map != null) {
			this.setMsgtype((String) map.get("msgtype"));
			this.setPropname((String) map.get("propname"));
			this.setPropvalue((String) map.get("propvalue"));
		}
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setIsmain(String ismain) {
		this.ismain = ismain;
	}

	public void setMsgtype(String msgtype) {
		this.msgtype = msgtype;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPropname(String propname) {
		this.propname = propname;
	}

	public void setPropvalue(String propvalue) {
		this.propvalue = propvalue;
	}

	@JsonIgnore
	@Override
	public void validate() {
	}

}
