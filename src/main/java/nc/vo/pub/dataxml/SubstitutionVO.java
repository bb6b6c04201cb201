/*
 * Holds one value substitution for a column: the column name, the original value, the replacement
 * value and a flag whose default is false. clone gives a fully separate copy, including the dirty
 * state.
 */
package nc.vo.pub.dataxml;

import nc.vo.pub.ValueObject;

public class SubstitutionVO extends ValueObject {
	private String m_columnName = null;

	private String m_originValue = null;

	private String m_replaceValue = null;

	/**
	 * Starts as false, so isNotLogic returns non-null unless setNotLogic is given null.
	 */
	private Boolean m_isNotLogic = new Boolean(false);

	/**
	 * Every field must be non-null here. new String and booleanValue throw NullPointerException on
	 * null, so cloning an entry that has any unset value fails.
	 */
	@Override
	public Object clone() {
		SubstitutionVO vo = new SubstitutionVO();
		vo.setColumnName(new String(getColumnName()));
		vo.setOriginValue(new String(getOriginValue()));
		vo.setReplaceValue(new String(getReplaceValue()));
		vo.setNotLogic(new Boolean(isNotLogic().booleanValue()));
		vo.setDirty(isDirty());
		return vo;
	}

	public String getColumnName() {
		return this.m_columnName;
	}

	public String getEntityName() {
		return "替换VO";
	}

	public String getOriginValue() {
		return this.m_originValue;
	}

	public String getReplaceValue() {
		return this.m_replaceValue;
	}

	public Boolean isNotLogic() {
		return this.m_isNotLogic;
	}

	public void setColumnName(String newColumnName) {
		this.m_columnName = newColumnName;
	}

	public void setNotLogic(Boolean newIsLogic) {
		this.m_isNotLogic = newIsLogic;
	}

	public void setOriginValue(String newOriginValue) {
		this.m_originValue = newOriginValue;
	}

	public void setReplaceValue(String newReplaceValue) {
		this.m_replaceValue = newReplaceValue;
	}

	@Override
	public void validate() {
	}
}
