/*
 * Server-side checks for user, data source, licence and function authority. MobileAppUtil calls
 * them, and each returns a ConfirmationVO scoped to the named data source.
 */
package nc.mobile.app.itf;

import nc.mobile.app.vo.ConfirmationVO;
import nc.vo.sm.UserVO;

public interface IConfirmationService {
	ConfirmationVO authorityConfirm(UserVO user, String funcCode, String dsName);

	ConfirmationVO dsNameConfirm(String dsName);
	
	ConfirmationVO licenceConfirm(String licenceKey, String devid, String dsName);
	
	ConfirmationVO userConfirm(String userCode, String pkGroup, String dsName);

}
