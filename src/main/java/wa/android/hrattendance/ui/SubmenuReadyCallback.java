package wa.android.hrattendance.ui;

/**
 * Notified by the submenu's dismiss listener after the menu icon is reset.
 */
public interface SubmenuReadyCallback {
	/**
	 * Called on every dismiss, not only once.
	 */
	public void onSubmenuReady();
}
