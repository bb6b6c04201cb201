/*
 * Service interface configuration value object, read from and written to an XML element named
 * serviceconfig through XStream aliases. Its scalar fields can be reached by name through
 * getAttributeNames, getAttributeValue and setAttributeValue, or through the typed getters and
 * setters. The component list maps to repeated wacomponent elements, and getEnableCompentIdVO
 * filters that list down to the enabled entries.
 */
package nc.vo.wa.service;

import java.util.ArrayList;
import java.util.List;

import nc.vo.pub.CircularlyAccessibleValueObject;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * 接口服务配置VO
 * 
 */
@XStreamAlias("serviceconfig")
public class WAServiceConfigVO extends CircularlyAccessibleValueObject   {

	private static final long serialVersionUID = 1L;
	@XStreamAlias("systemname")
	private String systemname;
	@XStreamAlias("systemdatasource")
	private String systemdatasource;
	@XStreamAlias("serviceid")
	private String serviceid;
	@XStreamAlias("servicecode")
	private String servicecode;
	@XStreamAlias("serviceip")
	private String serviceip;
	@XStreamAlias("serviceport")
	private String serviceport;
	@XStreamAlias("serviceurl")
	private String serviceurl;
	@XStreamAlias("protocoltype")
	private String protocoltype;
	@XStreamAlias("clienttype")
	private String clienttype;
	@XStreamAlias("isfast")
	private boolean isfast;
	@XStreamAlias("issample")
	private boolean issample;
    /**
     * Each list item is written as its own wacomponent element, with no wrapper element around
     * them. The list is left out of getAttributeNames, so the by-name accessors never reach it.
     */
    @XStreamImplicit(itemFieldName="wacomponent")
	private List<ComponentIDVO> compentIdVOs;

	@Override
	public String[] getAttributeNames() {
		// Lists the eleven scalar attributes that the by-name accessors handle; compentIdVOs is
		// not among them.
		return new String[]{
				"systemname",
				"systemdatasource",
				"serviceid",
				"servicecode",
				"serviceip",
				"serviceport",
				"serviceurl",
				"protocoltype",
				"clienttype",
				"isfast",
				"issample"
		};
	}

	@Override
	public Object getAttributeValue(String attributeName) {
		 // Names are matched ignoring case, so "SystemName" also works; boolean fields come back
		 // boxed, and an unknown name returns null.
		 if("systemname".equalsIgnoreCase(attributeName))
			 return systemname;
		 if("systemdatasource".equalsIgnoreCase(attributeName))
			 return systemdatasource;
		 if("serviceid".equalsIgnoreCase(attributeName))
			 return serviceid;
		 if("servicecode".equalsIgnoreCase(attributeName))
			 return servicecode;
		 if("serviceip".equalsIgnoreCase(attributeName))
			 return serviceip;
		 if("serviceport".equalsIgnoreCase(attributeName))
			 return serviceport;
		 if("serviceurl".equalsIgnoreCase(attributeName))
			 return serviceurl;
		 if("protocoltype".equalsIgnoreCase(attributeName))
			 return protocoltype;
		 if("clienttype".equalsIgnoreCase(attributeName))
			 return clienttype;
		 if("isfast".equalsIgnoreCase(attributeName))
			 return isfast;
		 if("issample".equalsIgnoreCase(attributeName))
			 return issample;
		return null;
	}
	public String getClienttype() {
		return clienttype;
	}


	public List<ComponentIDVO> getCompentIdVO() {
		return compentIdVOs;
	}
	/**
	 * 获取已经启用的CompentIDVO
	 */
	public List<ComponentIDVO> getEnableCompentIdVO() {
		List<ComponentIDVO> result=new ArrayList<ComponentIDVO>();
		// A null component list gives an empty result rather than null; the returned list is newly
		// built, so changing it does not alter compentIdVOs.
		if(compentIdVOs!=null)
		for(ComponentIDVO vo:compentIdVOs){
			if(vo.getIsEnable())
			result.add(vo);
		}
		return result;
	}
	/**
	 * Always returns null.
	 */
	public String getEntityName() {
		return null;
	}


	public boolean getIsSample() {
		return issample;
	}


	public boolean getIsfast() {
		return isfast;
	}
	public String getProtocoltype() {
		return protocoltype;
	}







	public String getServiceCode() {
		return servicecode;
	}


	public String getServiceid() {
		return serviceid;
	}

	public String getServiceip() {
		return serviceip;
	}

	public String getServiceport() {
		return serviceport;
	}

	
	public String getServiceurl() {
		return serviceurl;
	}

	public String getSystemDataSource() {
		return systemdatasource;
	}

	public String getSystemName() {
		return systemname;
	}

	@Override
	public void setAttributeValue(String attributeName, Object value) {
		 // String fields are cast directly, so a non-String value throws ClassCastException.
		 // serviceport is the exception: any value goes through String.valueOf, so Integer 8080
		 // becomes "8080". An unknown name changes nothing.
		 if("systemname".equalsIgnoreCase(attributeName))
			 this.systemname=(String) value;
		 else if("systemdatasource".equalsIgnoreCase(attributeName))
			 this.systemdatasource=(String) value;
		 else if("serviceid".equalsIgnoreCase(attributeName))
			 this.serviceid=(String) value;
		 else if("servicecode".equalsIgnoreCase(attributeName))
			 this.servicecode=(String) value;
		 else if("serviceip".equalsIgnoreCase(attributeName))
			 this.serviceip=(String) value;
		 else if("serviceport".equalsIgnoreCase(attributeName))
			 this.serviceport=value==null?null:String.valueOf(value);
		 else if("serviceurl".equalsIgnoreCase(attributeName))
			 this.serviceurl=(String) value;
		 else if("protocoltype".equalsIgnoreCase(attributeName))
			 this.protocoltype=(String) value;
		 else if("clienttype".equalsIgnoreCase(attributeName))
			 this.clienttype=(String) value;
		 else if("isfast".equalsIgnoreCase(attributeName))
			 this.isfast=value==null?false:new Boolean(value.toString());
		 else if("issample".equalsIgnoreCase(attributeName))
			 this.issample=value==null?false:new Boolean(value.toString());
		
	}

	public void setClienttype(String clienttype) {
		this.clienttype = clienttype;
	}



	public void setCompentIdVO(List<ComponentIDVO> intents) {
		this.compentIdVOs = intents;
	}

	public void setIsfast(boolean isfast) {
		this.isfast = isfast;
	}

	public void setProtocoltype(String protocoltype) {
		this.protocoltype = protocoltype;
	}

	/**
	 * Setter for issample; the matching getter is getIsSample.
	 */
	public void setSample(boolean issample) {
		this.issample = issample;
	}





	public void setServiceCode(String servicecode) {
		this.servicecode = servicecode;
	}

	public void setServiceid(String serviceid) {
		this.serviceid = serviceid;
	}


	public void setServiceip(String serviceip) {
		this.serviceip = serviceip;
	}
	public void setServiceport(String serviceport) {
		this.serviceport = serviceport;
	}

	public void setServiceurl(String serviceurl) {
		this.serviceurl = serviceurl;
	}

	public void setSystemDataSource(String datasource) {
		this.systemdatasource = datasource;
	}

	public void setSystemName(String systemname) {
		this.systemname = systemname;
	}

	/**
	 * Performs no checks.
	 */
	public void validate() {
	
	}

}
