/*
 * Declares a monitor query that bundles user login information for a system code, module key and
 * switch key, and a person lookup by user ID.
 */
package nc.bs.sm.sysmonitor.itf;

import nc.bs.sm.sysmonitor.vo.LogUserInfos;
import nc.vo.bd.psn.PsndocVO;

public interface ISysmonitorService {
	public LogUserInfos getMonitorUserInfo(String sysCode, String modulePK, String switchPK);
	
	public PsndocVO queryPersonDetailByUserID(String userID);
}
