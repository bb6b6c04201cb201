package nc.itf.uap;

import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.vo.pub.BusinessException;

/**
 * Stand-in for the ERP platform's generic query service: runs a query and hands the rows to a
 * processor.
 */
public interface IUAPQueryBS {

	Object executeQuery(String sql, ResultSetProcessor processor) throws BusinessException;
}
