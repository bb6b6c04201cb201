package nc.bs.framework.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.bs.pub.filesystem.IFileSystemService;
import nc.bs.sm.busilog.itf.IBusiLogService;
import nc.bs.sm.logoperation.itf.ILogOperationQueryService;
import nc.bs.sm.logoperation.vo.LogOperationVO;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.processor.ResultSetProcessor;
import nc.mobile.app.itf.IConfirmationService;
import nc.mobile.app.vo.ConfirmationVO;
import nc.mobile.app.vo.MobileAppCodeConstants;
import nc.vo.pub.BusinessException;
import nc.vo.sm.UserVO;
import nc.vo.sm.busilog.BusiLogSmartVO;
import nc.vo.sm.busilog.BusiLogVO;
import nc.vo.sm.busilog.BusiobjURL;

/**
 * Stand-in for the ERP platform's own implementations of the services that the tree's jobs call
 * and nothing in the tree implements: plain versions over the platform's database (BaseDAO).
 */
public class PlatformServices {

	/** Business logs go to the table sm_busilog. */
	public static class BusiLogService implements IBusiLogService {

		private final BaseDAO dao = new BaseDAO();

		public String insertBusiLog(String md_namespace, String md_name, String pk_busiobj, String busiobjcode,
				String busiobjname, BusiobjURL url, String operationcode, String operateresult, String logmsg) {
			BusiLogSmartVO vo = new BusiLogSmartVO();
			vo.setMd_namespace(md_namespace);
			vo.setMd_name(md_name);
			vo.setPk_busiobj(pk_busiobj);
			vo.setBusiobjcode(busiobjcode);
			vo.setBusiobjname(busiobjname);
			vo.setBusiobjurl(url);
			vo.setOperationcode(operationcode);
			vo.setOperateresult(operateresult);
			vo.setLogmsg(logmsg);
			return insertBusiLog(vo.getBusiLogVO());
		}

		public String insertBusiLog(BusiLogVO busiLogVO) {
			return dao.insertVO(busiLogVO);
		}

		public String[] insertBusiLog(List<BusiLogVO> vos) {
			return importBusiLog(vos.toArray(new BusiLogVO[0]));
		}

		public String[] importBusiLog(BusiLogVO[] vos) {
			String[] pks = new String[vos.length];
			for (int i = 0; i < vos.length; i++) {
				pks[i] = dao.insertVO(vos[i]);
			}
			return pks;
		}

		public void flushCache() {
			// the stand-in keeps no cache
		}

		public void deleteBusiLog(BusiLogVO[] vos) {
			for (BusiLogVO vo : vos) {
				dao.executeUpdate("delete from sm_busilog where pk_busilog=?", vo.getPk_busilog());
			}
		}

		public void deleteBusiLogByWhereSql(String sqlWhere) {
			dao.executeUpdate("delete from sm_busilog where " + sqlWhere);
		}
	}

	/** Log operations are the rows of sm_log_operation. */
	public static class LogOperationQueryService implements ILogOperationQueryService {

		private final BaseDAO dao = new BaseDAO();

		public LogOperationVO[] queryAllLogOperationVOs() {
			return dao.retrieveAll(LogOperationVO.class).toArray(new LogOperationVO[0]);
		}

		public LogOperationVO queryLogOperationByCode(String code, String metaDataPk) {
			return first(dao.retrieveByClause(LogOperationVO.class, "code=? and pk_metadata=?", code, metaDataPk));
		}

		public LogOperationVO queryLogOperationByName(String operationName, String metaDataPk) {
			return first(dao.retrieveByClause(LogOperationVO.class, "operationname=? and pk_metadata=?",
					operationName, metaDataPk));
		}

		public LogOperationVO[] queryLogOperationVOs(String[] metaDataPks) {
			List<LogOperationVO> list = new ArrayList<LogOperationVO>();
			for (LogOperationVO vo : queryAllLogOperationVOs()) {
				if (Arrays.asList(metaDataPks).contains(vo.getPk_metadata())) {
					list.add(vo);
				}
			}
			return list.toArray(new LogOperationVO[0]);
		}

		private static LogOperationVO first(java.util.Collection<LogOperationVO> vos) {
			return vos.isEmpty() ? null : vos.iterator().next();
		}
	}

	/** Queries run on the platform's database; a failing query is a business error. */
	public static class UAPQueryBS implements IUAPQueryBS {

		public Object executeQuery(String sql, ResultSetProcessor processor) throws BusinessException {
			try {
				return new BaseDAO().executeQuery(sql, processor);
			} catch (IllegalStateException e) {
				throw new BusinessException(sql, e.getCause());
			}
		}
	}

	/** File nodes are the rows of sm_pub_filesystem, keyed by path. */
	public static class FileSystemService implements IFileSystemService {

		public void createNewFileNode(String parentPath, String name, String creator) {
			String path = parentPath.isEmpty() ? name : parentPath + "/" + name;
			new BaseDAO().executeUpdate("insert into sm_pub_filesystem (filepath, creator) values (?, ?)", path,
					creator);
		}
	}

	/**
	 * Checks for the mobile application server. The licence server cannot be had: its check always
	 * refuses. The data source check knows the platform's one data source; user and function
	 * checks are not part of the stand-in.
	 */
	public static class ConfirmationService implements IConfirmationService {

		public ConfirmationVO licenceConfirm(String licenceKey, String devid, String dsName) {
			return refused(MobileAppCodeConstants.NO_LICENCE_SATURATION);
		}

		public ConfirmationVO dsNameConfirm(String dsName) {
			return BaseDAO.DATASOURCE.equals(dsName) ? new ConfirmationVO()
					: refused(MobileAppCodeConstants.DATASOURCE_UNLEGAL);
		}

		public ConfirmationVO authorityConfirm(UserVO user, String funcCode, String dsName) {
			throw new UnsupportedOperationException("function rights are not part of the stand-in platform");
		}

		public ConfirmationVO userConfirm(String userCode, String pkGroup, String dsName) {
			throw new UnsupportedOperationException("users are not part of the stand-in platform");
		}

		private static ConfirmationVO refused(String code) {
			ConfirmationVO result = new ConfirmationVO();
			result.setConfirmedSucess(false);
			result.setConfirmedMsg(code + MobileAppCodeConstants.getDispName(code));
			return result;
		}
	}
}
