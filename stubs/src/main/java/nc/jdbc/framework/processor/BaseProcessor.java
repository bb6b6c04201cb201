package nc.jdbc.framework.processor;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Stand-in for the ERP platform's base result handler, which subclasses fill in.
 */
public abstract class BaseProcessor implements ResultSetProcessor {

	private static final long serialVersionUID = 1L;

	public Object handleResultSet(ResultSet rs) throws SQLException {
		return processResultSet(rs);
	}

	public abstract Object processResultSet(ResultSet rs) throws SQLException;
}
