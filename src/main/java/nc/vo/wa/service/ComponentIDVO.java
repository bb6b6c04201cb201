/*
 * Describes one component for XStream under the wacomponent element: its id, name, version, enable
 * flag and a list of ServiceDefAction entries. Besides the typed getters and setters, it offers
 * name-based access to the four scalar fields through getAttributeNames, getAttributeValue and
 * setAttributeValue. The action list can be reached only through getAction and setAction.
 */
package nc.vo.wa.service;

import java.util.List;

import nc.vo.pub.ValueObject;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

@XStreamAlias("wacomponent")
public class ComponentIDVO  extends ValueObject {
	private static final long serialVersionUID = 1L;
	@XStreamAlias("componentid")
	private String componentid;
	/**
	 * Implicit, so XStream reads each repeated action element directly under wacomponent into this
	 * list.
	 */
	@XStreamImplicit(itemFieldName = "action")
	private List<ServiceDefAction> m_action;
	@XStreamAlias("componentname")
	private String componentname;
	@XStreamAlias("version")
	private String version;
	@XStreamAlias("isenable")
	private Boolean isenable;

	public List<ServiceDefAction> getAction() {
		return m_action;
	}

    public String[] getAttributeNames() {
		return new String[]{"componentid","componentname","isenable" ,"version"};
    }
	
	
	/**
	 * Matches the name without regard to case, so "ComponentID" returns componentid. Any name
	 * outside the four listed, including null, yields null.
	 */
	public Object getAttributeValue(String attributeName) {
		if ("componentid".equalsIgnoreCase(attributeName))
        {
            return componentid;
        }
        else if ("componentname".equalsIgnoreCase(attributeName))
        {
            return componentname;
        }
        else if ("isenable".equalsIgnoreCase(attributeName))
        {
            return isenable;
        }
        else if ("version".equalsIgnoreCase(attributeName))
        {
            return version;
        }
        else
        {
            return null;
        }
		
	}
	public String getComponentid() {
		return componentid;
	}

	public String getComponentname() {
		return componentname;
	}

	@Override
	public String getEntityName() {
		return null;
	}	
	
	public Boolean getIsEnable(){
		return isenable;
	}

	public String getVersion() {
		return version;
	}

	public void setAction(List<ServiceDefAction> m_action) {
		this.m_action = m_action;
	}

	/**
	 * Casts value to the field's type, so passing a String for isenable throws ClassCastException.
	 * An unknown name is ignored, and a null value clears the field.
	 */
	public void setAttributeValue(String attributeName, Object value) {
		if ("componentid".equalsIgnoreCase(attributeName))
        {
            componentid=(String)value;
        }
        else if ("componentname".equalsIgnoreCase(attributeName))
        {
            componentname=(String)value;
        }
        else if ("isenable".equalsIgnoreCase(attributeName))
        {
            isenable=(Boolean)value;
        }
        else if ("version".equalsIgnoreCase(attributeName))
        {
            version=(String)value;
        }
		
	}
	
	public void setComponentid(String componentid) {
		this.componentid = componentid;
	}

	public void setComponentname(String componentname) {
		this.componentname = componentname;
	}
	
	public void setIsEnable(Boolean isenable){
		this.isenable=isenable;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public String toString() {
		return this.componentname;
	}
	@Override
	public void validate() {

	}
	

}
