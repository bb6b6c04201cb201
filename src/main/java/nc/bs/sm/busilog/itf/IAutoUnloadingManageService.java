/*
 * Contract for writing arrays of AutoUnloadingVO by update, save or insert.
 */
package nc.bs.sm.busilog.itf;

import nc.bs.sm.unloadinglog.vo.AutoUnloadingVO;

public interface IAutoUnloadingManageService {

  void updateVO(AutoUnloadingVO[] vos);

  void saveVO(AutoUnloadingVO[] vos);

  void insertVO(AutoUnloadingVO[] vos);

}
