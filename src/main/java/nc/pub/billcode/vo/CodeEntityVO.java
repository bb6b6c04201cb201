/*
 * Holds one row of the pub_bcr_Entity table, which describes an automatic variable for bill
 * coding. A row records its meta object, display name, length, default rule with description, two
 * variable slots, a style flag, and group and data-origin fields. SuperVO persistence uses the
 * table and key names returned by the overridden methods. The getters and setters share no state
 * beyond these fields.
 */
package nc.pub.billcode.vo;

import nc.vo.pub.SuperVO;

/**
 * @名称:CodeEntityVO
 * @说明:自动变量实体
 */
public class CodeEntityVO extends SuperVO{

	private static final long serialVersionUID = -3117064477701825003L;
	private String pk_billcodeentity=null;//主键
	private String metaid=null;//元对象
	private String ename=null;//属性显示名称
	private int elength=0;//属性长度
	private String defaultrule=null;//默认规则
	private String ruledesc=null;//规则说明
	private String firstvar=null;//第1个变量
	private String secondvar=null;//第2个变量
	/**
	 * Stored as a plain int and not checked here, so values other than the listed ones are
	 * accepted.
	 */
	private int styl=0;//样式 1:ComboBox 2:TextFiled
	private String sign=null;
	private String pk_group=null;
	private int dataoriginflag=0;
	public int getDataoriginflag() {
		return dataoriginflag;
	}

	public String getDefaultrule() {
		return defaultrule;
	}

	public int getElength() {
		return elength;
	}

	public String getEname() {
		return ename;
	}

	public String getFirstvar() {
		return firstvar;
	}

	public String getMetaid() {
		return metaid;
	}
	/**
	 * Must equal the name of the key field pk_billcodeentity so that the persistence layer can
	 * match the key column to this property.
	 */
	@Override
	public String getPKFieldName() {
		return "pk_billcodeentity";
	}

	@Override
	public String getParentPKFieldName() {
		// Returning null means no parent key is declared, so this row is not tied to a parent
		// record.
		return null;
	}

	public String getPk_billcodeentity() {
		return pk_billcodeentity;
	}

	public String getPk_group() {
		return pk_group;
	}

	public String getRuledesc() {
		return ruledesc;
	}

	public String getSecondvar() {
		return secondvar;
	}

	public String getSign() {
		return sign;
	}

	public int getStyl() {
		return styl;
	}

	@Override
	public String getTableName() {
		return "pub_bcr_Entity";
	}
	public void setDataoriginflag(int dataoriginflag) {
		this.dataoriginflag = dataoriginflag;
	}
	public void setDefaultrule(String defaultrule) {
		this.defaultrule = defaultrule;
	}
	public void setElength(int elength) {
		this.elength = elength;
	}
	public void setEname(String ename) {
		this.ename = ename;
	}
	public void setFirstvar(String firstvar) {
		this.firstvar = firstvar;
	}
	public void setMetaid(String metaid) {
		this.metaid = metaid;
	}
	public void setPk_billcodeentity(String pk_billcodeentity) {
		this.pk_billcodeentity = pk_billcodeentity;
	}
	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}
	public void setRuledesc(String ruledesc) {
		this.ruledesc = ruledesc;
	}
	public void setSecondvar(String secondvar) {
		this.secondvar = secondvar;
	}
	public void setSign(String sign) {
		this.sign = sign;
	}
	public void setStyl(int styl) {
		this.styl = styl;
	}
	/**
	 * Returns the display name, so wherever this object is shown as text the user sees ename.
	 * Returns null when ename was never set.
	 */
	public String toString(){
		return getEname();
	}
}
