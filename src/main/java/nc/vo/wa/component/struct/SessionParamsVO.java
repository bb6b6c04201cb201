/*
 * Holds the session values a client sends under the root name serviceinfo. Each field maps to the
 * same element name in JSON (through the Jackson annotations) and in XML (through XStream). All
 * fields are plain strings except the parameter list. Every accessor reads or writes one field
 * without checks, so any value may be null. The inherited primaryKey and dirty properties stay out
 * of JSON, and validate accepts any state.
 */
package nc.vo.wa.component.struct;

import java.util.List;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * Keeps the primaryKey and dirty properties inherited from ValueObject out of JSON, both when
 * writing and when reading.
 */
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName(value = "serviceinfo")
@XStreamAlias(value = "serviceinfo")
public class SessionParamsVO extends ValueObject {
	// The field is named serviceid but travels as servicecode in both formats. The getter and
	// setter repeat that name so Jackson binds getServiceID and setServiceid to this one property,
	// even though their names don't match the field or each other.
	@JsonProperty("servicecode")
	@XStreamAlias(value = "servicecode")
	private String serviceid = null;

	/**
	 * 1、用户账号
	 */
	@JsonProperty("account")
	@XStreamAlias(value = "account")
	private String m_account;

	/**
	 * 2、处账套Id
	 */
	@JsonProperty("accountbookid")
	@XStreamAlias(value = "accountbookid")
	private String m_accountbookid;

	/**
	 * 3、数字证书
	 */
	@JsonProperty("ca")
	@XStreamAlias(value = "ca")
	private String m_ca;

	/**
	 * 4、集团id
	 */
	@JsonProperty("groupid")
	@XStreamAlias(value = "groupid")
	private String m_groupid;

	/**
	 * 5、语言
	 */
	@JsonProperty("language")
	@XStreamAlias(value = "language")
	private String m_language;

	/**
	 * 6、组织id
	 */
	@JsonProperty("orgid")
	@XStreamAlias(value = "orgid")
	private String m_orgid;

	/**
	 * 7、会话key
	 */
	@JsonProperty("sessiontoken")
	@XStreamAlias(value = "sessiontoken")
	private String m_sessiontoken;

	/**
	 * 8、操作平台
	 */
	@JsonProperty("sys")
	@XStreamAlias(value = "sys")
	private String m_sys;

	/**
	 * 9、时间
	 */
	@JsonProperty("time")
	@XStreamAlias(value = "time")
	private String m_time;

	/**
	 * 10、用户代码
	 */
	@JsonProperty("usrcode")
	@XStreamAlias(value = "usrcode")
	private String m_usrcode;

	/**
	 * 11、用户id
	 */
	@JsonProperty("usrid")
	@XStreamAlias(value = "usrid")
	private String m_usrid;

	/**
	 * 12、用户名称
	 */
	@JsonProperty("usrname")
	@XStreamAlias(value = "usrname")
	private String m_usrname;

	/**
	 * 13、productid
	 */
	@JsonProperty("productid")
	@XStreamAlias(value = "productid")
	private String productid;

	/**
	 *14、params
	 */
	@JsonProperty("Params")
	@XStreamImplicit(itemFieldName = "Params")
	private List<ParamTagVO> paramlist = null;
	
	public String getAccount() {
		return m_account;
	}

	public String getAccountbookid() {
		return m_accountbookid;
	}

	public String getCa() {
		return m_ca;
	}

	// Returns no entity name. @JsonIgnore stops this getter from adding an entityName property to
	// the JSON output.
	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public String getGroupid() {
		return m_groupid;
	}

	public String getLanguage() {
		return m_language;
	}

	public String getOrgid() {
		return m_orgid;
	}

	// Returns the stored list itself, so a caller adding entries changes this object. In XML the
	// entries are written inline as repeated Params elements with no wrapper element.
	public List<ParamTagVO> getParamlist() {
		return paramlist;
	}

	public String getProductid() {
		return productid;
	}

	// Repeats the servicecode name on the getter so JSON output uses servicecode instead of a name
	// derived from getServiceID.
	@JsonProperty("servicecode")
	public String getServiceID() {
		return serviceid;
	}

	public String getSessiontoken() {
		return m_sessiontoken;
	}

	public String getSys() {
		return m_sys;
	}

	public String getTime() {
		return m_time;
	}

	public String getUsrcode() {
		return m_usrcode;
	}

	public String getUsrid() {
		return m_usrid;
	}

	public String getUsrname() {
		return m_usrname;
	}

	public void setAccount(String account) {
		this.m_account = account;
	}

	public void setAccountbookid(String accountbookid) {
		this.m_accountbookid = accountbookid;
	}

	public void setCa(String ca) {
		this.m_ca = ca;
	}

	public void setGroupid(String groupid) {
		this.m_groupid = groupid;
	}

	public void setLanguage(String language) {
		this.m_language = language;
	}

	public void setOrgid(String orgid) {
		this.m_orgid = orgid;
	}

	public void setParamlist(List<ParamTagVO> paramlist) {
		this.paramlist = paramlist;
	}
	
	public void setProductid(String productid) {
		this.productid = productid;
	}
	
	// Maps incoming servicecode to serviceid. Without this annotation the setter name would not
	// line up with the getter's property name.
	@JsonProperty("servicecode")
	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
	}


	public void setSessiontoken(String sessiontoken) {
		this.m_sessiontoken = sessiontoken;
	}

	public void setSys(String sys) {
		this.m_sys = sys;
	}

	public void setTime(String time) {
		this.m_time = time;
	}

	public void setUsrcode(String usrcode) {
		this.m_usrcode = usrcode;
	}

	public void setUsrid(String usrid) {
		this.m_usrid = usrid;
	}

	public void setUsrname(String usrname) {
		this.m_usrname = usrname;
	}

	// Performs no checks, so null or empty fields never cause validation to fail.
	@Override
	@JsonIgnore
	public void validate() {
	}

}
