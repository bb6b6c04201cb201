/*
 * Writes against a named data source, either inserting a MobileAppVO or running a raw SQL update.
 */
package nc.mobile.app.itf;

import nc.mobile.app.vo.MobileAppVO;

public interface IMobileAppManageService {
	void insertMobileAppVO(MobileAppVO app,String dsName);
	void updateBySql(String sql,String dsName);
}
