/*
 * Tracks serial numbers per rule header, stored in table pub_bcr_sn under key pk_billcodesn and
 * linked through pk_billcodebase. Each row pairs a serial-number mark with the last serial number
 * recorded for it. All fields start null.
 */
package nc.pub.billcode.vo;

import nc.vo.pub.SuperVO;

/**
 * 流水号定义
 */
public class BillCodeSNVO extends SuperVO {
	private String pk_billcodesn = null;
	private String pk_billcodebase = null;
	private String markstr = null;//流水号标记
	private String lastsn = null;//上次流水号  

	public String getLastsn() {
		return lastsn;
	}

	public String getMarkstr() {
		return markstr;
	}

	public String getPKFieldName() {
		return "pk_billcodesn";
	}

	/**
	 * Returns null; the header link lives only in pk_billcodebase.
	 */
	public String getParentPKFieldName() {
		return null;
	}

	public String getPk_billcodebase() {
		return pk_billcodebase;
	}

	public String getPk_billcodesn() {
		return pk_billcodesn;
	}

	public String getTableName() {
		return "pub_bcr_sn";
	}

	public void setLastsn(String lastsn) {
		this.lastsn = lastsn;
	}

	public void setMarkstr(String markstr) {
		this.markstr = markstr;
	}

	public void setPk_billcodebase(String pk_billcodebase) {
		this.pk_billcodebase = pk_billcodebase;
	}

	public void setPk_billcodesn(String pk_billcodesn) {
		this.pk_billcodesn = pk_billcodesn;
	}
	private static final long serialVersionUID = 4089977116657053330L;
}
