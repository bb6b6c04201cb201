/*
 * Declares one batch save taking inserted, updated and deleted operation records and returning a
 * string array.
 */
package nc.bs.sm.logoperation.itf;

import nc.bs.sm.logoperation.vo.LogOperationVO;

public interface ILogOperationManageService {

	public String[] saveLogOperations(LogOperationVO[] voIns,LogOperationVO[] voUpds,LogOperationVO[] voDels);
}
