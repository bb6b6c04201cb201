package nc.pub.billcode;

/**
 * Implementations map a document type to the numbering object code and rule key used to pick a
 * leveled code rule.
 */
public interface IBillCodeQryTypeService {
	/**
	 * 获取影响编码规则的查询值
	 * @param oaType
	 *            公文类型
	 * 
	 * @return
	 */
	public LevelInfoResult getBillType(String oaType);
}
