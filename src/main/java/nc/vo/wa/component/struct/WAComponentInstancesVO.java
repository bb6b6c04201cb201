/*
 * The top-level envelope, named wacomponents, carries session and device info plus a list of
 * component instances. Each instance is written inline as a repeated wacomponent element.
 * appendComponent and getComponent build and search that list by component id. The product id, the
 * single-login flag and the stime buffer stay in memory only and are excluded from both JSON and
 * XML.
 */
package nc.vo.wa.component.struct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName(value = "wacomponents")
@XStreamAlias(value = "wacomponents")
public class WAComponentInstancesVO extends ValueObject {

	/**
	 * session信息,包括session,产品渠道id,操作平台，设备信息，组织，账套等
	 */
	@JsonProperty(value = "session")
	@XStreamAlias(value = "session")
	SessionInfo sp;

	/**
	 * 设备信息
	 */
	@JsonProperty(value = "deviceinfo")
	@XStreamAlias(value = "deviceinfo")
	DeviceInfoVO di;

	@JsonIgnore
	@XStreamOmitField
	String m_productid;
	/**
	 * 是否单点登录的方式
	 */
	@JsonIgnore
	@XStreamOmitField
	boolean singlelogin;
	@JsonProperty(value = "wacomponent")
	@XStreamImplicit(itemFieldName = "wacomponent")
	List<WAComponentInstanceVO> waci;

	// Starts as an empty buffer, so getStime returns a usable buffer unless setStime stored null.
	// Callers append to it in place.
	@JsonIgnore
	@XStreamOmitField
	StringBuffer stime = new StringBuffer();

	// Creates the list on first use and appends without checking whether the id already exists.
	// The new component gets an empty Actions container but no action list.
	// WAComponentInstanceVO.appendAction creates that list on its first call.
	@JsonIgnore
	public WAComponentInstanceVO appendComponent(String componentID) {
		WAComponentInstanceVO waciVO = new WAComponentInstanceVO();
		waciVO.setComponentid(componentID);
		waciVO.setActions(new Actions());
		if (this.waci == null) {
			this.waci = new ArrayList<WAComponentInstanceVO>();
		}
		this.waci.add(waciVO);
		return waciVO;
	}

	// A linear search that returns the first component whose id equals the argument, or null when
	// the list is absent or nothing matches. A stored component with a null id throws
	// NullPointerException at the equals call.
	@JsonIgnore
	public WAComponentInstanceVO getComponent(String componentID) {
		if (waci == null) {
			return null;
		}
		for (Iterator<WAComponentInstanceVO> iterator = waci.iterator(); iterator.hasNext();) {
			WAComponentInstanceVO componentInstanceVO = iterator.next();
			if (componentInstanceVO.getComponentid().equals(componentID)) {
				return componentInstanceVO;
			}
		}
		return null;
	}

	public DeviceInfoVO getDi() {
		return di;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	@JsonIgnore
	public String getProductid() {
		return this.m_productid;
	}

	public SessionInfo getSp() {
		return sp;
	}

	@JsonIgnore
	public StringBuffer getStime() {
		return stime;
	}

	public List<WAComponentInstanceVO> getWaci() {
		return waci;
	}

	@JsonIgnore
	public boolean isSinglelogin() {
		return singlelogin;
	}

	public void setDi(DeviceInfoVO di) {
		this.di = di;
	}

	@JsonIgnore
	public void setProductid(String m_productid) {
		this.m_productid = m_productid;
	}

	@JsonIgnore
	public void setSinglelogin(boolean singlelogin) {
		this.singlelogin = singlelogin;
	}

	public void setSp(SessionInfo sp) {
		this.sp = sp;
	}

	@JsonIgnore
	public void setStime(StringBuffer stime) {
		this.stime = stime;
	}

	public void setWaci(List<WAComponentInstanceVO> waci) {
		this.waci = waci;
	}

	@Override
	@JsonIgnore
	public void validate() {

	}
}
