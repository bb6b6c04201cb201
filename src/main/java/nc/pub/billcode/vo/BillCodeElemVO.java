/*
 * Describes one component of a bill-code rule, stored in table pub_bcr_elem under key
 * pk_billcodeelem. It links to its rule header through pk_billcodebase. elemtype takes one of the
 * TYPE_ constants, isrefer one of the REF_ constants, and eorder holds the component's position
 * among its rule's elements. The converters copy all eight instance fields one to one.
 */
package nc.pub.billcode.vo;

import nc.vo.pub.SuperVO;

/**
 * 编码规则组成要素定义子表
 */
public class BillCodeElemVO extends SuperVO {
	private String pk_billcodeelem =null;//主键
	private String pk_billcodebase = null ;//主表pk

	/**
	 * The int defaults of 0 match TYPE_CONST for elemtype and REF_NOT for isrefer. A fresh element
	 * is therefore a fixed string that does not refer to the business date.
	 */
	private int elemtype = 0;
	private String elemvalue = null;
	/**
	 * Starts at 0 until set.
	 */
	private int elemlenth = 0;
	private int isrefer = 0;
	private int eorder = 0;
	private String pk_billcodeentity = null;
	
	//		这里是组成元素类型
    //		固定字符串
	static public final int TYPE_CONST = 0;
	//		单据组件的某个属性
    static public final int TYPE_ENTITY = 1;
    //		当前时间
    static public final int TYPE_TIME = 2;
    //		流水号
    static public final int TYPE_SN = 3;
 
    //		这里是是否参照单据日期
    //		非参照业务日期
    static public final int REF_NOT = 0;
    //		参照业务日期，年
    static public final int REF_YES = 1;
    //		参照业务日期，月
    static public final int REF_MON = 2;
    //		参照业务日期，日
    static public final int REF_DAY = 3;
    
    static public final String SYSDATE = "^sysdate^";
	
	public int getElemlenth() {
		return elemlenth;
	}

	public int getElemtype() {
		return elemtype;
	}

	public String getElemvalue() {
		return elemvalue;
	}

	public int getEorder() {
		return eorder;
	}

	public int getIsRefer() {
		return isrefer;
	}

	public String getPKFieldName() {
		return "pk_billcodeelem";
	}

	public String getParentPKFieldName() {
		// Returns null even though pk_billcodebase holds the header key, so the link to the header
		// lives only in that field.
		return null;
	}

	public String getPk_BillCodeBase() {
		return pk_billcodebase;
	}

	public String getPk_BillCodeElem() {
		return pk_billcodeelem;
	}

	public String getPk_billcodeentity() {
		return pk_billcodeentity;
	}

	public String getTableName() {
		return "pub_bcr_elem";
	}

	public void setElemlenth(int elemlenth) {
		this.elemlenth = elemlenth;
	}

	public void setElemtype(int elemtype) {
		this.elemtype = elemtype;
	}

	public void setElemvalue(String elemvalue) {
		this.elemvalue = elemvalue;
	}

	public void setEorder(int eorder) {
		this.eorder = eorder;
	}

	public void setIsRefer(int isrefer) {
		this.isrefer = isrefer;
	}

	public void setPk_BillCodeBase(String pk_billcodebase) {
		this.pk_billcodebase = pk_billcodebase;
	}

	public void setPk_BillCodeElem(String pk_billcodeelem) {
		this.pk_billcodeelem = pk_billcodeelem;
	}

	public void setPk_billcodeentity(String pk_billcodeentity) {
		this.pk_billcodeentity = pk_billcodeentity;
	}
	private static final long serialVersionUID = -6351939000089738815L;
}
