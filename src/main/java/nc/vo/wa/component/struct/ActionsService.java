/*
 * Holds the list of ActionService entries and builds from it a map from service code to the action
 * types that list that code; getActionTypes and getActions read this map. The map is built on the
 * first lookup and again on each setActionService call. It therefore reflects later changes to the
 * list only if the list is replaced through that setter. The map is left out of both JSON and XML
 * output.
 */
package nc.vo.wa.component.struct;

import java.util.ArrayList;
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

@JsonIgnoreProperties(value={"primaryKey","dirty"})
@JsonRootName(value="actionsservice")
@XStreamAlias(value="actionsservice")
public class ActionsService extends ValueObject{
	@JsonProperty(value="actionservice")
	@XStreamImplicit(itemFieldName="actionservice")
	private List<ActionService> m_actionservice;
	
	@JsonIgnore
	@XStreamOmitField
	private HashMap<String, ArrayList<String>> m_serviceactiontype;
	
	// Inverts the list by appending each entry's action type under the service code of every one
	// of its details. For example, type A with codes S1 and S2 plus type B with S1 give S1->[A,B]
	// and S2->[A]. A type listed twice under one code appears twice.
	@JsonIgnore
	private void genServiceActiontype(){
		if(m_serviceactiontype==null){
			m_serviceactiontype=new HashMap<String, ArrayList<String>>();
			ArrayList<String> aclist=new ArrayList<String>();
			for (ActionService actionservice : m_actionservice) {
				List<ServiceDetailVO> serviceDetailsvo = actionservice.getServiceDetailVO();
				for (ServiceDetailVO serviceDetailvo : serviceDetailsvo) {
					String servicecode=serviceDetailvo.getServicecode();
					if(m_serviceactiontype.containsKey(servicecode))
						m_serviceactiontype.get(servicecode).add(actionservice.getActiontype());
					else{
						ArrayList<String> alist=new ArrayList<String>();
						alist.add(actionservice.getActiontype());
						m_serviceactiontype.put(servicecode, alist);
					}
				}
			}
		}
	}

	public List<ActionService> getActionService() {
		return m_actionservice;
	}
	
	@JsonIgnore
	public ArrayList<String> getActionTypes(String servicecode){
		if(m_serviceactiontype==null){
			genServiceActiontype();
		}
		// Returns null for a code that no ActionService lists.
		return m_serviceactiontype.get(servicecode);
	}
	
	@JsonIgnore
	public ArrayList<String> getActions(String servicecode){
		if(m_serviceactiontype==null){
			genServiceActiontype();
		}	
		return m_serviceactiontype.get(servicecode);
	}
	
	

	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	public void setActionService(List<ActionService> actionService) {
		this.m_actionservice = actionService;
		// Clears the cached map first, because genServiceActiontype builds only when the map is
		// null; without this the old index would be kept.
		this.m_serviceactiontype = null;
		genServiceActiontype();
	}

	@Override
	@JsonIgnore
	public void validate() {

	}
}
