/*
 * Holds session data sent with a request: an enterprise id, a session id, a view id, and a list of
 * SessionParamsVO login entries. In XML the entries are written as repeated "servicelogininfo"
 * elements. All values are held as given, with no checks or defaults beyond null.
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

@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName("session")
@XStreamAlias("session")
public class SessionInfo extends ValueObject {

	@JsonProperty("enterpriseid")
	@XStreamAlias("enterpriseid")
	private String enterpriseid;

	// The session id is stored in m_sessionid but named "id" in both XML and JSON, and its
	// accessors are JsonIgnore'd, so the field annotation alone gives the JSON name.
	@JsonProperty("id")
	@XStreamAlias("id")
	private String m_sessionid;

	@JsonProperty("viewid")
	@XStreamAlias("viewid")
	private String viewid;

	// Null until set, so callers must check for null before iterating it.
	@JsonProperty("servicelogininfo")
	@XStreamImplicit(itemFieldName = "servicelogininfo")
	private List<SessionParamsVO> loginfo = null;

	public String getEnterpriseid() {
		return enterpriseid;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	/**
	 * @return the loginfo
	 */
	public List<SessionParamsVO> getLoginfo() {
		return loginfo;
	}

	// The accessor name (sessionid) differs from the serialized name (id).
	@JsonIgnore
	public String getSessionid() {
		return m_sessionid;
	}

	public String getViewid() {
		return viewid;
	}

	public void setEnterpriseid(String enterpriseid) {
		this.enterpriseid = enterpriseid;
	}

	/**
	 * @param loginfo
	 *            the loginfo to set
	 */
	public void setLoginfo(List<SessionParamsVO> loginfo) {
		this.loginfo = loginfo;
	}

	@JsonIgnore
	public void setSessionid(String sessionid) {
		this.m_sessionid = sessionid;
	}

	public void setViewid(String viewid) {
		this.viewid = viewid;
	}

	@Override
	@JsonIgnore
	public void validate() {
	}

}
