/*
 * Gives callers one shared entry point to the automatic unloading services. A single instance
 * looks up the query, manage and background-monitor services through NCLocator the first time each
 * is needed, then keeps them in fields for later calls. Every public method only forwards its
 * arguments to one of those services and returns that service's result unchanged, so behaviour and
 * errors come from the located implementations.
 */
package nc.bs.sm.busilog.itf;

import nc.bs.framework.common.NCLocator;
import nc.bs.sm.unloadinglog.vo.AutoUnloadingVO;

public class AutoUnloadingServiceFacade {
  /**
   * Created by the first getInstance call and then shared by every later caller.
   */
  private static AutoUnloadingServiceFacade instance = null;

  /**
   * Stays null until the first query method runs getQryService.
   */
  IAutoUnloadingQryService qryService = null;

  IAutoUnloadingManageService manageService = null;

  IAutoUnloadingBackgroundWorkMonitor monitor = null;

  private AutoUnloadingServiceFacade() {
    super();
  }

  /**
   * Builds the object on the first call only; every later call returns that same object.
   */
  public static AutoUnloadingServiceFacade getInstance() {
    if(instance == null) {
      instance = new AutoUnloadingServiceFacade();
    }
    return instance;
  }

  /**
   * The lookup runs once; later calls reuse the cached reference.
   */
  private IAutoUnloadingManageService getManageService() {
    if(manageService == null) {
      manageService =
          (IAutoUnloadingManageService) NCLocator.getInstance().lookup(
              IAutoUnloadingManageService.class);
    }
    return manageService;
  }

  private IAutoUnloadingBackgroundWorkMonitor getMonitor() {
    if(monitor == null) {
      monitor =
          (IAutoUnloadingBackgroundWorkMonitor) NCLocator.getInstance().lookup(
              IAutoUnloadingBackgroundWorkMonitor.class);
    }
    return monitor;
  }

  private IAutoUnloadingQryService getQryService() {
    if(this.qryService == null) {
      this.qryService =
          (IAutoUnloadingQryService) NCLocator.getInstance().lookup(
              IAutoUnloadingQryService.class);
    }
    return this.qryService;
  }


  /**
   * 根据对象类型，启动后台服务
   * 
   * @param objType
   *          对象类型
   * @return 任务id
   */
  public String addTaskByObjType(int objType) {
    return getMonitor().addTaskByObjType(objType);
  }

  public void intelligentSave(AutoUnloadingVO[] vos) {
    // intelligentSave goes to saveVO, not to insertVO or updateVO.
    getManageService().saveVO(vos);
  }

  public AutoUnloadingVO[] qryVOByEnableState(int enableState, int objType) {
    return getQryService().qryVOByEnableStateAndObjType(enableState, objType);
  }

  public AutoUnloadingVO[] qryVOByObjType(int objType) {
    return getQryService().qryVOByObjType(objType);
  }

  public AutoUnloadingVO[] qryVOByPk_Group(String pk_group) {
    return getQryService().qryVOByPk_Group(pk_group);
  }

  public AutoUnloadingVO[] qryVOByPk_GroupAndObjType(String orgID,
      int enableState, boolean isEnable) {
    return getQryService().qryVOByPk_GroupAndObjType(orgID, enableState,
        isEnable);
  }

}
