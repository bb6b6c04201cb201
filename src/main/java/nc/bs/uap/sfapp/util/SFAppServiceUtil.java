/*
 * Static accessors that obtain service instances through NCLocator, one accessor per interface.
 * The class keeps no state or cache, so each call asks the locator again. Most accessors look the
 * service up by its interface's class name and cast the result, while getBillcodeManage uses the
 * typed lookup by class. Four accessors take a server URL: null selects the default locator, and
 * any other value builds a locator from lookup and dispatch servlet URLs derived from that base.
 */
package nc.bs.uap.sfapp.util;

import java.util.Properties;

import nc.bs.framework.common.NCLocator;
import nc.itf.uap.rbac.IUserManage;
import nc.itf.uap.rbac.IUserManageQuery;
import nc.itf.uap.sf.IConfigFileService;
import nc.itf.uap.sf.ICreateCorpService;
import nc.itf.uap.sf.IHotKeyRegisterQueryService;
import nc.itf.uap.sf.IHotKeyRegisterService;
import nc.itf.uap.sf.IOperateLogQueryService;
import nc.itf.uap.sf.IProductVersionQueryService;
import nc.itf.uap.sf.IServiceProviderSerivce;
import nc.itf.uap.sf.IUserAndClerkQueryService;
import nc.itf.uap.sf.IUserAndClerkService;
import nc.itf.uap.sfapp.IAdjustFuncService;
import nc.itf.uap.sfapp.IDBTransExtService;
import nc.itf.uap.sfapp.IDataBaseService;
import nc.itf.uap.sfapp.ISysAppQueryService;
import nc.itf.uap.sfapp.ITranExecTaskService;
import nc.itf.uap.sfapp.ITransTaskService;
import nc.itf.uap.sfapp.IXMLTableStruDataService;
import nc.pub.billcode.itf.IBillcodeManage;
import nc.pub.billcode.itf.IBillcodeRuleQryService;
import nc.pub.billcode.itf.IBillcodeRuleService;

/**
 * Has only static methods and no fields.
 */
public class SFAppServiceUtil {
	/**
	 * The result of the name-based lookup is cast, so a service registered under this name with
	 * another type fails here with a ClassCastException.
	 */
	public static IXMLTableStruDataService geXMLTableStruDataService() {
		return (IXMLTableStruDataService) NCLocator.getInstance().lookup(IXMLTableStruDataService.class.getName());
	}

	public static IAdjustFuncService getAdjustFuncService() {
		return (IAdjustFuncService) NCLocator.getInstance().lookup(IAdjustFuncService.class.getName());
	}

	/**
	 * Uses the lookup that takes a Class, so its return type follows the argument and no cast is
	 * needed.
	 */
	public static IBillcodeManage getBillcodeManage() {
		return NCLocator.getInstance().lookup(IBillcodeManage.class);
	}

	public static IBillcodeRuleQryService getBillcodeRuleQryService() {
		return (IBillcodeRuleQryService) NCLocator.getInstance().lookup(IBillcodeRuleQryService.class.getName());
	}

	public static IBillcodeRuleService getBillcodeRuleService() {
		return (IBillcodeRuleService) NCLocator.getInstance().lookup(IBillcodeRuleService.class.getName());
	}

	public static IConfigFileService getConfigFileService() {
		return (IConfigFileService) NCLocator.getInstance().lookup(IConfigFileService.class.getName());
	}

	public static ICreateCorpService getCreateCorpService() {
		return (ICreateCorpService) NCLocator.getInstance().lookup(ICreateCorpService.class.getName());
	}

	/**
	 * A null serverUrl uses the default locator. Otherwise serverUrl is a base with two servlet
	 * paths appended, for example a base X gives X/ServiceLookuperServlet and
	 * X/ServiceDispatcherServlet. The base is concatenated as is, so any trailing slash stays
	 * before the servlet path.
	 */
	public static IDBTransExtService getDBTransExtService(String serverUrl) {
		if (serverUrl == null)
			return (IDBTransExtService) NCLocator.getInstance().lookup(IDBTransExtService.class.getName());

		Properties props = new Properties();
		// Both keys derive from the same base, so lookup and dispatch go to the same server.
		props.setProperty("SERVICELOOKUP_URL", serverUrl + "/ServiceLookuperServlet");
		props.setProperty("SERVICEDISPATCH_URL", serverUrl + "/ServiceDispatcherServlet");
		return (IDBTransExtService) NCLocator.getInstance(props).lookup(IDBTransExtService.class.getName());
	}

	/**
	 * Same rule as getDBTransExtService: only null selects the default locator, and every non-null
	 * value is used as a base URL.
	 */
	public static IDataBaseService getDataBaseService(String serverUrl) {
		if (serverUrl == null)
			return (IDataBaseService) NCLocator.getInstance().lookup(IDataBaseService.class.getName());

		Properties props = new Properties();
		props.setProperty("SERVICELOOKUP_URL", serverUrl + "/ServiceLookuperServlet");
		props.setProperty("SERVICEDISPATCH_URL", serverUrl + "/ServiceDispatcherServlet");
		return (IDataBaseService) NCLocator.getInstance(props).lookup(IDataBaseService.class.getName());
	}

	/**
	 * Like every accessor without a URL parameter, this one always uses the default locator, so
	 * this class cannot point the service at another server.
	 */
	public static IHotKeyRegisterQueryService getHotKeyRegisterQueryService() {
		return (IHotKeyRegisterQueryService) NCLocator.getInstance().lookup(IHotKeyRegisterQueryService.class.getName());
	}

	public static IHotKeyRegisterService getHotKeyRegisterService() {
		return (IHotKeyRegisterService) NCLocator.getInstance().lookup(IHotKeyRegisterService.class.getName());
	}

	public static IUserManage getIUserManage() {
		return (IUserManage) NCLocator.getInstance().lookup(IUserManage.class.getName());
	}

	public static IUserManageQuery getIUserManageQuery() {
		return (IUserManageQuery) NCLocator.getInstance().lookup(IUserManageQuery.class.getName());
	}

	public static IOperateLogQueryService getOperateLogQueryService() {
		return (IOperateLogQueryService) NCLocator.getInstance().lookup(IOperateLogQueryService.class.getName());
	}

	public static IProductVersionQueryService getProductVersionQueryService() {
		return (IProductVersionQueryService) NCLocator.getInstance().lookup(IProductVersionQueryService.class.getName());
	}

	public static IServiceProviderSerivce getServiceProviderService() {
		return (IServiceProviderSerivce) NCLocator.getInstance().lookup(IServiceProviderSerivce.class.getName());
	}

	public static ISysAppQueryService getSysAppQueryService() {
		return (ISysAppQueryService) NCLocator.getInstance().lookup(ISysAppQueryService.class.getName());
	}

	/**
	 * Same null-or-remote rule as the other URL-taking accessors; the Properties object is built
	 * afresh on each non-null call.
	 */
	public static ITranExecTaskService getTranExecTaskService(String serverUrl) {
		if (serverUrl == null)
			return (ITranExecTaskService) NCLocator.getInstance().lookup(ITranExecTaskService.class.getName());

		Properties props = new Properties();
		props.setProperty("SERVICELOOKUP_URL", serverUrl + "/ServiceLookuperServlet");
		props.setProperty("SERVICEDISPATCH_URL", serverUrl + "/ServiceDispatcherServlet");
		return (ITranExecTaskService) NCLocator.getInstance(props).lookup(ITranExecTaskService.class.getName());
	}

	/**
	 * Follows the same pattern as getTranExecTaskService, building the two servlet URLs from
	 * serverUrl when it is not null.
	 */
	public static ITransTaskService getTransTaskService(String serverUrl) {
		if (serverUrl == null)
			return (ITransTaskService) NCLocator.getInstance().lookup(ITransTaskService.class.getName());

		Properties props = new Properties();
		props.setProperty("SERVICELOOKUP_URL", serverUrl + "/ServiceLookuperServlet");
		props.setProperty("SERVICEDISPATCH_URL", serverUrl + "/ServiceDispatcherServlet");
		return (ITransTaskService) NCLocator.getInstance(props).lookup(ITransTaskService.class.getName());
	}

	public static IUserAndClerkQueryService getUserAndClerkQueryService() {
		return (IUserAndClerkQueryService) NCLocator.getInstance().lookup(IUserAndClerkQueryService.class.getName());
	}

	public static IUserAndClerkService getUserAndClerkService() {
		return (IUserAndClerkService) NCLocator.getInstance().lookup(IUserAndClerkService.class.getName());
	}
}
