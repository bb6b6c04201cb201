package wa.android;

/**
 * The app's start hook and the flags of its optional parts: debug logging (enabled), the log
 * file (loginAllowed) and working without a device address (offlineAllowed).
 */
public class IntegrationLoader {

	public static boolean enabled;

	public static boolean loginAllowed;

	public static boolean offlineAllowed;

	/**
	 * The screen that adds a contact for the reference picker's "add" menu (shown only for the
	 * contact list), from an integrated contacts module; this app integrates none, so null.
	 */
	public static Class<?> loadExtraActivityClass() {
		return null;
	}

	public static void initialize() {
		enabled = DebugConfig.enabled;
	}
}
