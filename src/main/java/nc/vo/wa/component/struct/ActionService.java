/*
 * Pairs one action type with the list of service details it applies to, written to JSON and XML
 * under the root name actionservice. ActionsService reads both values to index action types by
 * service code.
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

@JsonIgnoreProperties(value={"primaryKey","dirty"})
@JsonRootName(value="actionservice")
@XStreamAlias(value="actionservice")
public class ActionService extends ValueObject {
	
	@JsonProperty(value = "actiontype")
	@XStreamAlias(value = "actiontype")
	private String m_actiontype;
	
	// XStreamImplicit writes each detail as a repeated servicedetail element with no wrapping list
	// element, which matches the JSON property name.
	@JsonProperty(value = "servicedetail")
	@XStreamImplicit(itemFieldName = "servicedetail")
	private List<ServiceDetailVO> m_serviceDetails;
	
	public String getActiontype() {
		return m_actiontype;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public List<ServiceDetailVO> getServiceDetailVO() {
		return m_serviceDetails;
	}

	public void setActiontype(String actiontype) {
		this.m_actiontype = actiontype;
	}

	public void setServiceDetailVO(List<ServiceDetailVO> serviceDetails) {
		this.m_serviceDetails = serviceDetails;
	}

	@Override
	@JsonIgnore
	public void validate() {

	}
}
