/*
 * Pairs an organization key with an array of BillCodeRuleVO. The array accessors are named
 * getBasevos and setBasevos, and they store and return the passed array itself.
 */
package nc.pub.billcode.vo;

public class OrgAndRulesVO {
	String pk_org = null;
	BillCodeRuleVO[] rulevos = null;
	public BillCodeRuleVO[] getBasevos() {
		return rulevos;
	}
	public String getPk_org() {
		return pk_org;
	}
	public void setBasevos(BillCodeRuleVO[] rulevos) {
		this.rulevos = rulevos;
	}
	public void setPk_org(String pk_org) {
		this.pk_org = pk_org;
	}
	
	
}
