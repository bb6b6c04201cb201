/*
 * Holds the metadata of one table column: its name, numeric and textual type, size, scale and a
 * primary-key flag, all set and read through plain accessors. clone starts from the superclass
 * copy and then sets five of these fields on it from this object.
 */
package nc.vo.pub.trashmanager;

import nc.vo.pub.ValueObject;

public class ColumnVO extends ValueObject {

	/**
	 * Numeric type code, while m_strColType holds a textual type. The two are set independently,
	 * so nothing keeps them in step.
	 */
	private int m_colType;
	private int m_scale;
	private int m_size;

	private String m_columnName = null;
	private String m_strColType = null;

	private boolean m_isPK = false;

	public ColumnVO() {
	}

	@Override
	public Object clone() {
		Object o2 = null;
		try {
			o2 = super.clone();
		} catch (Exception e) {
		}
		ColumnVO retVO = (ColumnVO) o2;
		retVO.setColumnName(getColumnName());
		retVO.setColType(getColType());
		retVO.setScale(getScale());
		retVO.setStrColType(getStrColType());
		retVO.setSize(getSize());
		return retVO;
	}

	public int getColType() {
		return m_colType;
	}

	public String getColumnName() {
		return m_columnName;
	}

	@Override
	public String getEntityName() {
		return null;
	}

	public int getScale() {
		return m_scale;
	}

	public int getSize() {
		return m_size;
	}

	public String getStrColType() {
		return m_strColType;
	}

	public boolean isPK() {
		return m_isPK;
	}

	public void setColType(int m_colType) {
		this.m_colType = m_colType;
	}

	public void setColumnName(String m_columnName) {
		this.m_columnName = m_columnName;
	}

	public void setIsPK(boolean m_isPK) {
		this.m_isPK = m_isPK;
	}

	public void setScale(int m_scale) {
		this.m_scale = m_scale;
	}

	public void setSize(int m_size) {
		this.m_size = m_size;
	}

	@Override
	public void validate() {
	}

	public void setStrColType(String m_strColType) {
		this.m_strColType = m_strColType;
	}

}
