/*
 * Declares the write side for bill-code rules. It covers inserting, updating and deleting rules,
 * base VOs, elements, code entities, reflect values, pre-codes, return codes and serial-number
 * records. It also covers setting and cancelling a default rule, and locking and unlocking one,
 * each through a BillCodeBaseVO.
 */
package nc.pub.billcode.itf;

import java.util.List;

import nc.pub.billcode.vo.BatchProVO;
import nc.pub.billcode.vo.BillCodeBaseVO;
import nc.pub.billcode.vo.BillCodeElemVO;
import nc.pub.billcode.vo.BillCodeReternVO;
import nc.pub.billcode.vo.BillCodeRuleVO;
import nc.pub.billcode.vo.BillCodeSNVO;
import nc.pub.billcode.vo.CodeEntityVO;
import nc.pub.billcode.vo.PreCodeVO;
import nc.pub.billcode.vo.RuleOrgRelaVO;

public abstract interface IBillcodeRuleService
{
  /**
   * Deprecated; the four-argument overload adds a base VO and group key alongside the lists to add
   * and delete.
   */
  @Deprecated
  public abstract void batchProcessRORelaVO(List<RuleOrgRelaVO> addList, List<RuleOrgRelaVO> delList);

  public abstract void batchProcessRORelaVO(List<RuleOrgRelaVO> addList, List<RuleOrgRelaVO> delList, BillCodeBaseVO baseVO, String pkGroup);

  public abstract void batchProcessRValueVO(BatchProVO batchVO);

  public abstract void batchSaveElem(BillCodeElemVO[] elems, String pkBase);

  public abstract void cancelDefaultBillCodeRule(BillCodeBaseVO baseVO);

  public abstract void delEntityReflectVO(String pkEntity);

  public abstract void delReturnCode(String pkRule, String billCode);

  public abstract void delReturnCodeBySN(String pkRule, String sn);

  /**
   * Overloads work either by rule key alone or by rule key with one bill code.
   */
  public abstract void deletePreCode(String pkRule);

  public abstract void deletePreCode(String pkRule, String billCode);

  public abstract void deleteRule(BillCodeRuleVO rule);

  public abstract void deletRtnCodeBatch(BillCodeReternVO[] rtnVOs);

  /**
   * The insert methods for rules and entities return String values, while most other writers here
   * return void.
   */
  public abstract String[] insertArrayRule(BillCodeRuleVO[] rules);

  public abstract String insertEntityVO(CodeEntityVO entity);

  public abstract void insertPreCode(PreCodeVO preCode);

  public abstract void insertRtnCode(BillCodeReternVO rtnVO);

  public abstract String insertRule(BillCodeRuleVO rule);

  public abstract void insertSNVO(BillCodeSNVO snVO);

  /**
   * lockBillCodeRule and unlockBillCodeRule take the same BillCodeBaseVO.
   */
  public abstract void lockBillCodeRule(BillCodeBaseVO baseVO);

  public abstract void setDefaultBillCodeRule(BillCodeBaseVO baseVO);

  public abstract void unlockBillCodeRule(BillCodeBaseVO baseVO);

  public abstract void updateEntityVO(CodeEntityVO entity);

  /**
   * The boolean updateElem decides whether elements are included in the update.
   */
  public abstract void updateRule(BillCodeRuleVO rule, boolean updateElem);

  public abstract void updateRuleBase(BillCodeBaseVO[] baseVOs);

  public abstract void updateRuleElem(BillCodeElemVO elem);

  /**
   * This uses the same rule-key and mark-string pair as qrySNVO; updateSNVOBatch takes a list
   * instead.
   */
  public abstract void updateSNVO(String pkRule, String markStr, String sn);

  public abstract void updateSNVOBatch(List<BillCodeSNVO> snVOs);
}
