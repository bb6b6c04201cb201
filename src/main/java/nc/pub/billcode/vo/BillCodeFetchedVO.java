/*
 * Holds one bill code together with its bill type, group and business organization keys. It is
 * stored in table pub_bcr_Fetched under key pk_billcodefetched. All fields start null and change
 * only through their setters. getParentPKFieldName returns null, so this VO names no parent key
 * column.
 */
package nc.pub.billcode.vo;

import nc.vo.pub.SuperVO;

public class BillCodeFetchedVO extends SuperVO {
	private String pk_billcodefetched = null;
	private String pk_billtype = null;//单据类型
	private String pk_group = null;		
	private String pk_org = null;//业务组织
	private String billcode = null;//单据编号
	
	public String getBillcode() {
		return billcode;
	}
	public String getPKFieldName() {
		return "pk_billcodefetched";
	}
	public String getParentPKFieldName() {
		return null;
	}
	public String getPk_billcodefetched() {
		return pk_billcodefetched;
	}

	
	public String getPk_billtype() {
		return pk_billtype;
	}
	
	public String getPk_group() {
		return pk_group;
	}
	public String getPk_org() {
		return pk_org;
	}
	/**
	 * Table and key names must match the stored schema, since they are returned as fixed strings.
	 */
	public String getTableName() {
		return "pub_bcr_Fetched";
	}
	public void setBillcode(String billcode) {
		this.billcode = billcode;
	}
	public void setPk_billcodefetched(String pk_billcodefetched) {
		this.pk_billcodefetched = pk_billcodefetched;
	}

	
	public void setPk_billtype(String pk_billtype) {
		this.pk_billtype = pk_billtype;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

	public void setPk_org(String pk_org) {
		this.pk_org = pk_org;
	}
	
	private static final long serialVersionUID = 230943295289675346L;
}
