/*
 * Holds one returned serial-number record, stored in table pub_bcr_return under key
 * pk_billcodertn. It links to its rule header through pk_billcodebase. It keeps two forms of the
 * same serial number: markstr for the form given to users and rtnsn for the stored form. All four
 * fields start null.
 */
package nc.pub.billcode.vo;

import nc.vo.pub.SuperVO;

/**
 * 返回值
 */
public class BillCodeReternVO extends SuperVO {
	private String pk_billcodertn = null;//主键
	private String pk_billcodebase = null;//表头
	private String markstr = null;//实际发给用户的流水号（编码部分）
	private String rtnsn = null;  //替换符替换之后的流水号（数据库存的部分）

	public String getMarkstr() {
		return markstr;
	}

	public String getPKFieldName() {
		return "pk_billcodertn";
	}

	/**
	 * Returns null even though pk_billcodebase points to the header.
	 */
	public String getParentPKFieldName() {
		return null;
	}

	public String getPk_billcodebase() {
		return pk_billcodebase;
	}

	public String getPk_billcodertn() {
		return pk_billcodertn;
	}

	public String getRtnsn() {
		return rtnsn;
	}

	public String getTableName() {
		return "pub_bcr_return";
	}

	public void setMarkstr(String markstr) {
		this.markstr = markstr;
	}

	public void setPk_billcodebase(String pk_billcodebase) {
		this.pk_billcodebase = pk_billcodebase;
	}

	public void setPk_billcodertn(String pk_billcodertn) {
		this.pk_billcodertn = pk_billcodertn;
	}

	public void setRtnsn(String rtnsn) {
		this.rtnsn = rtnsn;
	}
	
	private static final long serialVersionUID = 7221424390069649118L;
}
