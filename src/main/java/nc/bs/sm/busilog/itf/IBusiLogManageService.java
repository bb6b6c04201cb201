package nc.bs.sm.busilog.itf;

import nc.vo.sm.busilog.BusiLogVO;

/**
 * 业务日志维护接口
 */
public interface IBusiLogManageService {
  /**
   * 清空该缓存
   */
  void flushCache();

  /**
   * 批删业务日志
   * 
   * @param vos
   */
  void deleteBusiLog(BusiLogVO[] vos);

  /**
   * 按条件批删业务日志
   * 
   * @param sqlWhere
   */
  void deleteBusiLogByWhereSql(String sqlWhere);


  /**
   * 导入业务日志
   * 
   * @param vos
   */
  String[] importBusiLog(BusiLogVO[] vos);

}
