/*
 * Carries one line of a listing that links a group name, a bill type and a coding rule, each as a
 * code plus a name. It extends ValueObject rather than SuperVO, so it declares no table or key.
 */
package nc.pub.billcode.vo;

import nc.vo.pub.ValueObject;

/**
 * @名称:EntityRefTabVO
 * @说明:跟自动编码有关的流水账
 */
public class EntityRefTabVO extends ValueObject{

	private static final long serialVersionUID = 6080984438515505506L;
	private String grp_name=null;			//集团名称
	private String billtypecode=null;		//单据类型
	private String billtypename=null;
	private String rulecode=null;			//编码规则代码
	private String rulename=null;
	public String getBilltypecode() {
		return billtypecode;
	}
	public String getBilltypename() {
		return billtypename;
	}
	@Override
	public String getEntityName() {
		// No entity name is given, so this object maps to no metadata entity.
		return null;
	}
	public String getGrp_name() {
		return grp_name;
	}
	public String getRulecode() {
		return rulecode;
	}
	public String getRulename() {
		return rulename;
	}
	public void setBilltypecode(String billtypecode) {
		this.billtypecode = billtypecode;
	}
	public void setBilltypename(String billtypename) {
		this.billtypename = billtypename;
	}
	public void setGrp_name(String grp_name) {
		this.grp_name = grp_name;
	}
	public void setRulecode(String rulecode) {
		this.rulecode = rulecode;
	}
	public void setRulename(String rulename) {
		this.rulename = rulename;
	}
	@Override
	public void validate() {
	}
}
