/*
 * Filters and queues business log records. Insert calls skip everything when the current thread
 * has set the ignore flag. Otherwise each record becomes a BusinessLogContext that
 * BusinessLogServiceUtil queues for after the transaction; outside the server, or when isAfterTx
 * is false, records are filtered first by getNeedRecordLogs. That filter loads the group log modes
 * and rules once per call, from BaseDAO on the server or DBCacheFacade elsewhere, then judges each
 * record and fills in a missing group or type. insertWhenTransactionSucceed instead keeps records
 * in a thread-scoped BusiLogPostProcess.
 */
package nc.bs.sm.busilog.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nc.bs.busilog.util.BusinessLogServiceUtil;
import nc.bs.busilog.vo.BusinessLogContext;
import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.common.RuntimeEnv;
import nc.bs.framework.component.RemoteProcessComponetFactory;
import nc.bs.logging.Logger;
import nc.bs.pub.logconfig.vo.LogModeVO;
import nc.bs.sm.busilog.itf.IBusiLogService;
import nc.bs.sm.logconfig.vo.BusilogRuleVO;
import nc.bs.sm.logoperation.itf.ILogOperationQueryService;
import nc.bs.sm.logoperation.vo.LogOperationVO;
import nc.md.MDBizQueryFacade;
import nc.md.model.IOperation;
import nc.ui.dbcache.DBCacheFacade;
import nc.vo.pub.BusinessException;
import nc.vo.sm.busilog.BusiLogSmartVO;
import nc.vo.sm.busilog.BusiLogVO;
import nc.vo.sm.busilog.BusiobjURL;

/**
 * 提供业务日志common相关的工具类提供方法
 */

public class BusiLogServiceUtil {

  /**
   * Per-thread flag read by isIgnoreInsertLog; unset counts as false, and a value stays on its
   * thread until that thread sets it again.
   */
  private static ThreadLocal<Boolean> ignoreLog = new ThreadLocal<Boolean>();

  public static BusinessLogContext convertBusiLogVO2BusinessLogContext(
      BusiLogVO vo) {

    BusinessLogContext buslumt = new BusinessLogContext();
    buslumt.setBusiobjcode(vo.getBusiobjcode());
    buslumt.setBusiobjname(vo.getBusiobjname());
    buslumt.setPk_busiobj(vo.getPk_busiobj());
    buslumt.setLogmsg(vo.getLogmsg());
    buslumt.setOrgpk_busiobj(vo.getOrgpk_busiobj());
    buslumt.setTypepk_busiobj(vo.getTypepk_busiobj());
    // A null or blank pk_operation, such as "  ", gets the fixed value temPkOperation; any other
    // value is copied as is.
    if (vo.getPk_operation() != null
        && vo.getPk_operation().trim().length() > 0) {
      buslumt.setPk_operation(vo.getPk_operation());
    } else {
      buslumt.setPk_operation("temPkOperation");
    }
    buslumt.setHasjudged(true);
    return buslumt;
  }

	private static IBusiLogService getBusiLogService(){
		return (IBusiLogService)NCLocator.getInstance().lookup(IBusiLogService.class);
	}

  private static LogModeVO getLogMode(String pk_group, LogModeVO[] modes) {
    if (modes == null || modes.length == 0) {
      return null;
    }
    for (LogModeVO mode : modes) {
      // A null pk_group matches only a mode whose group is also null; the first match in array
      // order wins.
      if (pk_group != null ? pk_group.equals(mode.getPk_group()) : mode
          .getPk_group() == null) {
        return mode;
      }
    }
    return null;
  }

  public static List<BusiLogVO> getNeedRecordLogs(
      BusiLogVO[] logs) {
    List<BusiLogVO> result = new ArrayList<BusiLogVO>();
    // A null array yields an empty list, not null.
    if (logs == null) {
      return result;
    }
    // Modes and rules are loaded once here and reused for every record in the array.
    LogModeVO[] modes = queryRules();
    BusilogRuleVO[] rules = queryDetailsRules();
    for (BusiLogVO log : logs) {
      // isNeedLog may write the group and type onto the record, so the caller's objects are
      // changed.
      if (isNeedLog(modes, rules, log)) {
        result.add(log);
      }
    }
    return result;
  }

  private static RemoteProcessComponetFactory getRemoteProcessComponetFactory() {
    RemoteProcessComponetFactory instance = null;
    if (instance == null) {
      // The factory is looked up by its registered name on each call and is not kept between
      // calls.
      instance =
          (RemoteProcessComponetFactory) NCLocator.getInstance().lookup(
              "RemoteProcessComponetFactory");
    }
    return instance;
  }

  public static String insertBusiLog(String md_namespace, String md_name,
      String pk_busiobj, String busiobjcode, String busiobjname,
      String orgpk_busiobj, BusiobjURL url, String operationcode,
      String operateresult, String logmsg) {
    // Arguments go into a BusiLogSmartVO, so the record takes the deferred path with isAfterTx
    // true.
    BusiLogSmartVO vo = new BusiLogSmartVO();
    vo.setBusiobjcode(busiobjcode);
    vo.setBusiobjname(busiobjname);
    vo.setBusiobjurl(url);
    vo.setPk_busiobj(pk_busiobj);
    vo.setMd_namespace(md_namespace);
    vo.setMd_name(md_name);
    vo.setLogmsg(logmsg);
    vo.setOperateresult(operateresult);
    vo.setOperationcode(operationcode);
    vo.setOrgpk_busiobj(orgpk_busiobj);
    return insertSmartBusiLog(vo);
  }

  /**
   * PLEASE USE CATCH EXP
   * @param vo
   */
  public static String insertBusiLog(BusiLogVO vo) {
    return insertBusiLog(vo, true);
  }

  /**
   * PLEASE USE CATCH EXP
   * @param vo
   * @param isAfterTx
   */
  public static String insertBusiLog(BusiLogVO vo, boolean isAfterTx) {
    // Example: one record goes in as a one-element list; a null or empty key array gives null,
    // otherwise the first key.
    List<BusiLogVO> voList = new ArrayList<BusiLogVO>();
    voList.add(vo);
    String[] pks = insertBusiLog(voList, isAfterTx);
    return pks != null && pks.length > 0 ? pks[0] : null;
  }

  /**
   * PLEASE USE CATCH EXP
   * @param vos
   */
  public static String[] insertBusiLog(List<BusiLogVO> vos) {
    return insertBusiLog(vos, true);
  }

  /**
   * PLEASE USE CATCH EXP
   * @param vos
   * @param isAfterTx
   */
  static String[] insertBusiLog(List<BusiLogVO> vos, boolean isAfterTx) {
    // The thread's ignore flag is checked first, so even a null list returns null with no database
    // access.
    if (isIgnoreInsertLog()) {
      Logger.debug("业务日志被设置为忽略插入，将不插入日志");
      return null;
    }
    if (vos == null || vos.size() == 0) {
      return null;
    }

    // On the server the logs are deferred without rule filtering; otherwise only the logs that pass
    // the mode and rules are deferred.
    if (isAfterTx && RuntimeEnv.getInstance().isRunningInServer()) {
      // Example: three records on the server with isAfterTx true become three contexts; the same
      // call with isAfterTx false may queue fewer.
      List<BusinessLogContext> contexts = new ArrayList<BusinessLogContext>();
      for (BusiLogVO vo : vos) {
        contexts.add(convertBusiLogVO2BusinessLogContext(vo));
      }
      BusinessLogServiceUtil
          .insertBatchBusiLogAfterTransaction(contexts);
    } else {
      // The list is copied to an array because getNeedRecordLogs takes one; dropped records are
      // not queued, and an empty result is still passed on.
      List<BusiLogVO> voList = getNeedRecordLogs(vos.toArray(new BusiLogVO[0]));
      List<BusinessLogContext> contexts = new ArrayList<BusinessLogContext>();
      for (BusiLogVO vo : voList) {
        contexts.add(convertBusiLogVO2BusinessLogContext(vo));
      }
      BusinessLogServiceUtil.insertBatchBusiLogAfterTransaction(contexts);
    }
    // Null is returned on every path, so the single-record and smart overloads return null as
    // well.
    return null;
  }

  /**
   * PLEASE USE CATCH EXP
   * @param smartvo
   */
  public static String insertSmartBusiLog(BusiLogSmartVO smartvo) {
    return insertBusiLog(smartvo.getBusiLogVO());
  }

  /**
   * PLEASE USE CATCH EXP
   * @param smartvos
   */
  public static String[] insertSmartBusiLog(List<BusiLogSmartVO> smartvos) {
    // A null or empty list returns null before any conversion; each smart record gives the
    // BusiLogVO it builds.
    if (smartvos == null || smartvos.size() == 0) {
      return null;
    }
    List<BusiLogVO> vos = new ArrayList<BusiLogVO>();
    for (BusiLogSmartVO smartvo : smartvos) {
      vos.add(smartvo.getBusiLogVO());
    }
    return insertBusiLog(vos);
  }

  /**
   * 事务成功时保存业务日志 PLEASE USE CATCH EXP
   * 
   * @param vos
   */
  public static void insertWhenTransactionSucceed(BusiLogVO[] vos) {
    // The flag is checked only now; a post-processor queued earlier still writes its records
    // later.
    if (isIgnoreInsertLog()) {
      Logger.debug("业务日志被设置为忽略插入，将不插入日志");
      return;
    }
    // Records go to the thread-scoped post-processor under the key BUSILOG. The first call on a
    // thread creates it, later calls append through addLogs, and it is registered again each time.
    // Anything stored under that key must be a BusiLogPostProcess, or the cast fails.
    RemoteProcessComponetFactory factory =
        getRemoteProcessComponetFactory();
    BusiLogPostProcess p =
        (BusiLogPostProcess) factory
            .getThreadScopePostProcess("BUSILOG");
    if (p == null) {
      p = new BusiLogPostProcess(vos);
    } else
      p.addLogs(vos);
    factory.addThreadScopePostProcess(
        "BUSILOG", p);
  }

  private static boolean isIgnoreInsertLog() {
    Boolean doIgnore = ignoreLog.get();
    return doIgnore == null ? false : doIgnore;
  }

  /**
   * The decision follows the group's record mode. No group or no matching mode gives false, mode 1
   * gives false, mode 2 defers to judgeByRule, and any other value gives true. Example:
   * recordmodel 0 keeps the record. A null group is taken from the invocation context and written
   * back to the record.
   */
  private static boolean isNeedLog(LogModeVO[] modes,
      BusilogRuleVO[] rules, BusiLogVO vo) {
    boolean result = true;
    String pk_group = vo.getPk_group();
    // A BusinessException here is only logged, and the result reached so far is returned, which is
    // true if nothing changed it.
    try {
      LogModeVO mode = null;
      if (pk_group == null) {
        pk_group = InvocationInfoProxy.getInstance().getGroupId();
        vo.setPk_group(pk_group);
      }
      if (pk_group != null) {
        mode = getLogMode(pk_group, modes);
      }
      if (mode == null) {
        result = false;
      } else {
        switch (mode.getRecordmodel()) {
        case 1:
          result = false;
          break;
        case 2:
          result = judgeByRule(vo, rules);
          break;
        }
      }
    } catch (BusinessException e) {
      // just log when find error and not throw
      Logger.error(e.getMessage(), e);
    }
    return result;
  }

  /**
   * Returns true only when some rule carries both the record's group and its type metadata key;
   * with no rules it returns false before any lookup.
   */
  private static boolean judgeByRule(BusiLogVO vo,
      BusilogRuleVO[] rules) {
    boolean result = false;
    String pk_group = vo.getPk_group();
    String typepk_busiobj = vo.getTypepk_busiobj();
    if (rules == null || rules.length == 0) {
      return result;
    }
    // A missing type is resolved from md_namespace, md_name and operationname and stored with its
    // display name. A missing part throws IllegalArgumentException. A failed lookup, including a
    // null operation, is logged and rethrown as IllegalArgumentException with the same message.
    // isNeedLog does not catch it, so it leaves getNeedRecordLogs.
    if (typepk_busiobj == null) {
      String md_namespace = vo.getMd_namespace();
      String md_name = vo.getMd_name();
      String operationname = vo.getOperationname();
      if (md_namespace == null || md_name == null || operationname == null) {
        throw new IllegalArgumentException("操作对象类型不能为空");
      }
      try {
        IOperation operation =
            MDBizQueryFacade.getInstance().getOperationByName(md_namespace,
                md_name, operationname);
        if (operation != null) {
          typepk_busiobj = operation.getID();
          vo.setTypepk_busiobj(typepk_busiobj);
          vo.setBusiobjtypename(operation.getDisplayName());
        } else {
          throw new IllegalArgumentException("无法获得操作对象类型:md_namespace="
              + vo.getMd_namespace() + ";" + "md_name=" + vo.getMd_name());
        }
      } catch (Exception e) {
        Logger.error(e.getMessage(), e);
        throw new IllegalArgumentException("无法获得操作对象类型:md_namespace="
            + vo.getMd_namespace() + ";" + "md_name=" + vo.getMd_name());
      }

    }
    for (BusilogRuleVO rule : rules) {
      // Every rule must carry a group and a metadata key, since both are dereferenced.
      if (rule.getPk_group().equals(pk_group)
          && rule.getPk_metadata().equals(typepk_busiobj)) {
        return true;
      }
    }
    return result;
  }

  private static BusilogRuleVO[] queryDetailsRules() {
    // The server reads every rule through BaseDAO; elsewhere three columns are mapped by
    // BusilogRuleResultSetProcessor.
    if (RuntimeEnv.getInstance().isRunningInServer()) {
      BaseDAO dao = new BaseDAO();
      Collection<BusilogRuleVO> dataSet = dao.retrieveAll(BusilogRuleVO.class);
      return dataSet.toArray(new BusilogRuleVO[] {});
    } else {
      String sql =
          "select pk_busiconfig, pk_metadata, pk_group  from sm_log_busilogrule";
      BusilogRuleVO[] details =
          (BusilogRuleVO[]) DBCacheFacade.runQuery(sql,
              new BusilogRuleResultSetProcessor());
      return details;
    }
  }

  /**
   * 根据日志操作编码查询日志操作VO
   * 
   * @param pk_group
   * @param code
   */
  public static LogOperationVO queryLogOperationByCode(String pk_group, String code) {
    ILogOperationQueryService instance =
        (ILogOperationQueryService) NCLocator.getInstance().lookup(ILogOperationQueryService.class);
    // The service takes code first and pk_group second, the reverse of this method's parameter
    // order.
    return instance.queryLogOperationByCode(code, pk_group);
  }
  
  /**
   * 根据日志操作名称查询日志操作VO
   * 
   * @param pk_group
   * @param name
   */
  public static LogOperationVO queryLogOperationByName(String pk_group, String name) {
    ILogOperationQueryService instance =
        (ILogOperationQueryService) NCLocator.getInstance().lookup(ILogOperationQueryService.class);
    return instance.queryLogOperationByName(name, pk_group);
  }

  private static LogModeVO[] queryRules() {
    // Both branches read only rows with type 1; the client branch maps four columns through
    // LogModeResultSetProcessor.
    if (RuntimeEnv.getInstance().isRunningInServer()) {
      BaseDAO dao = new BaseDAO();
      Collection<LogModeVO> dataSet =
          dao.retrieveByClause(LogModeVO.class, "type='1'");
      return dataSet.toArray(new LogModeVO[] {});
    } else {
      String sql =
          "select pk_logconfig, recordmodel, type, pk_group  from sm_log_mode where type =1";
      LogModeVO[] modes =
          (LogModeVO[]) DBCacheFacade.runQuery(sql,
              new LogModeResultSetProcessor());
      return modes;
    }
  }

  /**
   * Affects only the calling thread and suppresses insertBusiLog and insertWhenTransactionSucceed
   * until reset.
   */
  public static void setIgnoreInsertLog(boolean doIgnore) {
    ignoreLog.set(doIgnore);
  }
}
