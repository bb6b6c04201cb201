/*
 * Maps value objects onto tables of an in-memory H2 database over plain JDBC. Each call opens its
 * own connection, which the URL's DB_CLOSE_DELAY=-1 keeps from dropping the database between
 * calls. Queries and updates bind their parameters by position, and a failed statement comes back
 * as an IllegalStateException carrying the SQL.
 */
package nc.bs.dao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.vo.pub.SuperVO;

/**
 * Stand-in for the ERP platform's data access object, on JDBC over the platform's one data
 * source, an in-memory H2 database. A value object's table is its getTableName() and its columns
 * are its attributes.
 */
public class BaseDAO {

	public static final String DATASOURCE = "design";

	private static final String URL = "jdbc:h2:mem:" + DATASOURCE + ";DB_CLOSE_DELAY=-1";

	public <T extends SuperVO> Collection<T> retrieveAll(Class<T> clazz) {
		return retrieveByClause(clazz, "1=1");
	}

	public <T extends SuperVO> Collection<T> retrieveByClause(Class<T> clazz, String where, Object... params) {
		String table = newVO(clazz).getTableName();
		return executeQuery("select * from " + table + " where " + where, rs -> {
			List<T> list = new ArrayList<T>();
			ResultSetMetaData meta = rs.getMetaData();
			while (rs.next()) {
				T vo = newVO(clazz);
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					vo.setAttributeValue(meta.getColumnLabel(i), rs.getObject(i));
				}
				list.add(vo);
			}
			return list;
		}, params);
	}

	/** Inserts the value object's attributes, giving it a new key when it has none; returns the key. */
	public String insertVO(SuperVO vo) {
		String pkField = vo.getPKFieldName();
		if (pkField != null && vo.getAttributeValue(pkField) == null) {
			vo.setAttributeValue(pkField, UUID.randomUUID().toString().replace("-", "").substring(0, 20));
		}
		String[] names = vo.getAttributeNames();
		Object[] values = new Object[names.length];
		for (int i = 0; i < names.length; i++) {
			Object value = vo.getAttributeValue(names[i]);
			values[i] = value == null || value instanceof Number ? value : value.toString();
		}
		String marks = String.join(",", java.util.Collections.nCopies(names.length, "?"));
		executeUpdate("insert into " + vo.getTableName() + " (" + String.join(",", names) + ") values (" + marks + ")",
				values);
		return pkField == null ? null : (String) vo.getAttributeValue(pkField);
	}

	@SuppressWarnings("unchecked")
	public <T> T executeQuery(String sql, ResultSetProcessor processor, Object... params) {
		try (Connection con = DriverManager.getConnection(URL); PreparedStatement ps = prepare(con, sql, params);
				ResultSet rs = ps.executeQuery()) {
			return (T) processor.handleResultSet(rs);
		} catch (SQLException e) {
			throw new IllegalStateException(sql, e);
		}
	}

	public int executeUpdate(String sql, Object... params) {
		try (Connection con = DriverManager.getConnection(URL); PreparedStatement ps = prepare(con, sql, params)) {
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw new IllegalStateException(sql, e);
		}
	}

	private static PreparedStatement prepare(Connection con, String sql, Object[] params) throws SQLException {
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; i < params.length; i++) {
			ps.setObject(i + 1, params[i]);
		}
		return ps;
	}

	private static <T> T newVO(Class<T> clazz) {
		try {
			return clazz.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
