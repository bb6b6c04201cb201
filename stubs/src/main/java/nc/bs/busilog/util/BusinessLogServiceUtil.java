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
		String pk_group;
		try {
			pk_group = InvocationInfoProxy.getInstance().getGroupId();
		} catch (BusinessException e) {
			throw new IllegalStateException(e);
		}
		RemoteProcessComponetFactory factory = (RemoteProcessComponetFactory) NCLocator.getInstance()
				.lookup("RemoteProcessComponetFactory");
		Pending pending = (Pending) factory.getThreadScopePostProcess(HOOK);
		if (pending == null) {
			pending = new Pending();
			factory.addThreadScopePostProcess(HOOK, pending);
		}
		for (BusinessLogContext context : contexts) {
			pending.contexts.add(context);
			pending.groups.add(pk_group);
		}
	}

	private static class Pending implements RemoteProcessComponent {

		final List<BusinessLogContext> contexts = new ArrayList<BusinessLogContext>();

		final List<String> groups = new ArrayList<String>();

		public void preProcess() {
		}

		public void postProcess() {
			List<BusiLogVO> vos = new ArrayList<BusiLogVO>();
			for (int i = 0; i < contexts.size(); i++) {
				BusinessLogContext c = contexts.get(i);
				BusiLogVO vo = new BusiLogVO();
				vo.setPk_group(groups.get(i));
				vo.setBusiobjcode(c.getBusiobjcode());
				vo.setBusiobjname(c.getBusiobjname());
				vo.setPk_busiobj(c.getPk_busiobj());
				vo.setLogmsg(c.getLogmsg());
				vo.setOrgpk_busiobj(c.getOrgpk_busiobj());
				vo.setTypepk_busiobj(c.getTypepk_busiobj());
				vo.setPk_operation(c.getPk_operation());
				vos.add(vo);
			}
			NCLocator.getInstance().lookup(IBusiLogService.class).insertBusiLog(vos);
		}

		public void postErrorProcess(Throwable exception) {
		}
	}
}
