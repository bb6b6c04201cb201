/*
 * Links a coding rule base record to an organization, with one row of pub_bcr_OrgRela per pair,
 * keyed by pk_billcodeorg.
 */
package nc.pub.billcode.vo;

import nc.vo.pub.SuperVO;

/**
 * @名称:RuleOrgRelaVO
 * @说明:编码规则组织对照表
 */
public class RuleOrgRelaVO extends SuperVO{
	private static final long serialVersionUID = 4658176060005897069L;
	String pk_billcodeorg=null;		//主键
	String pk_billcodebase=null;		//编码规则基本表
	String pk_org=null;				//组织
	@Override
	public String getPKFieldName() {
		return "pk_billcodeorg";
	}
	@Override
	public String getParentPKFieldName() {
		// No parent key is declared. The rule base is referenced only through the plain field
		// pk_billcodebase.
		return null;
	}
	public String getPk_billcodebase() {
		return pk_billcodebase;
	}
	public String getPk_billcodeorg() {
		return pk_billcodeorg;
	}
	public String getPk_org() {
		return pk_org;
	}
	@Override
	public String getTableName() {
		return "pub_bcr_OrgRela";
	}
	public void setPk_billcodebase(String pk_billcodebase) {
		this.pk_billcodebase = pk_billcodebase;
	}
	public void setPk_billcodeorg(String pk_billcodeorg) {
		this.pk_billcodeorg = pk_billcodeorg;
	}
	public void setPk_org(String pk_org) {
		this.pk_org = pk_org;
	}

}
