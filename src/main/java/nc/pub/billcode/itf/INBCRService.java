/*
 * Declares create, read, update and delete for NeedBCRVO records and their candidate attributes.
 * It offers lookups by key, metadata entity id or code, and a boolean code check.
 */
package nc.pub.billcode.itf;

import java.util.List;

import nc.pub.billcode.vo.CandidateAttrVO;
import nc.pub.billcode.vo.NeedBCRVO;

public abstract interface INBCRService
{
  /**
   * addCandiAttr returns a String array, while insertNBCRVO returns one String.
   */
  public abstract String[] addCandiAttr(CandidateAttrVO[] attrs);

  public abstract void delCandiAttr(CandidateAttrVO[] attrs);

  public abstract void deleteNBCRVO(NeedBCRVO nbcr);

  public abstract List<NeedBCRVO> getAllNBCRVOs();

  public abstract List<CandidateAttrVO> getCandiAttr(String pkNbcr);

  public abstract List<NeedBCRVO> getNBCRByMetaEntityID(String metaEntityId);

  public abstract List<NeedBCRVO> getNBCRByNBCRCode(String nbcrcode);

  public abstract NeedBCRVO getNBCRByPK(String pk);

  public abstract String insertNBCRVO(NeedBCRVO nbcr);

  public abstract boolean isCodeLegal(String code);

  public abstract void updateNBCRVO(NeedBCRVO nbcr);
}
