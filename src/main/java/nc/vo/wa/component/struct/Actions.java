/*
 * Wraps the list of actions sent by the front end and filters it by action type and service code.
 * getCloneAction gives callers a separate list of cloned actions.
 */
package nc.vo.wa.component.struct;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import nc.vo.pub.ValueObject;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

/**
 * 前端交互传过来的所有actions
 * 
 */
@JsonIgnoreProperties(value = { "primaryKey", "dirty" })
@JsonRootName(value = "actions")
@XStreamAlias(value = "actions")
public class Actions extends ValueObject {
	private static final long serialVersionUID = 7263682179797500073L;
	@JsonProperty(value = "action")
	@XStreamImplicit(itemFieldName = "action")
	private List<nc.vo.wa.component.struct.Action> actions;
	
	private HashSet<String> actm;

	// Returns null for null input. Otherwise it returns a new list holding a.clone() of each
	// element in the same order, so adding to or removing from it leaves the source list
	// unchanged. Being static synchronized, it locks on the Actions class.
	public static synchronized List<Action> getCloneAction(List<Action> actions2){
		List<Action> cact=null;
		if(actions2!=null){
			cact=new ArrayList<Action>();
			for(Action a:actions2){
				cact.add((Action)a.clone());
			}
		}
		return cact;
	}
	/**
	 * 取得Actions中包含的ActionType为“actionTypes”的操作记录
	 * 
	 * @param actionTypes
	 * @return 返回包含所有操作的List<Action>,如果未包含指定操作,返回空列表
	 */
	@JsonIgnore
	public ArrayList<Action> getActions(ArrayList<String> actionTypes,String servicecode) {
		// The requested types go into a HashSet, so duplicates collapse and each action is checked
		// with one set lookup.
		HashSet<String> atypes = new HashSet<String>();

		// 初始化ActionType集合
		ArrayList<Action> actiontypelist = new ArrayList<Action>();
		for (String atype : actionTypes) {
			atypes.add(atype);
		}
		// An action matches when its type is in the set and its parameter block has no service
		// code (missing block, null or empty) or one equal to servicecode. For example, with types
		// [query] and code S1, a query action with code S2 is skipped, while one with an empty
		// code is kept.
		for (Action action : actions) {
			String actionServicecode = action.getParamstags() == null ? null
					: action.getParamstags().getServicecode();
			if (atypes.contains(action.getActiontype())
					&& (actionServicecode == null || actionServicecode.equals("")
							|| actionServicecode.equals(servicecode)))
				actiontypelist.add(action);
		}
		return actiontypelist;
	}

	public List<Action> getActions() {
		return actions;
	}


	@Override
	@JsonIgnore
	public String getEntityName() {
		return null;
	}

	@Override
	@JsonIgnore
	public void validate() {

	}

	public void setActions(List<Action> actions) {
		this.actions = actions;
	}

}
