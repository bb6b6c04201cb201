/*
 * Root of the server configuration that XStream reads from serverconfig: products, client,
 * protocol and product type lists, a data source name, an attachment size string and two flags.
 * The maps from service code to product and from component id to products are omitted from
 * XStream. They must be supplied through setProductServiceConfig and setComponentToproduct before
 * the lookups run. getComponentServiceConfig then merges the services of each product mapped to a
 * component and caches the result in wasah.
 */
package nc.vo.wa.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nc.vo.pub.ValueObject;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

@XStreamAlias("serverconfig")
public class WAServerConfigVO extends ValueObject {
	
	private static final long serialVersionUID = -1164148060705472545L;
	@XStreamImplicit(itemFieldName = "product")
	private List<ProductConfigVO> productConfigVO;
	@XStreamOmitField
	private HashMap<String,ProductConfigVO> m_serviceToproduct;
	@XStreamOmitField
	private HashMap<String,ArrayList<ProductConfigVO>> m_componentToproduct;
	
	@XStreamAlias("isapptestpush")
	private boolean appTestPush;
	
	/**
	 * A scratch field; getComponentServiceConfig builds its list in a local variable instead.
	 */
	@XStreamOmitField
	ArrayList<WAServiceConfigVO> wasa = null;
	
	@XStreamAlias("datasourcename")
    private String dataSourceName;
	
	@XStreamAlias("integratenc")
	private boolean integratenc;
	
	@XStreamAlias("attachmentfilesize")
	private String attachmentfilesize;
	
	@XStreamImplicit(itemFieldName = "clienttypelist")
    private List<ClientTypeListVO> clienttypelist;
    
    @XStreamImplicit(itemFieldName = "protocoltypelist")
    private List<ProtocolTypeListVO> protocoltypelist;
    
    @XStreamImplicit(itemFieldName="producttypelist")
    private List<WAProductTypeListVO> producttypelist;
    
    /**
     * Cache from component id to merged service list, created empty by the constructor. It has no
     * omit annotation, so XStream writes and reads it along with the other fields.
     */
    HashMap<String,ArrayList<WAServiceConfigVO>> wasah ;
    
    public WAServerConfigVO(){
    	wasah = new HashMap<String,ArrayList<WAServiceConfigVO>>();
    }
    
	public String getAttachmentFileSize(){
		return attachmentfilesize;
	}
	
    public ArrayList<ProductConfigVO> getComponentProudctConfig(String componentId){
    	// Returns null for an unmapped id and throws NullPointerException if no component map has
    	// been set.
    	return m_componentToproduct.get(componentId);
    }
    
	public ArrayList<WAServiceConfigVO> getComponentServiceConfig(String componentId){
    	ArrayList<WAServiceConfigVO> wasa = wasah.get(componentId);
    	// Each list is built once per component id. A later change to the component or service
    	// maps does not refresh a cached list, and callers get the same list instance each time,
    	// so their edits show up in later calls.
    	if(wasa == null){
    		wasa = new ArrayList<WAServiceConfigVO>();
    		// The component map must be set and must hold a list for componentId, because the
    		// result is iterated without a null check.
    		ArrayList<ProductConfigVO> pcvos = m_componentToproduct.get(componentId);
    		for(ProductConfigVO pcvo: pcvos){
    			// Adds each mapped product's services for this component.
    			List<WAServiceConfigVO> services = pcvo.getServiceConfigVO(componentId);
    			if(services != null){
    				wasa.addAll(services);
    			}
    		}
    		wasah.put(componentId, wasa);
    	}
		return wasa;
    }
    
	
	public HashMap<String, ArrayList<ProductConfigVO>> getComponentToproduct() {
		return m_componentToproduct;
	}
	
	@Override
	public String getEntityName() {
		return null;
	}
	
	//返回是否使用中性交换层方式集成到NC
	public boolean getIntegrateNC(){
		return integratenc;
	}

	public List<ProductConfigVO> getProductConfigVO() {
		return productConfigVO;
	}
	
	public ProductConfigVO getProductServiceConfig(String serviceCode){
		// Returns null for an unknown code; the map must first be supplied through
		// setProductServiceConfig.
		return m_serviceToproduct.get(serviceCode);
	}

	public HashMap<String, ArrayList<WAServiceConfigVO>> getWasah() {
		return wasah;
	}
	
	@Override
    public void validate() {
    	
    }
	
	public boolean isAppTestPush() {
		return appTestPush;
	}

	public void setAppTestPush(boolean appTestPush) {
		this.appTestPush = appTestPush;
	}
	
	public void setAttachmentFileSize(String attachmentfilesize) {
		this.attachmentfilesize = attachmentfilesize;
	}
	public void setComponentToproduct(
			HashMap<String, ArrayList<ProductConfigVO>> m_componentToproduct) {
		this.m_componentToproduct = m_componentToproduct;
	}
	
	public String getdataSourceName(){
		return this.dataSourceName;
	}
	
    public void setDataSourceName(String dataSourceName){
    	this.dataSourceName=dataSourceName;
    }
    
    public void setIntegrateNC(boolean integratenc){
    	this.integratenc=integratenc;
    }

	public void setProductConfigVO(List<ProductConfigVO> productConfigVO) {
		this.productConfigVO = productConfigVO;
	}

	public void setProductServiceConfig(
			HashMap<String, ProductConfigVO> m_serviceToproduct) {
		this.m_serviceToproduct = m_serviceToproduct;
	}

	public void setWasah(HashMap<String, ArrayList<WAServiceConfigVO>> wasah) {
		this.wasah = wasah;
	}
	
	public List<ClientTypeListVO> getclienttypelist() {
        return clienttypelist;
    }
    public void setclienttypelist(List<ClientTypeListVO> clienttypelist) {
        this.clienttypelist = clienttypelist;
    }
    public List<ProtocolTypeListVO> getprotocoltypelist() {
        return protocoltypelist;
    }
    public void setprotocoltypelist(List<ProtocolTypeListVO> protocoltypelist) {
        this.protocoltypelist = protocoltypelist;
    }
    public List<WAProductTypeListVO> getproducttypelist() {
        return producttypelist;
    }
    public void setproducttypelist(List<WAProductTypeListVO> producttypelist) {
        this.producttypelist = producttypelist;
    }
    

    

}
