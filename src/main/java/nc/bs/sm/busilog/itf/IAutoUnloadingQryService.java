package nc.bs.sm.busilog.itf;

import nc.bs.sm.unloadinglog.vo.AutoUnloadingVO;

/**
 * Read operations on auto-unloading configuration records, filtered by group, object type and
 * enable state.
 */
public interface IAutoUnloadingQryService {

  /**
   * 根据组织，对象类型，启停查询VO
   * 
   * @param pk_group
   * @param objType
   * @param isEnable
   */
  AutoUnloadingVO[] qryVOByPk_GroupAndObjType(String pk_group, int objType,
      boolean isEnable);

  /**
   * 根据组织查询VO
   * 
   * @param pk_group
   */
  AutoUnloadingVO[] qryVOByPk_Group(String pk_group);

  /**
   * 根据启停状态和对象类型查询VO并返回
   * 
   * @param enableState
   * @param objType
   */
  AutoUnloadingVO[] qryVOByEnableStateAndObjType(int enableState, int objType);

  /**
   * 根据客体类型查询启用或者停用的VO
   * @param objType
   */
  AutoUnloadingVO[] qryVOByObjType(int objType);

}
