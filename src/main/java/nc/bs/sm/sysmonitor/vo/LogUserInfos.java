/*
 * Serializable carrier of user monitoring data: online sessions, failed logins and locked users,
 * plus string lookup maps for user orgs, orgs and groups and a nested map of function nodes. It
 * only holds references passed to its setters, and its getters return those same arrays and maps.
 * Every field starts null, so a reader must handle any part that was never set.
 */
package nc.bs.sm.sysmonitor.vo;

import java.io.Serializable;
import java.util.Map;

import nc.login.vo.FuncNodeRegInfo;
import nc.login.vo.LoginFailureVO;
import nc.login.vo.NCSession;
import nc.vo.sm.UserVO;

public class LogUserInfos implements Serializable{
	/**
	 * A fixed serialVersionUID keeps serialized instances readable between builds as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = -2370778655019956010L;
	
	private NCSession[] onlineUsers;
	
	private LoginFailureVO[] failUsers;
	
	private UserVO[] lockedUsers;
	
	/**
	 * The maps are stored as given, not copied, so later changes a caller makes to them show
	 * through this object.
	 */
	private Map<String, String> userOrgMap;
	
	private Map<String, String> orgMap;
	
	private Map<String, String> groupMap;
	
	/**
	 * Two-level map: an outer string key leads to an inner map of string keys to FuncNodeRegInfo
	 * entries.
	 */
	private Map<String, Map<String, FuncNodeRegInfo>> funcNodesMap;
	
	public LoginFailureVO[] getFailUsers() {
		return failUsers;
	}
	
	public Map<String, Map<String, FuncNodeRegInfo>> getFuncNodesMap() {
		return funcNodesMap;
	}
	
	public Map<String, String> getGroupMap(){
		return groupMap;
	}
	
	
	public UserVO[] getLockedUsers() {
		return lockedUsers;
	}
	
	
	public NCSession[] getOnlineUsers() {
		return onlineUsers;
	}
	public Map<String, String> getOrgMap() {
		return orgMap;
	}
	
	public Map<String, String> getUserOrgMap() {
		return userOrgMap;
	}
	
	
	public void setFailUsers(LoginFailureVO[] failUsers) {
		this.failUsers = failUsers;
	}
	
	public void setFuncNodesMap(
			Map<String, Map<String, FuncNodeRegInfo>> funcNodesMap) {
		this.funcNodesMap = funcNodesMap;
	}
	
	public void setGroupMap(Map<String, String> groupMap){
		this.groupMap = groupMap;
	}
	
	
	public void setLockedUsers(UserVO[] lockedUsers) {
		this.lockedUsers = lockedUsers;
	}
	
	public void setOnlineUsers(NCSession[] onlineUsers) {
		this.onlineUsers = onlineUsers;
	}
	
	public void setOrgMap(Map<String, String> orgMap) {
		this.orgMap = orgMap;
	}
	
	public void setUserOrgMap(Map<String, String> userOrgMap) {
		this.userOrgMap = userOrgMap;
	}
}
