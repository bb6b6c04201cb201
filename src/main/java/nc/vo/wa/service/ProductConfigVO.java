/*
 * Configuration of one product as XStream reads it from a product element: id, name, login class,
 * product type id and name, and its service configurations as repeated serviceconfig elements. Two
 * maps are omitted from XStream and are filled only through their setters: serviceConfigH, keyed
 * by string, and a map from component id to service list. getServiceConfigVO(String) uses the
 * component map when it is set and otherwise falls back to the full service list. WAServerConfigVO
 * relies on this when it gathers a component's services.
 */
package nc.vo.wa.service;

import java.util.HashMap;
import java.util.List;

import nc.vo.pub.ValueObject;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@XStreamAlias("product")
public class ProductConfigVO  extends ValueObject {
	@XStreamAlias("productid")
	private String productid;
	@XStreamAlias("productname")
	private String productname;
	@XStreamAlias("loginclass")
	private Class loginclass;
	@XStreamAlias("producttypeid")
	private String producttypeid;
	@XStreamAlias("producttypename")
	private String producttypename;
	@XStreamImplicit(itemFieldName = "serviceconfig")
	private List<WAServiceConfigVO> serviceConfigVO;
	@XStreamOmitField
	private HashMap<String,WAServiceConfigVO> serviceConfigH;
	@XStreamOmitField
	HashMap<String,List<WAServiceConfigVO>> m_compentToserviceConfig;
	public HashMap<String, List<WAServiceConfigVO>> getCompentToserviceConfig() {
		return m_compentToserviceConfig;
	}
	@Override
    public String getEntityName() {
		return null;
		
	}
	public Class getLoginclass() {
		return loginclass;
	}
	public String getProductid() {
		return productid;
	}
	public String getProductname() {
		return productname;
	}
	
	public String getProducttypeid() {
		return producttypeid;
	}
	
	public String getProducttypename() {
		return producttypename;
	}
	
	
	public HashMap<String, WAServiceConfigVO> getServiceConfigH() {
		return serviceConfigH;
	}
	
	public List<WAServiceConfigVO> getServiceConfigVO() {
		return serviceConfigVO;
	}

	/**
	 * Returns the service list mapped to componentId; the full service list is returned when no
	 * component map is set.
	 */
	public List<WAServiceConfigVO> getServiceConfigVO(String componentId) {
		if (m_compentToserviceConfig == null) {
			return serviceConfigVO;
		}
		// Once the map is set, an id absent from it returns null rather than the full list; for
		// example, a map holding only "c1" gives null for "c2".
		return m_compentToserviceConfig.get(componentId);
	}

	public void setCompentToserviceConfig(
			HashMap<String, List<WAServiceConfigVO>> m_compentToserviceConfig) {
		this.m_compentToserviceConfig = m_compentToserviceConfig;
	}

	public void setLoginclass(Class loginclass) {
		this.loginclass = loginclass;
	}

	public void setProductid(String productid) {
		this.productid = productid;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}
	
	public void setProducttypeid(String producttypeid){
		this.producttypeid=producttypeid;
	}
	   
	   
	public void setProducttypename(String producttypename){
		this.producttypename=producttypename;
	}
	   

	

	public void setServiceConfigH(HashMap<String, WAServiceConfigVO> serviceConfigH) {
		this.serviceConfigH = serviceConfigH;
	}

	public void setServiceConfigVO(List<WAServiceConfigVO> serviceConfigVO) {
		this.serviceConfigVO = serviceConfigVO;
	}

	@Override
	public String toString(){
		return this.productname;
	}

	@Override
	public void validate() {

	}

}
