/*
 * Collects business log records in memory during a transaction and writes or reports them in the
 * framework's post-processing callbacks. Records from the constructor and from addLogs are kept in
 * one array in arrival order. On success postProcess filters them by group log mode and rules and
 * sends the remainder to IBusiLogService in one batch. On failure postErrorProcess only writes
 * them, with the exception, to the error log.
 */
package nc.bs.sm.busilog.util;

import java.util.List;

import nc.bs.framework.common.NCLocator;
import nc.bs.framework.component.RemoteProcessComponent;
import nc.bs.logging.Logger;
import nc.bs.sm.busilog.itf.IBusiLogService;
import nc.vo.pub.BusinessException;
import nc.vo.sm.busilog.BusiLogVO;

public class BusiLogPostProcess implements RemoteProcessComponent{

	private BusiLogVO[] logs;

	public BusiLogPostProcess(BusiLogVO[] logs1){
		logs = logs1;
	}
	
	private static IBusiLogService getBusiLogService(){
		return (IBusiLogService) NCLocator.getInstance().lookup(IBusiLogService.class);
	}
	
	// 将多个事务中的业务维护日志追加到当前线程的后置处理器中由一个事务统一维护
	public void addLogs(BusiLogVO[] logs1) {
		if (logs1 == null || logs1.length == 0)
			return;
		// An empty or missing held array is replaced outright, with no copy.
		if (logs == null || logs.length ==0) {
			logs = logs1;
			return;
		}
		// Example: 2 held records plus 3 new ones give a 5-element array, with the held ones
		// first.
		BusiLogVO[] vos = new BusiLogVO[logs.length + logs1.length];
		System.arraycopy(logs, 0, vos, 0, logs.length);
		System.arraycopy(logs1, 0, vos, logs.length, logs1.length);
		logs = vos;
	}

	public void postErrorProcess(Throwable exception) {
		Logger.debug("Enter BusiLogPostProcess.postErrorProcess");
		StringBuilder sb = new StringBuilder("\u4e8b\u52a1\u5f02\u5e38");
		sb.append(",\u4e1a\u52a1\u65e5\u5fd7:\n");
		if (this.logs != null && this.logs.length > 0) {
			// Each record's toString text is appended as is, with no separator between records.
			for (int i = 0; i < this.logs.length; i++)
				sb.append(this.logs[i].toString());
		}
		sb.append("\u5f55\u5165\u5931\u8d25");
		Logger.error(sb.toString(), exception);
		Logger.debug("leave BusiLogPostProcess.postErrorProcess");
	}

	public void postProcess() {
		Logger.debug("Enter BusiLogPostProcess.postProcess");
		try {
			// keeps BusinessException a possible outcome of this block for the handler below
			if (false) {
				throw (BusinessException) null;
			}
			// insert transaction logs
			List<BusiLogVO> vos = BusiLogServiceUtil
					.getNeedRecordLogs(this.logs);
			// A BusinessException from this step is only logged and is not rethrown.
			getBusiLogService().insertBusiLog(vos);
		} catch (BusinessException e) {
			Logger.error(e.getMessage(), e);
		}
		Logger.debug("leave BusiLogPostProcess.postProcess");
	}

	public void preProcess() {
		// Nothing to do!
	}

}
