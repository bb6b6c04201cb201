package nc.bs.sm.busilog.itf;

import nc.vo.bd.psn.PsndocVO;
import nc.vo.sm.busilog.BusiLogVO;

/**
 * 业务日志查询接口
 */
public interface IBusiLogQueryService {

	/**
	 * 查询所有业务日志pk
	 * 
	 * @return 业务日志主键数组
	 */
	String[] queryAllLogPks(String sqlWhere);

	/**
	 * 根据主键查询业务日志
	 * 
	 * @param busiLogPKs
	 * @return 业务日志实体数组
	 */
	BusiLogVO[] queryBusiLog(String[] busiLogPKs);

	/**
	 * Queries by the organization key and the type key of the business object.
	 */
	BusiLogVO[] queryBusiLog(String orgPkBusiobj, String typePkBusiobj);

	/**
	 * 根据主键查询业务日志
	 * 
	 * @param busiLogPK
	 * @return 业务日志实体数组
	 */
	BusiLogVO[] queryBusiLog(String busiLogPK);

	/**
	 * 根据ID查询人员信息
	 * 
	 * @param psnCard
	 * @return psnDoc 人员信息
	 */
	PsndocVO queryPersonDetailByID(String psnCard);

}
