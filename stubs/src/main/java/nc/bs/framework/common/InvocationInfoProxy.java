package nc.bs.framework.common;

import nc.vo.pub.BusinessException;

/**
 * Stand-in for the ERP platform's per-call invocation data: the group of the current call, set by
 * the host for the calling thread.
 */
public class InvocationInfoProxy {

	private static final InvocationInfoProxy INSTANCE = new InvocationInfoProxy();

	private final ThreadLocal<String> groupId = new ThreadLocal<String>();

	public static InvocationInfoProxy getInstance() {
		return INSTANCE;
	}

	public String getGroupId() throws BusinessException {
		return groupId.get();
	}

	public void setGroupId(String pk_group) {
		groupId.set(pk_group);
	}
}
