/*
 * Mobile-app session operations: device lookup, login returning a list of string maps, and logout
 * and licence release keyed by licence key, data source, connection id and IP.
 */
package nc.mobile.app.itf;

import java.util.List;
import java.util.Map;

import nc.mobile.app.vo.MobileAppDevVO;

public interface MobileAppSFServ {
	   MobileAppDevVO[] getDevVO(String[] appId,String userPk);

	List<Map<String, String>> loginNCSystem(String usercode, String pwd, String dsName, String licenceKey, String ip, String appId,
			MobileAppDevVO devInfo);

	    void logoutNCSystem(String inner_userCode, String userPK, String ds_name, String ip_licenceKey, String device, String block_licenceKey);
		    
	    boolean releaseLicence(String inner_licenceKey, String inner_ds_name, String conid, String ip);
}
