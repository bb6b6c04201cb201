/*
 * A single hook that receives a string of installed patch versions for a new-install adjustment.
 */
package nc.bs.sm.accountmanage;

public interface INewInstallAdjust {
	public void adjust(String intalledPatchVersions);
}
