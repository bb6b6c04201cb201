/*
 * Declares lookups over bill-code rules and their parts. These cover base VOs, elements,
 * serial-number and return-code records, and pre-codes. They also cover code entities and their
 * reflect values, candidate attributes, metadata classes, and related groups and orgs.
 */
package nc.pub.billcode.itf;

import java.util.List;
import java.util.Map;

import nc.md.persist.designer.vo.ClassVO;
import nc.pub.billcode.vo.BillCodeBaseVO;
import nc.pub.billcode.vo.BillCodeElemVO;
import nc.pub.billcode.vo.BillCodeReternVO;
import nc.pub.billcode.vo.BillCodeRuleVO;
import nc.pub.billcode.vo.BillCodeSNVO;
import nc.pub.billcode.vo.BillRuleTreeVO;
import nc.pub.billcode.vo.CandidateAttrVO;
import nc.pub.billcode.vo.CodeEntityVO;
import nc.pub.billcode.vo.EntityRefTabVO;
import nc.pub.billcode.vo.EntityReflectVO;
import nc.pub.billcode.vo.PreCodeVO;
import nc.vo.org.GroupVO;
import nc.vo.org.OrgVO;

/**
 * The abstract modifiers add nothing here, because interface members are implicitly public and
 * abstract.
 */
public abstract interface IBillcodeRuleQryService
{
  /**
   * Many lookups are keyed by an nbcrcode, a group key and an org key, in varying subsets.
   */
  public abstract BillCodeBaseVO[] getAllGroupCanUseBaseVO(String nbcrcode, String pkGroup, String pkOrg);

  public abstract BillCodeBaseVO[] getBaseVOByNbcrcode(String nbcrcode, String pkGroup);

  public abstract BillCodeRuleVO getBillCodeRuleVObyPK(String pk);

  public abstract List<BillCodeRuleVO> getBillCodeRulesByNBCR(String nbcrcode);

  public abstract EntityReflectVO[] getEntityReflectVO(String pkEntity);

  public abstract BillCodeBaseVO[] getGlobelBaseVOByNbcrcode(String nbcrcode);

  public abstract List<GroupVO> getGroupList(String pkGroup);

  public abstract BillCodeBaseVO[] getInusedGlobelBaseVOByNbcrcode(String nbcrcode);

  public abstract BillCodeRuleVO[] getRuleVOByCodeEntity(String pkEntity);

  /**
   * Deprecated; qryAllBillRulesNew has the same parameter and return type, and
   * qryBillRulesByNBCRCodes narrows the query by a list of codes.
   */
  @Deprecated
  public abstract Map<String, BillRuleTreeVO[]> qryAllBillRules(String pkGroup);

  public abstract Map<String, BillRuleTreeVO[]> qryAllBillRulesNew(String pkGroup);

  public abstract OrgVO[] qryAllCandiOrg(BillCodeBaseVO baseVO, String pkGroup);

  public abstract EntityReflectVO[] qryAllReflectVOs(String pkEntity);

  /**
   * Overloaded: one nbcrcode gives one ClassVO, and no argument gives an array.
   */
  public abstract ClassVO qryBillCodeMeta(String nbcrcode);

  public abstract ClassVO[] qryBillCodeMeta();

  public abstract BillCodeRuleVO qryBillCodeRule(String nbcrcode, String pkGroup, String pkOrg);

  public abstract Map<String, BillRuleTreeVO[]> qryBillRulesByNBCRCodes(String pkGroup, List<String> nbcrcodes);

  /**
   * Overloaded for a single nbcrcode or a list of them; both return arrays.
   */
  public abstract CandidateAttrVO[] qryCandiAttrVOs(String nbcrcode);

  public abstract CandidateAttrVO[] qryCandiAttrVOs(List<String> nbcrcodes);

  public abstract BillCodeElemVO[] qryElemsByPkbase(String pkBase);

  /**
   * With only a rule key this returns a list; adding an entity id returns one CodeEntityVO.
   */
  public abstract List<CodeEntityVO> qryEntity(String pkRule);

  public abstract CodeEntityVO qryEntity(String pkRule, String entityId);

  public abstract CodeEntityVO qryEntityByPK(String pk);

  public abstract BillCodeRuleVO[] qryGlobalRules();

  /**
   * Both overloads return GroupVO arrays; the second also filters by group key.
   */
  public abstract GroupVO[] qryOrgVOsByOrgType(String orgType);

  public abstract GroupVO[] qryOrgVOsByOrgType(String orgType, String pkGroup);

  public abstract PreCodeVO qryPreCodeVO(String pkRule, String billCode);

  public abstract EntityReflectVO qryReflectVO(String pkEntity, String value);

  public abstract CodeEntityVO[] qryRelaEntity(String pkRule, String pkGroup);

  public abstract List<String> qryRelaOrgPK(String pkRule);

  public abstract BillCodeRuleVO qryRelaRule(String nbcrcode, String pkGroup, String pkOrg);

  /**
   * Return-code and serial-number records are both keyed by rule key and a mark string; qryRtnVO
   * returns an array and qrySNVO one record.
   */
  public abstract BillCodeReternVO[] qryRtnVO(String pkRule, String markStr);

  public abstract BillCodeSNVO qrySNVO(String pkRule, String markStr);

  public abstract BillCodeSNVO[] qrySNVOByBasePK(String pkBase);

  public abstract EntityRefTabVO[] queryAllRelaRule(String pkGroup);

  /**
   * These two return booleans: isRtnExist checks one bill code against a rule key and mark string.
   */
  public abstract boolean hasRelaRule(String nbcrcode, String pkGroup, String pkOrg);

  public abstract boolean isRtnExist(String pkRule, String markStr, String billCode);
}
