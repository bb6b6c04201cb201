/*
 * Groups a table name, its column descriptions and an SQL string. clone gives a copy whose column
 * array is new and holds a clone of each column, so changing a column on the copy leaves the
 * original untouched. The accessors, by contrast, store and return the array reference itself.
 */
package nc.vo.pub.trashmanager;

import nc.vo.pub.ValueObject;

public class TableVO extends ValueObject {

	private String m_tableName = null;
	private ColumnVO[] m_colVOs = null;

	/**
	 * Starts as an empty string, so the no-argument and name-only constructors leave it non-null.
	 */
	private String m_sql = "";

	public TableVO() {
	}

	public TableVO(String tableName) {
		m_tableName = tableName;
	}

	public TableVO(String tableName, ColumnVO[] colVOs, String sql) {
		m_tableName = tableName;
		m_colVOs = colVOs;
		m_sql = sql;
	}

	@Override
	public Object clone() {
		Object o2 = null;
		try {
			o2 = super.clone();
		} catch (Exception e) {
		}
		TableVO retVO = (TableVO) o2;
		retVO.setTableName(getTableName());
		retVO.setSql(getSql());
		ColumnVO[] cols = getColVOs();
		ColumnVO[] colClone = null;
		// A null column array stays null on the copy.
		if (cols != null) {
			colClone = new ColumnVO[cols.length];
			for (int i = 0; i < cols.length; i++) {
				colClone[i] = (ColumnVO) cols[i].clone();
			}
		}
		retVO.setColVOs(colClone);
		return retVO;
	}

	public ColumnVO[] getColVOs() {
		return m_colVOs;
	}

	@Override
	public String getEntityName() {
		return "表VO";
	}

	public String getSql() {
		return m_sql;
	}

	public String getTableName() {
		return m_tableName;
	}

	@Override
	public void validate() {
	}

	public void setColVOs(ColumnVO[] colVOs) {
		this.m_colVOs = colVOs;
	}

	public void setSql(String sql) {
		this.m_sql = sql;
	}

	public void setTableName(String tableName) {
		this.m_tableName = tableName;
	}

	@Override
	public String toString() {
		return m_tableName == null ? "" : m_tableName;
	}

}
