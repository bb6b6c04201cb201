/*
 * Holds the header of a bill-code rule, stored in table pub_bcr_RuleBase under key pk_billcodebase
 * with no parent key. The flag fields are UFBoolean and may stay null until read. Each flag getter
 * writes a default into its field on first read, so reading changes the object's state and later
 * reads return the same value. String fields and pk_group have no defaults, and dataoriginflag is
 * a plain int.
 */
package nc.pub.billcode.vo;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;

/**
 * 编码规则定义主表
 */
public class BillCodeBaseVO extends SuperVO {

	private String pk_billcodebase = null ;
	private String nbcrcode = null;//节点
	private String rulecode = null;//规则编码
	private String rulename = null;//规则名称
	private String codemode = null;//计数模式
	private UFBoolean iseditable = null;//可否编辑
	private UFBoolean isautofill= null;//是否自动补位
	private String pk_group = null;
	private String format = null;
	private String codescope = null;
	private UFBoolean isdefault = null;//是否默认规则
	private UFBoolean isused = null;
	private UFBoolean islenvar = null;
	/**
	 * Starts at 0 and changes only through setDataoriginflag; neither converter sets it.
	 */
	private int dataoriginflag = 0;


	public String getCodemode() {
		return codemode;
	}

	public String getCodescope() {
		return codescope;
	}

	public int getDataoriginflag() {
		return dataoriginflag;
	}

	public String getFormat() {
		return format;
	}

	public UFBoolean getIsAutofill() {
		// A null field is replaced by UFBoolean.FALSE and kept, so this getter never returns null.
		// getIsDefault and getIsEditable follow the same pattern.
		if (isautofill == null) {
			isautofill = UFBoolean.FALSE;
		}
		return isautofill;
	}

	public UFBoolean getIsDefault() {
		if (isdefault == null) {
			isdefault = UFBoolean.FALSE;
		}
		return isdefault;
	}

	public UFBoolean getIsEditable() {
		if (iseditable == null) {
			iseditable = UFBoolean.FALSE;
		}
		return iseditable;
	}

	public UFBoolean getIslenvar() {
		if (islenvar == null) {
			// Unlike the other three flags, islenvar and isused default to TRUE when read unset.
			islenvar = UFBoolean.TRUE;
		}
		return islenvar;
	}

	public UFBoolean getIsused() {
		if (isused == null) {
			isused = UFBoolean.TRUE;
		}
		return isused;
	}

	public String getNbcrcode() {
		return nbcrcode;
	}

	public String getPKFieldName() {
		return "pk_billcodebase";
	}

	public String getParentPKFieldName() {
		// Returns null, so no parent key column is declared. Elements point to this header through
		// their own pk_billcodebase instead.
		return null;
	}

	public String getPk_BillCodeBase() {
		return pk_billcodebase;
	}

	public String getPk_Group() {
		return pk_group;
	}

	public String getRulecode() {
		return rulecode;
	}

	public String getRulename() {
		return rulename;
	}

	public String getTableName() {
		return "pub_bcr_RuleBase";
	}

	public void setCodemode(String codemode) {
		this.codemode = codemode;
	}

	public void setCodescope(String codescope) {
		this.codescope = codescope;
	}

	public void setDataoriginflag(int dataoriginflag) {
		this.dataoriginflag = dataoriginflag;
	}

	public void setFormat(String bcformat) {
		format = bcformat;
	}

	public void setIsAutofill(UFBoolean isautofill) {
		this.isautofill = isautofill;
	}

	public void setIsDefault(UFBoolean isdefault) {
		this.isdefault = isdefault;
	}

	public void setIsEditable(UFBoolean iseditable) {
		this.iseditable = iseditable;
	}

	public void setIslenvar(UFBoolean islenvar) {
		this.islenvar = islenvar;
	}

	public void setIsused(UFBoolean isused) {
		this.isused = isused;
	}

	public void setNbcrcode(String nbcrcode) {
		this.nbcrcode = nbcrcode;
	}

	public void setPk_BillCodeBase(String primaryKey) {
		pk_billcodebase = primaryKey;
	}

	public void setPk_Group(String pk_group) {
		this.pk_group = pk_group;
	}

	public void setRulecode(String rulecode) {
		this.rulecode = rulecode;
	}

	public void setRulename(String rulename) {
		this.rulename = rulename;
	}
	
	private static final long serialVersionUID = -5432991681192999062L;
}
