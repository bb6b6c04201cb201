/*
 * Declares a rule-keyed counterpart to IBillcodeManage, in which every code method takes a
 * BillCodeRuleVO, group and org. The issue methods add a bizInterId string, and the pre-code
 * methods add a bill type.
 */
package nc.pub.billcode.itf;

import nc.pub.billcode.vo.BillCodeRuleVO;

public interface IInnerBillcodeManage {
	public void requireNewRegion(String regionName);

	public void stopRegion(String regionName);

	public void releaseRegion(String regionName);

	public String getBillCode_RequiresNew(BillCodeRuleVO rule, String pkGroup,
			String pkOrg, Object obj, String bizInterId);

	public String[] getBatchBillCodes_RequiresNew(BillCodeRuleVO rule,
			String pkGroup, String pkOrg, Object obj, int count,
			String bizInterId);

	public void commitWhileSuccess();

	public void commitWhileFailed();

	/**
	 * This parameter is spelled billtyepk; commit and rollback pass the code as billno together
	 * with a billtype string.
	 */
	public String getPreBillCode_RequiresNew(BillCodeRuleVO rule,
			String pkGroup, String pkOrg, String billtyepk);

	public void commitPreBillCode(BillCodeRuleVO rule, String pkGroup,
			String pkOrg, String billno, String billtype);

	public void rollbackPreBillCode(BillCodeRuleVO rule, String pkGroup,
			String pkOrg, String billno, String billtype);
}
