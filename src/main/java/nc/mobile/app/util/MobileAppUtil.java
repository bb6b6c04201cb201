/*
 * Static helpers that validate mobile-app requests and write audit logs through server services
 * located with NCLocator. Each confirm method returns a ConfirmationVO. When it catches a
 * BusinessException, it marks the result failed and builds a message from a four-digit code, that
 * code's display name from MobileAppCodeConstants, and a hint to check the log. On a first-time
 * device, confirmLicence also inserts a new app record. The insert methods build an OperateLogVO
 * and pass it to the log service for the given data source.
 */
package nc.mobile.app.util;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.bs.pub.operatelog.itf.IOperatelogService;
import nc.itf.uap.bbd.func.IFuncRegisterQueryService;
import nc.mobile.app.itf.IConfirmationService;
import nc.mobile.app.itf.IMobileAppManageService;
import nc.mobile.app.itf.IMobileAppQueryService;
import nc.mobile.app.vo.ConfirmationVO;
import nc.mobile.app.vo.MobileAppCodeConstants;
import nc.mobile.app.vo.MobileAppDevVO;
import nc.mobile.app.vo.MobileAppVO;
import nc.vo.org.GroupVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.operatelog.OperateLogVO;
import nc.vo.sm.UserVO;

public class MobileAppUtil {
	/**
	 * Cached service handles, null until the matching getter performs its first lookup and stores
	 * the result.
	 */
	static IOperatelogService logService = null;
	static IFuncRegisterQueryService funcService = null;
	static IConfirmationService confirmService = null;
	static IMobileAppManageService mobileManageService = null;
	static IMobileAppQueryService appQry = null;
	
	/**
	 * Returns the service's authority verdict unchanged. The result is assigned first so the catch
	 * block has a VO to mark as failed.
	 */
	public static ConfirmationVO confirmAuthority(UserVO user, String funcCode,
			String dsName) {
		ConfirmationVO result = new ConfirmationVO();
		try {
			// the service interfaces declare no checked exception; keeps the catch below valid
			if (false) {
				throw (BusinessException) null;
			}
			result = getConfirmService()
					.authorityConfirm(user, funcCode, dsName);
		} catch (BusinessException e) {
			// Example message: "9100" followed by getDispName("9100") and the log hint.
			// confirmUser reuses the same code.
			Logger.error(e);
			result.setConfirmedSucess(false);
			result.setConfirmedMsg("9100"
					+ MobileAppCodeConstants.getDispName("9100") + "详情请查看日志");
		}

		return result;

	}

	/**
	 * A purely local check that calls no service. A null device, device id or device type gives
	 * failure code 9300; otherwise the VO is returned with its constructor defaults.
	 */
	public static ConfirmationVO confirmDevInfo(MobileAppDevVO devVO) {
		ConfirmationVO result = new ConfirmationVO();
		if (devVO == null || devVO.getDevid() == null
				|| devVO.getDevtype() == null) {
			result.setConfirmedSucess(false);
			result.setConfirmedMsg("9300"
					+ MobileAppCodeConstants.getDispName("9300"));
		}
		return result;
	}

	public static ConfirmationVO confirmDsName(String dsName) {
		ConfirmationVO result = new ConfirmationVO();
		try {
			// the service interfaces declare no checked exception; keeps the catch below valid
			if (false) {
				throw (BusinessException) null;
			}
			result = getConfirmService().dsNameConfirm(dsName);
		} catch (BusinessException e) {
			Logger.error(e);
			result.setConfirmedSucess(false);
			result.setConfirmedMsg("9900"
					+ MobileAppCodeConstants.getDispName("9900") + "详情请查看日志");
		}

		return result;
	}

	/**
	 * devVO must be non-null because its id is read before the service call; confirmDevInfo checks
	 * these same fields. Caught failures map to code 9200.
	 */
	public static ConfirmationVO confirmLicence(String userPk, String appId,
			String licenceKey, String dsName,MobileAppDevVO devVO) {
		ConfirmationVO result = new ConfirmationVO();
		try {
			// the service interfaces declare no checked exception; keeps the catch below valid
			if (false) {
				throw (BusinessException) null;
			}
			result = getConfirmService().licenceConfirm(licenceKey,devVO.getDevid(), dsName);
			
			// Only when the result is a success carrying the exact message NeedInsertANewVO is a
			// new app record built and inserted. The returned result still carries that message.
			if (result.isConfirmedSucess()==true&&result.getConfirmedMsg()!=null&&result.getConfirmedMsg().equals("NeedInsertANewVO")) {
					MobileAppVO mobileApp=constructMobileVO(userPk, appId, licenceKey, devVO);
					getMobileManageService().insertMobileAppVO(mobileApp,dsName);
			}
		} catch (BusinessException e) {
			Logger.error(e);
			result.setConfirmedSucess(false);
			result.setConfirmedMsg("9200"
					+ MobileAppCodeConstants.getDispName("9200") + "详情请查看日志");
		}
		return result;

	}
	
	public static ConfirmationVO confirmUser(String userCode, String pkGroup,
			String dsName) {
		ConfirmationVO result = new ConfirmationVO();
		try {
			// the service interfaces declare no checked exception; keeps the catch below valid
			if (false) {
				throw (BusinessException) null;
			}
			result = getConfirmService().userConfirm(userCode,pkGroup,dsName);
		} catch (BusinessException e) {
			Logger.error(e);
			result.setConfirmedSucess(false);
			result.setConfirmedMsg("9100"
					+ MobileAppCodeConstants.getDispName("9100") + "详情请查看日志");
		}

		return result;
	}
	
	

	/**
	 * The function name comes from the register lookup and is null if that lookup failed. Group
	 * and user fields are set only when those objects are supplied.
	 */
	private static OperateLogVO constructFunOperLogVO(UserVO user,
			GroupVO group, String funcCode, String detail) {
		OperateLogVO log = new OperateLogVO();
		log.setFunccode(funcCode);
		log.setFuncname(getFuncNameByCode(funcCode));
		if (group != null) {
			log.setPk_group(group.getPk_group());
		}
		if (user != null) {
			log.setPk_user(user.getCuserid());
			log.setUser_name(user.getUser_name());
			log.setUsertype(user.getUser_type());
			log.setPk_psndoc(user.getPk_base_doc());
		}
		// Type 1 marks a function-operation entry, while login entries get type 0.
		log.setType(1);
		return log;
	}

	private static OperateLogVO constructLoginLogVO(UserVO user,
			GroupVO group, int result, String detail, String ip) {
		OperateLogVO log = new OperateLogVO();
		log.setEntersystemresult(result);
		log.setIp(ip);
		log.setDetail(detail);
		if (group != null) {
			log.setPk_group(group.getPk_group());
		}
		if (user != null) {
			log.setPk_user(user.getCuserid());
			log.setUser_name(user.getUser_name());
			log.setUsertype(user.getUser_type());
			log.setPk_psndoc(user.getPk_base_doc());
		}
		log.setType(0);
		return log;
	}
	
	
	
	/**
	 * Copies the device description from devVO into a new enabled ("Y") record bound to appId,
	 * licenceKey and userPk.
	 */
	private static MobileAppVO constructMobileVO(String userPk, String appId,
			String licenceKey, MobileAppDevVO devVO) {
		MobileAppVO mobileApp=new MobileAppVO();
		mobileApp.setAppid(appId);
		mobileApp.setDevid(devVO.getDevid());
		mobileApp.setLicencekey(licenceKey);
		mobileApp.setDevtype(devVO.getDevtype());
		mobileApp.setUser_pk(userPk);
		mobileApp.setEnableStatus("Y");
		mobileApp.setBtaddress(devVO.getBtaddress());
		mobileApp.setDev_os(devVO.getDev_os());
		mobileApp.setDev_serial(devVO.getDev_serial());
		mobileApp.setDev_type(devVO.getDev_type());
		mobileApp.setImei(devVO.getImei());
		mobileApp.setOsversion(devVO.getOsversion());
		mobileApp.setResolution(devVO.getResolution());
		mobileApp.setScreensi(devVO.getScreensi());
		mobileApp.setWfaddress(devVO.getWfaddress());
		return mobileApp;
	}

	/**
	 * Looks the service up once and reuses the cached handle afterwards; the other getters follow
	 * the same pattern.
	 */
	protected static IConfirmationService getConfirmService() {
		if (confirmService == null) {
			confirmService = (IConfirmationService) NCLocator.getInstance()
					.lookup(IConfirmationService.class);
		}
		return confirmService;
	}

	public static MobileAppDevVO[] getDevVO(String[] appId,String userPk) {
		return getIMobileAppQueryService().getDevVO(appId,userPk);
	}

	/**
	 * Logs the error and returns null if the register query throws a BusinessException, so log
	 * entries are still written without a name.
	 */
	private static String getFuncNameByCode(String funcCode) {
		String funcName = null;
		try {
			funcName = getIFuncRegisterQueryService().queryFunctionByCode(
					funcCode).getFun_name();
		} catch (BusinessException e) {
			Logger.error("查询功能节点名称出错");
			Logger.error(e);
		}

		return funcName;
	}

	protected static IFuncRegisterQueryService getIFuncRegisterQueryService() {
		if (funcService == null) {
			funcService = (IFuncRegisterQueryService) NCLocator.getInstance()
					.lookup(IFuncRegisterQueryService.class);
		}
		return funcService;
	}

	protected static IMobileAppQueryService getIMobileAppQueryService() {
		if (appQry == null) {
			appQry = (IMobileAppQueryService) NCLocator.getInstance()
					.lookup(IMobileAppQueryService.class);
		}
		return appQry;
	}

	protected static IOperatelogService getIOperatelogService() {
		if (logService == null) {
			logService = (IOperatelogService) NCLocator.getInstance().lookup(
					IOperatelogService.class);
		}
		return logService;
	}

	protected static IMobileAppManageService getMobileManageService() {
		if (mobileManageService == null) {
			mobileManageService = (IMobileAppManageService) NCLocator
					.getInstance().lookup(IMobileAppManageService.class);
		}
		return mobileManageService;
	}

	/**
	 * A BusinessException from the log service is logged and swallowed, so the caller continues
	 * whether or not the entry was stored.
	 */
	public static void insertFunOperLog(UserVO user, GroupVO group,
			String funcCode, String detail,String dsName) {
		final OperateLogVO log = constructFunOperLogVO(user, group, funcCode, detail);
		
		
		try {
			getIOperatelogService().insertVO(log,dsName);
		} catch (BusinessException e) {
			Logger.error("插入功能操作日志出错");
			Logger.error(e);
		}
	}

	/**
	 * Handles errors the same way as insertFunOperLog, for a login entry with a caller-supplied
	 * result code.
	 */
	public static void insertLoginLog(UserVO user, GroupVO group,
			int result, String detail, String ip,String dsName) {
		final OperateLogVO log = constructLoginLogVO(user, group, result, detail, ip);
		
		
		try {
			getIOperatelogService().insertVO(log,dsName);
		} catch (BusinessException e) {
			Logger.error("插入登录日志出错");
			Logger.error(e);
		}
	}
}
