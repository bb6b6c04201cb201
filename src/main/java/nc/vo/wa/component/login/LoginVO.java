/*
 * Carries the login reply as a plain bean of eight strings: the user by id and name, the account
 * set by id, code and name, the operator by id and name, and attsize. It is bound to the "login"
 * root and alias for Jackson and XStream, with primaryKey and dirty of ValueObject left out of
 * JSON. Each getter and setter only returns or stores its field, with no checks or conversion.
 */
package nc.vo.wa.component.login;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * The user who logged in, with the account set and operator the session works under.
 */
@JacksonClassSingleElement
@JsonClassAlias("login")
@JsonIgnoreProperties({ "primaryKey", "dirty" })
@JsonRootName("login")
@XStreamAlias("login")
public class LoginVO extends ValueObject {

	private String usrid;

	private String usrname;

	private String groupid;

	private String groupcode;

	private String groupname;

	private String operatorid;

	private String operator;

	// Held as text like every other field, so nothing here parses it or checks its range.
	private String attsize;

	public String getUsrid() {
		return usrid;
	}

	public void setUsrid(String usrid) {
		this.usrid = usrid;
	}

	public String getUsrname() {
		return usrname;
	}

	public void setUsrname(String usrname) {
		this.usrname = usrname;
	}

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}

	public String getGroupcode() {
		return groupcode;
	}

	public void setGroupcode(String groupcode) {
		this.groupcode = groupcode;
	}

	public String getGroupname() {
		return groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public String getOperatorid() {
		return operatorid;
	}

	public void setOperatorid(String operatorid) {
		this.operatorid = operatorid;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getAttsize() {
		return attsize;
	}

	public void setAttsize(String attsize) {
		this.attsize = attsize;
	}
}
