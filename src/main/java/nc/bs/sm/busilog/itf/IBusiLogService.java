package nc.bs.sm.busilog.itf;

import java.util.List;

import nc.vo.sm.busilog.BusiLogVO;
import nc.vo.sm.busilog.BusiobjURL;

/**
 * 业务日志服务接口
 */
public interface IBusiLogService extends IBusiLogManageService {

	/**
	 * 按业务对象信息写入一条业务日志
	 * @param md_namespace
	 * @param md_name
	 * @param pk_busiobj
	 * @param busiobjcode
	 * @param busiobjname
	 * @param url
	 * @param operationcode
	 * @param operateresult
	 * @param logmsg
	 */
	String insertBusiLog(String md_namespace, String md_name, String pk_busiobj,
			String busiobjcode, String busiobjname, BusiobjURL url,
			String operationcode, String operateresult, String logmsg);

	/**
	 * Inserts one business log and returns its key.
	 */
	@SuppressWarnings("null")
    String insertBusiLog(BusiLogVO busiLogVO);

	/**
	 * Inserts a batch of business logs and returns their keys.
	 */
	@SuppressWarnings("null")
    String[] insertBusiLog(List<BusiLogVO> vos);

}
