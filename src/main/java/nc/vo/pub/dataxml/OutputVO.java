/*
 * Describes one table to output as a tree: the table name and TableVO, the column linking it to
 * its parent, two where conditions, a list of value substitutions and nested child tables. The add
 * methods grow the substitution and child arrays by copying them, and the setters replace the
 * arrays outright. clone copies the whole tree, cloning each substitution and each child table,
 * but it shares the TableVO. TableVO is transient, so it is lost when the object is serialized,
 * while the table name survives.
 */
package nc.vo.pub.dataxml;

import nc.vo.pub.ValueObject;
import nc.vo.pub.table.TableVO;

public class OutputVO extends ValueObject {
	private String m_tableName = null;

	private String m_foreignColumnName = null;

	private SubstitutionVO[] m_substitutionVOs = null;

	private OutputVO[] m_subtables = null;

	private String m_whereCond = null;

	/**
	 * Transient, so after Java deserialization this is null even though m_tableName still holds
	 * the name.
	 */
	private transient TableVO m_tableVO = null;

	private String m_tableWhereCond = null;

	public OutputVO() {
	}

	/**
	 * tablevo must be non-null, because its table name is read right away.
	 */
	public OutputVO(TableVO tablevo) {
		setTableVO(tablevo);
		setTableName(tablevo.getTableName());
	}

	/**
	 * Each call allocates a new array one slot longer. For example, with 2 entries it copies them
	 * into a new array of length 3 and puts subv at index 2. A null subv is stored as given.
	 */
	public void addSubstutionVO(SubstitutionVO subv) {
		SubstitutionVO[] subs = null;
		if (getSubstitutionVOs() == null) {
			subs = new SubstitutionVO[] { subv };
		} else {
			subs = new SubstitutionVO[getSubstitutionVOs().length + 1];
			System.arraycopy(getSubstitutionVOs(), 0, subs, 0,
					getSubstitutionVOs().length);
			subs[getSubstitutionVOs().length] = subv;
		}
		setSubstitutionVOs(subs);
	}

	/**
	 * Works the same way as addSubstutionVO. For example, a tree node with 1 child ends up with a
	 * new array of length 2, and the new child is at index 1.
	 */
	public void addSubtableVO(OutputVO subv) {
		OutputVO[] subs = null;
		if (getSubtables() == null) {
			subs = new OutputVO[] { subv };
		} else {
			subs = new OutputVO[getSubtables().length + 1];
			System.arraycopy(getSubtables(), 0, subs, 0, getSubtables().length);
			subs[getSubtables().length] = subv;
		}
		setSubtables(subs);
	}

	/**
	 * The copy is deep for substitutions and subtables, recursing through every level. The TableVO
	 * reference is shared, so changes to it show in both trees.
	 */
	@Override
	public OutputVO clone() {
		OutputVO vo = new OutputVO();
		vo.setTableVO(getTableVO());
		// The table name must not be null here, because new String does not accept null.
		vo.setTableName(new String(getTableName()));
		vo.setDirty(isDirty());
		vo.setForeignColumnName(getForeignColumnName());
		vo.setWhereCond(getWhereCond());
		vo.setTableWhereCond(getTableWhereCond());
		if (getSubstitutionVOs() != null) {
			SubstitutionVO[] tmprefs = new SubstitutionVO[getSubstitutionVOs().length];
			for (int i = 0; i < tmprefs.length; i++) {
				tmprefs[i] = ((SubstitutionVO) getSubstitutionVOs()[i].clone());
			}
			vo.setSubstitutionVOs(tmprefs);
		}
		if (getSubtables() != null) {
			OutputVO[] tmprefs = new OutputVO[getSubtables().length];
			for (int i = 0; i < tmprefs.length; i++) {
				tmprefs[i] = getSubtables()[i].clone();
			}
			vo.setSubtables(tmprefs);
		}
		return vo;
	}

	public String getEntityName() {
		return "输出VO";
	}

	public String getForeignColumnName() {
		return this.m_foreignColumnName;
	}

	public SubstitutionVO[] getSubstitutionVOs() {
		return this.m_substitutionVOs;
	}

	public OutputVO[] getSubtables() {
		return this.m_subtables;
	}

	public String getTableName() {
		return this.m_tableName;
	}

	public TableVO getTableVO() {
		return this.m_tableVO;
	}

	public String getTableWhereCond() {
		return this.m_tableWhereCond;
	}

	public String getWhereCond() {
		return this.m_whereCond;
	}

	public void setForeignColumnName(String newForeignColumnName) {
		this.m_foreignColumnName = newForeignColumnName;
	}

	public void setSubstitutionVOs(SubstitutionVO[] newSubstitutionVOs) {
		this.m_substitutionVOs = newSubstitutionVOs;
	}

	public void setSubtables(OutputVO[] newSubtables) {
		this.m_subtables = newSubtables;
	}

	public void setTableName(String newTableName) {
		this.m_tableName = newTableName;
	}

	public void setTableVO(TableVO newTableVO) {
		this.m_tableVO = newTableVO;
	}

	public void setTableWhereCond(String newTableWhereCond) {
		this.m_tableWhereCond = newTableWhereCond;
	}

	public void setWhereCond(String newWhereCond) {
		this.m_whereCond = newWhereCond;
	}

	/**
	 * Returns only the table name, which is null for an OutputVO built with the no-argument
	 * constructor and not yet named.
	 */
	public String toString() {
		return getTableName();
	}

	@Override
	public void validate() {
	}
}
