/*
 * Mutable holder for the settings and results of one client call. It stores the URL, service
 * method and parameters, the service code, data source, system and device id, a timeout, and the
 * fast, stream and direct-return flags. It also keeps an XStream instance, the HttpResponse and
 * the component instances. Every method is a plain getter or setter with no logic. Until set,
 * objects are null, flags are false and the timeout is 0.
 */
package nc.vo.wa.util;

import nc.vo.pub.ValueObject;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import org.apache.http.HttpResponse;

import com.thoughtworks.xstream.XStream;

public class WAClientVO extends ValueObject{
	private String datasource = null;
	private String sys = null;
	private String m_servicemethod = null;
	private String m_url = null;
	private String m_context = null;
	/**
	 * Holds the array reference given to setParms, and getParms returns that same reference.
	 */
	private Object[] m_parms = null;
	private boolean m_isFast	= false;
	private String serviceCode = null;
	private String deviceid = null;
	private boolean isDirectReturn=false;
	private int			m_timeout = 0;
	private boolean		stream	= false;
	private XStream		xs		= null;
	private HttpResponse  res = null;
	
	private WAComponentInstancesVO wacis = null;
	
	public WAClientVO(){
		
	}
	public String getContext() {
		return m_context;
	}
	public String getDatasource() {
		return datasource;
	}
	public String getDeviceid() {
		return deviceid;
	}
	public String getEntityName() {
		return null;
	}
	public Object[] getParms() {
		return m_parms;
	}

	/**
	 * Reads the field stored by setResponse.
	 */
	public HttpResponse getRespones() {
		return res;
	}
	public String getServiceCode() {
		return serviceCode;
	}
	public String getServicemethod() {
		return m_servicemethod;
	}
	public String getSys() {
		return sys;
	}
	public int getTimeout() {
		return m_timeout;
	}
	public String getUrl() {
		return m_url;
	}
	public WAComponentInstancesVO getWacis() {
		return wacis;
	}
	public XStream getXs() {
		return xs;
	}
	public boolean isDirectReturn() {
		return isDirectReturn;
	}

	public boolean isFast() {
		return m_isFast;
	}
	public boolean isStream() {
		return stream;
	}
	
	public void setContext(String context) {
		this.m_context = context;
	}
	public void setDatasource(String datasource) {
		this.datasource = datasource;
	}
	public void setDeviceid(String deviceid) {
		this.deviceid = deviceid;
	}

	public void setDirectReturn(boolean isDirectReturn) {
		this.isDirectReturn = isDirectReturn;
	}
	/**
	 * Sets the flag that isFast reads.
	 */
	public void setIsFast(boolean isfast) {
		this.m_isFast = isfast;
	}
	public void setParms(Object[] parms) {
		this.m_parms = parms;
	}
	public void setResponse(HttpResponse res) {
		this.res = res;
	}
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}
	public void setServicemethod(String sm) {
		this.m_servicemethod = sm;
	}
	public void setStream(boolean stream) {
		this.stream = stream;
	}
	public void setSys(String sys) {
		this.sys = sys;
	}
	public void setTimeout(int timeout) {
		this.m_timeout = timeout;
	}
	public void setUrl(String url) {
		this.m_url = url;
	}
	public void setWacis(WAComponentInstancesVO wacis) {
		this.wacis = wacis;
	}
	public void setXs(XStream xs) {
		this.xs = xs;
	}
	/**
	 * Performs no checks.
	 */
	public void validate() {
	}
	
}
