package nc.bs.pub.operatelog.itf;

import nc.vo.pub.BusinessException;
import nc.vo.pub.operatelog.OperateLogVO;

/**
 * Stand-in for the ERP platform's operation log service.
 */
public interface IOperatelogService {

	void insertVO(OperateLogVO log, String dsName) throws BusinessException;
}
