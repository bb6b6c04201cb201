/*
 * Server-side description of a component, named wacomponent like WAComponentInstanceVO, that adds
 * a service handler. The handler's class name is read from JSON or XML. The resolved Class and a
 * lookup table of service details stay in memory only. The table is keyed first by action type and
 * then by service code, and getServiceDetail reads through both levels. Both in-memory fields are
 * filled only through their setters, so the table must be set before any lookup.
 */
package nc.vo.wa.component.struct;

import java.util.HashMap;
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
@JsonRootName(value = "wacomponent")
@XStreamAlias(value = "wacomponent")
public class WAComponentServiceVO extends ValueObject {
	// Matches the value in WAComponentInstanceVO. As a static field it is not written to JSON
	// anyway.
	@JsonIgnore
	private static final long serialVersionUID = 8677697800250792858L;
 
	@JsonProperty(value = "actionsservice")
    @XStreamAlias("actionsservice")
    private ActionsService m_actionsservice;
	
	@JsonProperty("assinfo")
	@XStreamAlias("assinfo")
	private AssInfoVO m_assinfoparamstags = null;

	@JsonProperty(value = "bustype")
	@XStreamAlias("bustype")
	private String m_bustype;
    
	@JsonProperty(value = "componentname")
	@XStreamAlias("componentname")
	private String m_componentName;

	@JsonProperty("componenttype")
	@XStreamAlias("componenttype")
	private String m_componentType;

	@JsonProperty("version")
	@XStreamAlias("version")
	private String m_componentVersion;

	@JsonProperty("componentid")
	@XStreamAlias("componentid")
	private String m_componentid;

	@JsonProperty("componentvos")
	@XStreamImplicit(itemFieldName = "componentvos")
	private List<ComponentVO> m_componentvos;

	@JsonProperty("processplugin")
	@XStreamAlias("processplugin")
	private String m_processplugin;
	
	// 处理类的类名
	@JsonProperty("serviceclassname")
	@XStreamAlias("serviceclassname")
	private String m_serviceclassname;
	
	// 解析后的处理类
	@JsonIgnore
	@XStreamOmitField
	private Class m_serviceclass;
	
	// Maps action type to a second map from service code to ServiceDetailVO. It is never built
	// here and stays null until setActSerCodeSerdetail is called.
	@JsonIgnore
	@XStreamOmitField
	private HashMap<String,HashMap<String, ServiceDetailVO>> actSerCodeSerdetail;
	

	public HashMap<String, HashMap<String, ServiceDetailVO>> getActSerCodeSerdetail() {
		return actSerCodeSerdetail;
	}

	public ActionsService getActionsService() {
		return m_actionsservice;
	}


	public AssInfoVO getAssinfoparamstags() {
		return m_assinfoparamstags;
	}

	public String getComponentName() {
		return this.m_componentName;
	}

	public String getComponentType() {
		return this.m_componentType;
	}

	public String getComponentVersion() {
		return this.m_componentVersion;
	}

	public String getComponentid() {
		return m_componentid;
	}

	public List<ComponentVO> getComponentvos() {
		return m_componentvos;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}
	
	// Requires the table to be set and to contain actionType. A null table or an unknown action
	// type throws NullPointerException, while an unknown service code under a known type returns
	// null. With {query: {s1: d}}, ("query","s1") gives d, ("query","s2") gives null, and
	// ("save","s1") throws.
	public ServiceDetailVO getServiceDetail(String actionType,String servicecode){
		return actSerCodeSerdetail.get(actionType).get(servicecode);
	}
	
	// Does not load a class from m_serviceclassname. It returns only what setServiceclass stored,
	// or null.
	public Class getServiceclass() {
		return m_serviceclass;
	}
	public String getServiceclassname() {
		return m_serviceclassname;
	}

	public void setActSerCodeSerdetail(HashMap<String, HashMap<String, ServiceDetailVO>> actSerCodeSerdetail) {
		this.actSerCodeSerdetail = actSerCodeSerdetail;
	}
	public void setActionsService(ActionsService actionsservice) {
		this.m_actionsservice = actionsservice;
	}

	public void setAssinfoparamstags(AssInfoVO m_assinfoparamstags) {
		this.m_assinfoparamstags = m_assinfoparamstags;
	}

	public void setComponentName(String m_componentName) {
		this.m_componentName = m_componentName;
	}

	public void setComponentType(String m_componentType) {
		this.m_componentType = m_componentType;
	}

	public void setComponentVersion(String m_componentVersion) {
		this.m_componentVersion = m_componentVersion;
	}

	public void setComponentid(String m_componentid) {
		this.m_componentid = m_componentid;
	}

	public void setComponentvos(List<ComponentVO> m_componentvos) {
		this.m_componentvos = m_componentvos;
	}


	public void setServiceclass(Class m_serviceclassparser) {
		this.m_serviceclass = m_serviceclassparser;
	}


	public void setServiceclassname(String m_serviceclassname) {
		this.m_serviceclassname = m_serviceclassname;
	}

	// The id goes through StringBuilder.append, which prints a null id as "null", so the output
	// matches WAComponentInstanceVO's id/type/name form.
	@Override
	@JsonIgnore
	public String toString() {
		return new StringBuilder().append(this.m_componentid).append("/").append(this.m_componentType).append("/").append(this.m_componentName).toString();
	}

	// Performs no checks, so a missing class name or table is not reported here.
	@Override
	@JsonIgnore
	public void validate() {
	}

}
