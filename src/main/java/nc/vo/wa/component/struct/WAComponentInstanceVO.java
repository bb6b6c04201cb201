/*
 * Describes one component under the name wacomponent: its id, type, name, version, related info
 * and a set of actions that carry request parameters. appendAction and getAction form a builder
 * and lookup pair over the actions list. appendAction creates the Actions container and its list
 * on first use, then adds a new Action with an empty parameter list. getAction returns the first
 * Action whose type matches.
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

@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName(value = "wacomponent")
@XStreamAlias(value = "wacomponent")
public class WAComponentInstanceVO extends ValueObject {
	// Same value as in WAComponentServiceVO. Changing it stops Java serialization from reading
	// back instances written with the old value.
	private static final long serialVersionUID = 8677697800250792858L;

	@JsonProperty(value = "actions")
	@XStreamAlias("actions")
	private Actions m_actions;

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
    
	@JsonProperty(value = "contextstruct")
	@XStreamAlias("contextstruct")
	private String m_contextStruct;

	@JsonProperty("processplugin")
	@XStreamAlias("processplugin")
	private String m_processplugin;

	// Does not check for duplicates. Calling it twice with "save" adds two actions, and
	// getAction("save") then finds only the first one.
	@JsonIgnore
	public Action appendAction(String actiontype) {

		if (m_actions == null) {
			m_actions = new Actions();
		}
		if (m_actions.getActions() == null) {
			m_actions.setActions(new ArrayList<Action>());
		}
		Action action = new Action();
		// Each new action gets a non-null, empty parameter list, so callers can add parameters
		// right away without creating the list.
		ReqParamsVO req = new ReqParamsVO();
		req.setParamlist(new ArrayList<ParamTagVO>());
		action.setParamstags(req);
		action.setActiontype(actiontype);
		m_actions.getActions().add(action);

		return action;
	}

	// Returns null when there are no actions or when none matches. The type of each stored action
	// is compared with equals. A stored action with a null type throws NullPointerException, while
	// a null argument just matches nothing.
	@JsonIgnore
	public Action getAction(String actiontype) {
		if (m_actions == null || m_actions.getActions() == null) {
			return null;
		}
		for (Iterator iterator = m_actions.getActions().iterator(); iterator.hasNext();) {
			Action action = (Action) iterator.next();
			if (action.getActiontype().equals(actiontype)) {
				return action;
			}
		}
		return null;
	}

	@JsonIgnore
	public Actions getActions() {
		return this.m_actions;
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

	@JsonIgnore
	public String getContextStruct() {
		return m_contextStruct;
	}

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	@JsonIgnore
	public void setActions(Actions actions) {
		this.m_actions = actions;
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

	@JsonIgnore
	public void setContextStruct(String m_contextStruct) {
		this.m_contextStruct = m_contextStruct;
	}

	// String.valueOf turns a null id into "null", and StringBuilder.append prints a null type or
	// name the same way. For example, id c1, type list and name null give c1/list/null.
	@Override
	@JsonIgnore
	public String toString() {
		return new StringBuilder(String.valueOf(this.m_componentid)).append("/").append(this.m_componentType).append("/").append(this.m_componentName).toString();
	}

	@Override
	@JsonIgnore
	public void validate() {
	}

}
