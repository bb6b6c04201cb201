package nc.ui.dbcache;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.processor.ResultSetProcessor;

/**
 * Stand-in for the ERP platform's client database cache: the query runs on the platform's data
 * source, with no cache in between.
 */
public class DBCacheFacade {

	public static Object runQuery(String sql, ResultSetProcessor processor) {
		return new BaseDAO().executeQuery(sql, processor);
	}
}
