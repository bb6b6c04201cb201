/*
 * Declares bill-code handling: issuing single or batch codes, pre-issuing codes, committing and
 * rolling them back, abandoning them, returning them on delete, region control, and commit hooks.
 */
package nc.pub.billcode.itf;

import nc.pub.billcode.vo.BillCodeContext;
import nc.pub.billcode.vo.BillCodeRuleVO;
import nc.pub.billcode.vo.EntityValueVO;

public interface IBillcodeManage {
  /**
   * Most operations come in two keyings, by bill type string or, in the Leveled variants, by a
   * BillCodeRuleVO; most also take group and org keys.
   */
  public void AbandonBillCode_RequiresNew(String billtype, String pkGroup, String pkOrg, String billCode);

  public void AbandonLeveledBillCode_RequiresNew(BillCodeRuleVO rule, String pkGroup, String pkOrg, String billCode);

  public void commitPreBillCode(String billtype, String pkGroup, String pkOrg, String billCode);

  public void commitPreLeveledBillCode(BillCodeRuleVO rule, String pkGroup, String pkOrg, String billCode);

  /**
   * These two take no arguments, so the caller cannot pass them which codes to act on.
   */
  public void commitWhileFailed();

  public void commitWhileSuccess();

  /**
   * NoMeta variants take an EntityValueVO where the others take an untyped Object; batch variants
   * take a count and return a String array.
   */
  public String[] getBatchBillCodesNoMeta_RequiresNew(String billtype, String pkGroup, String pkOrg, EntityValueVO entityValue, int count);

  public String[] getBatchBillCodes_RequiresNew(String billtype, String pkGroup, String pkOrg, Object obj, int count);

  public BillCodeContext getBillCodeContext(String billtype, String pkGroup, String pkOrg);

  public String getBillCodeNoMeta_RequiresNew(String billtype, String pkGroup, String pkOrg, EntityValueVO entityValue);

  public String getBillCode_RequiresNew(String billtype, String pkGroup, String pkOrg, Object obj);

  public BillCodeContext getLeveledBillCodeContext(BillCodeRuleVO rule, String pkGroup, String pkOrg);

  public String[] getLeveledBillCode_RequiresNew(BillCodeRuleVO rule, String pkGroup, String pkOrg, Object obj, int count);

  /**
   * Pre-code getters take no entity object, only the rule or bill type with group and org; the
   * commit, rollback and abandon methods take the code string back.
   */
  public String getPreBillCode_RequiresNew(String billtype, String pkGroup, String pkOrg);

  public String getPreLeveledBillCode_RequiresNew(BillCodeRuleVO rule, String pkGroup, String pkOrg);

  /**
   * The region methods take only a region name.
   */
  public void releaseRegion(String regionName);

  public void requireNewRegion(String regionName);

  public void returnBillCodeOnDelete(String billtype, String pkGroup, String pkOrg, String billCode, Object obj);

  public void returnBillCodeOnDeleteNoMeta(String billtype, String pkGroup, String pkOrg, String billCode, EntityValueVO entityValue);

  public void returnLeveledBillCodeOnDelete(BillCodeRuleVO rule, String pkGroup, String pkOrg, String billCode, Object obj);

  public void rollbackLevelCode(BillCodeRuleVO rule, String pkGroup, String pkOrg, String billCode);

  public void rollbackPreBillCode(String billtype, String pkGroup, String pkOrg, String billCode);

  public void stopRegion(String regionName);
}
