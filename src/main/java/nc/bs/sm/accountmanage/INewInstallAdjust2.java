package nc.bs.sm.accountmanage;

/**
 * Adds hooks that run before the database script and data dictionary steps.
 */
public interface INewInstallAdjust2 extends INewInstallAdjust{
	/**
	 * @see 补丁业务库脚本升级之前执行此方法
	 * @param intalledPatchVersions
	 */
	void doBeforeUpdateDB(String intalledPatchVersions);
	/**
	 * @see 补丁业务库数据字典生成/扩展之前执行此方法
	 * @param intalledPatchVersions
	 */
	void doBeforeUpdateData(String intalledPatchVersions);
}
