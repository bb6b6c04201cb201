package nc.pub.billcode;

import nc.pub.billcode.vo.BillCodeContext;

/**
 * Leveled bill code operations. Methods marked RequiresNew run in their own transaction, so issued
 * or abandoned codes stay committed even if the caller rolls back.
 */
public interface ILeveledBillCodeManage {

	/**
	 * 作废层次编码。新事务
	 * 
	 * @param pkGroup
	 * @param pkOrg
	 * @param billType
	 * @param userId
	 * @param billCode
	 */
	public void AbandonLeveledBillCode_RequiresNew(String pkGroup, String pkOrg, String billType, String userId, String billCode);

	/**
	 * 获取层次编码。新事务
	 * 
	 * @param pk_group
	 * @param org
	 * @param pk_billcoderulebase
	 * @param bodyVO
	 * @param userId
	 * @return
	 */
	public String GetLeveledBillCode_RequiresNew(String pk_group, String org, String pk_billcoderulebase, Object bodyVO, String userId);

	/**
	 * 批量获取层次编码。新事务
	 * 
	 * @param pkGroup
	 * @param org
	 * @param billType
	 * @param bodyvo
	 * @param userId2
	 * @param size
	 * @return
	 */
	public String[] GetLeveledBillCode_RequiresNew(String pkGroup, String org, String billType, Object bodyvo, String userId2, int size);

	/**
	 * 获取预取层次编码。新事务
	 * 
	 * @param pkGroup
	 * @param org
	 * @param billType
	 * @param userId
	 * @return
	 */
	public String GetPreLeveledBillCode_RequiresNew(String pkGroup, String org, String billType, String userId);

	/**
	 * 提交预取的层次编码
	 * 
	 * @param pkGroup
	 * @param org
	 * @param billType
	 * @param userId
	 * @param billNo
	 */
	public void commitPreLeveledBillCode(String pkGroup, String org, String billType, String userId, String billNo);

	/**
	 * 获取单据层次编码的相关信息，层次编码上下文信息组装
	 * 
	 * @param pkGroup
	 * @param org
	 * @param billType
	 * @param userId
	 * @return
	 */
	public BillCodeContext getLeveledBillCodeContext(String pkGroup, String org, String billType, String userId);

	/**
	 * 层次编码，手工编号时，执行删除后，退还该编码
	 * 
	 * @param pk_group
	 * @param pk_org
	 * @param billtype
	 * @param userId
	 * @param bodyvo
	 * @param billCode
	 */
	public void returnLeveledBillCodeOnDelete(String pk_group, String pk_org, String billtype, String userId, Object bodyvo, String billCode);

	/**
	 * 回滚预取的层次编码
	 * 
	 * @param pkGroup
	 * @param org
	 * @param billType
	 * @param userId
	 * @param billCode
	 */
	public void rollbackLeveledPreBillCode(String pkGroup, String org, String billType, String userId, String billCode);

}
