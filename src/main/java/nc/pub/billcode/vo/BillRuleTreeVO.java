/*
 * Pairs a NeedBCRVO node with the bill-code rules attached to it, building the rule list one rule
 * at a time.
 */
package nc.pub.billcode.vo;

public class BillRuleTreeVO implements java.io.Serializable {
	private NeedBCRVO nbcrvo = null;
	/**
	 * Stays null until addRuleVO or setRulelist runs, so getRulelist returns null for a node with
	 * no rules yet.
	 */
	private java.util.List<BillCodeRuleVO> rulelist = null;

	public BillRuleTreeVO() {
		super();
	}
	
	public void addRuleVO(BillCodeRuleVO vo) {
		if(rulelist == null) {
			rulelist = new java.util.ArrayList<BillCodeRuleVO>();
		}
		rulelist.add(vo);
	}
	
	public NeedBCRVO getNbcrvo() {
		return nbcrvo;
	}

	public java.util.List<BillCodeRuleVO> getRulelist() {
		return rulelist;
	}

	public void setNbcrvo(NeedBCRVO newNbcrvo) {
		nbcrvo = newNbcrvo;
	}

	public void setRulelist(java.util.List<BillCodeRuleVO> newRulelist) {
		rulelist = newRulelist;
	}
	
	public String toString() {
		// The label is the node's code, two spaces, then the node's own toString. With no node set
		// it returns null, not an empty string.
		return nbcrvo!=null?nbcrvo.getCode()+"  "+nbcrvo.toString():null;
	}
	private static final long serialVersionUID = -6921791876377915390L;
}
