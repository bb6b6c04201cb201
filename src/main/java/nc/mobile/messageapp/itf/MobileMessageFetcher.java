package nc.mobile.messageapp.itf;

import java.util.List;
import java.util.Map;

/**
 * Results come back as lists of string maps, one map per message or status entry.
 */
public interface MobileMessageFetcher{
	/**
	 * 按消息状态 提取移动消息列表
	 * 
	 * @param statusType
	 *          提取消息的状态
	 * @param userCode
	 *          用户编码
	 */
	public List<Map<String, String>> fetchMobileMessage(String statusType,String userCode);

	/**
	 * 提取某状态的所有消息(分页显示)
	 * @param paramConditionMap
	 *         查询条件 key：字段名称  value：字段值 
	 * @param pageNum
	 *         页码
	 * @param pageSize
	 *        每页记录数
	 */
	public List<Map<String, String>> fetchMobileMessageList(
			Map<String, String> paramConditionMap, int pageNum, int pageSize) ;
	/**
	 * 提取状态栏信息  例如 数字1 文字说明 执行动作
	 * @param type
	 *        类型
	 */
	
	public List<Map<String, String>> getMessageStatusInfo(int type) ;
	
}
