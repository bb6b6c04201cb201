package nc.jdbc.framework.processor;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Stand-in for the ERP platform's JDBC result handler: turns a query's rows into a value.
 */
public interface ResultSetProcessor extends Serializable {

	Object handleResultSet(ResultSet rs) throws SQLException;
}
