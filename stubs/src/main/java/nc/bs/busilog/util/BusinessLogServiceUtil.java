package nc.bs.busilog.util;

import java.util.ArrayList;
import java.util.List;

import nc.bs.busilog.vo.BusinessLogContext;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.component.RemoteProcessComponent;
import nc.bs.framework.component.RemoteProcessComponetFactory;
import nc.bs.sm.busilog.itf.IBusiLogService;
import nc.vo.pub.BusinessException;
import nc.vo.sm.busilog.BusiLogVO;

/**
 * Stand-in for the ERP platform's business log writer: entries wait in a thread-scope
 * post-processor and are written, under the group of the call, through the business log service
 * when the transaction succeeds; they are dropped when it fails.
 */
public class BusinessLogServiceUtil {

	private static final String HOOK = "BUSINESSLOG_AFTER_TX";

	public static void insertBatchBusiLogAfterTransaction(List<BusinessLogContext> contexts) {
		RemoteProcessComponetFactory factory = (RemoteProcessComponetFactory) NCLocator.getInstance()
				.lookup("RemoteProcessComponetFactory");
		Pending pending = (Pending) factory.getThreadScopePostProcess(HOOK);
		if (pending == null) {
			pending = new Pending();
			factory.addThreadScopePostProcess(HOOK, pending);
		}
		try {
			for (BusinessLogContext context : contexts) {
				context.getLog().setPk_group(InvocationInfoProxy.getInstance().getGroupId());
				pending.logs.add(context.getLog());
			}
		} catch (BusinessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static class Pending implements RemoteProcessComponent {

		final List<BusiLogVO> logs = new ArrayList<BusiLogVO>();

		public void preProcess() {
		}

		public void postProcess() {
			NCLocator.getInstance().lookup(IBusiLogService.class).insertBusiLog(logs);
		}

		public void postErrorProcess(Throwable exception) {
		}
	}
}
