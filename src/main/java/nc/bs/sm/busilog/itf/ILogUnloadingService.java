package nc.bs.sm.busilog.itf;

import java.util.Map;

import nc.bs.sm.unloadinglog.vo.UnloadingContext;

/**
 * 日志卸载接口
 */
public interface ILogUnloadingService {

    /**
     * 传入卸载上下文，组织，组织类型进行日志卸载
     * @param logUnloadingContext 卸载上下文
     * @param orgID 组织ID
     * @param orgType 组织类型
     */
    void unloading_RequiresNew(UnloadingContext logUnloadingContext, String orgID,
            String orgType);

    /**
     * 传入卸载上下文，组织，组织类型进行日志卸载，只导出业务日志
     * @param logUnloadingContext 卸载上下文
     * @param orgID 组织ID
     * @param orgType 组织类型
     * @param mainAndChildTable
     */
    void unloadingBusiLog(UnloadingContext logUnloadingContext, String orgID,
            String orgType,Map<String,String> mainAndChildTable);

    /**
     * 传入卸载上下文，组织，组织类型进行日志卸载
     * @param logUnloadingContext 卸载上下文
     * @param orgID 组织ID
     * @param orgType 组织类型
     */
    void unloadingCompLog(UnloadingContext logUnloadingContext, String orgID,
        String orgType);

    /**
     * 传入卸载上下文，组织，组织类型及主表进行单表日志卸载
     * @param logUnloadingContext 卸载上下文
     * @param orgID 组织ID
     * @param orgType 组织类型
     * @param masterTable 主表
     */
    void unloadingInsideOneTable_RequiresNew(
        UnloadingContext logUnloadingContext, String orgID, String orgType, String masterTable);

}
