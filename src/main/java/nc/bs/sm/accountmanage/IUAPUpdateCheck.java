/*
 * Declares a single check that takes no arguments and returns nothing.
 */
package nc.bs.sm.accountmanage;

/**
 * UAP升级检查，补丁包升级需要检查的内容
 */
public interface IUAPUpdateCheck {
	public abstract void check();
}
