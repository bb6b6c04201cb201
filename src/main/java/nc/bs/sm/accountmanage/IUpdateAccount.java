/*
 * Three hooks, each given a module name and a trimmed patch version; ClassAdjustSupport builds the
 * registered implementations of it.
 */
package nc.bs.sm.accountmanage;

public interface IUpdateAccount {

	public void doBeforeUpdateDB(String moduleName,
			String trimPatchVersion);

	public void doBeforeUpdateData(String moduleName,
			String trimPatchVersion);

	public void doAfterUpdateData(String moduleName,
			String trimPatchVersion);

}
