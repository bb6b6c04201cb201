/*
 * Records one pre-generated bill code as a row of pub_bcr_precode keyed by pk_precode. Each row
 * points to its rule base through pk_rulebase and holds a mark string, the code itself and lastsn.
 */
package nc.pub.billcode.vo;

import nc.vo.pub.SuperVO;

/**
 * @名称:PreCodeVO
 * @说明:预编码
 */
public class PreCodeVO extends SuperVO {

	private static final long serialVersionUID = 8608511163415796029L;
	
	/**
	 * The fields are package-private, so classes in this package can read and write them without
	 * going through the accessors.
	 */
	String pk_precode=null;    //主键
	String pk_rulebase=null;   //编码规则基本逻辑
	String markstr=null;		 //标识号
	String billcode=null;		 //单据号
	/**
	 * Kept as plain text. This class enforces no date or time format on it.
	 */
	String lastsn=null;		 //最晚使用时间/业务时间(非当前业务日期)
	public String getBillcode() {
		return billcode;
	}
	public String getLastsn() {
		return lastsn;
	}
	public String getMarkstr() {
		return markstr;
	}
	@Override
	public String getPKFieldName() {
		return "pk_precode";
	}
	@Override
	public String getParentPKFieldName() {
		return null;
	}
	public String getPk_precode() {
		return pk_precode;
	}
	public String getPk_rulebase() {
		return pk_rulebase;
	}
	@Override
	public String getTableName() {
		return "pub_bcr_precode";
	}
	public void setBillcode(String billcode) {
		this.billcode = billcode;
	}
	public void setLastsn(String lastsn) {
		this.lastsn = lastsn;
	}
	public void setMarkstr(String markstr) {
		this.markstr = markstr;
	}
	public void setPk_precode(String pk_precode) {
		this.pk_precode = pk_precode;
	}
	public void setPk_rulebase(String pk_rulebase) {
		this.pk_rulebase = pk_rulebase;
	}

}
