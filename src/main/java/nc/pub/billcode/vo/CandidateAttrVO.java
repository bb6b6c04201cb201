/*
 * Maps one candidate attribute of an entity field to a business node, stored in table
 * pub_bcr_candiattr under key pk_billcodeentityrela. All fields start null and change only through
 * setters, and no parent key is declared.
 */
package nc.pub.billcode.vo;

import nc.vo.pub.SuperVO;

public class CandidateAttrVO extends SuperVO {
	/**
	 * 候选流水号属性定义
	 */

	private String entitymetaid = null;//单据字段
	private String candidate = null;//单据属性  
	private String pk_nbcr = null;//业务节点	
	private String pk_billcodeentityrela = null;//主键
	
	public String getCandidate() {
		return candidate;
	}
	public String getEntitymetaid() {
		return entitymetaid;
	}
	public String getPKFieldName() {
		return "pk_billcodeentityrela";
	}
	public String getParentPKFieldName() {
		return null;
	}
	public String getPk_billcodeentityrela() {
		return pk_billcodeentityrela;
	}
	public String getPk_nbcr() {
		return pk_nbcr;
	}
	public String getTableName() {
		return "pub_bcr_candiattr";
	}
	public void setCandidate(String candidate) {
		this.candidate = candidate;
	}
	public void setEntitymetaid(String entitymetaid) {
		this.entitymetaid = entitymetaid;
	}
	public void setPk_billcodeentityrela(String pk_billcodeentityrela) {
		this.pk_billcodeentityrela = pk_billcodeentityrela;
	}
	
	public void setPk_nbcr(String pk_nbcr) {
		this.pk_nbcr = pk_nbcr;
	}
	
	/**
	 * Uses the candidate value as the display text; it returns null while candidate is unset.
	 */
	public String toString(){
		return getCandidate();
	}

	private static final long serialVersionUID = -9211142141492734447L;
}
