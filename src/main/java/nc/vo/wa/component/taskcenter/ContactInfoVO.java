/*
 * Holds one contact method: message type, property name and value, plus email, phone and a
 * main-contact marker. Only the first three can come from a map through setAttributes. The other
 * three are set only through setters or by deserialization.
 */
package nc.vo.wa.component.taskcenter;

import java.util.Map;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.IMapToVO;

import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 联系方式
 */
@XStreamAlias("contactinfo")
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("contactinfo")
@JsonClassAlias("contactinfo")
public class ContactInfoVO extends ValueObject implements IMapToVO {
	public String getMsgtype() {
		return msgtype;
	}

	public void setMsgtype(String msgtype) {
		this.msgtype = msgtype;
	}

	public String getPropname() {
		return propname;
	}

	public void setPropname(String propname) {
		this.propname = propname;
	}

	public String getPropvalue() {
		return propvalue;
	}

	public void setPropvalue(String propvalue) {
		this.propvalue = propvalue;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	// Kept as a String, and the code places no limit on its text.
	public String getIsmain() {
		return ismain;
	}

	public void setIsmain(String ismain) {
		this.ismain = ismain;
	}

	private String msgtype;

	private String propname;
	
	private String propvalue;

	private String email;
	
	private String phone;
	
	private String ismain;

	@Override
	@JsonIgnore
	public void validate() {
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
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

	// Always false, even when every field is null.
	@Override
	@JsonIgnore
	public boolean isNull() {
		return false;
	}

	@SuppressWarnings("rawtypes")
	@Override
	@JsonIgnore
	public Map getAttributesMap() {
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	@JsonIgnore
	public void setAttributes(Map map) {
		// A null map changes nothing. Otherwise msgtype, propname and propvalue are overwritten,
		// set to null for any missing key, while email, phone and ismain keep their values. A
		// non-string value throws ClassCastException at the cast.
		if (map != null) {
			setMsgtype((String) map.get("msgtype"));
			setPropname((String) map.get("propname"));
			setPropvalue((String) map.get("propvalue"));
		}
	}

	@Override
	@JsonIgnore
	public IMapToVO getNewVO() {
		return null;
	}

}
