/*
 * Looks up device records for a set of app ids and one user, called through
 * MobileAppUtil.getDevVO.
 */
package nc.mobile.app.itf;

import nc.mobile.app.vo.MobileAppDevVO;

public interface IMobileAppQueryService {
	MobileAppDevVO[] getDevVO(String[] appId,String userPk);
}
