package wa.android;

/**
 * The app's start hook and the flags of its optional parts: debug logging (enabled), the log
 * file (loginAllowed) and working without a device address (offlineAllowed).
 */
public class IntegrationLoader {

	public static boolean enabled;

	public static boolean loginAllowed;

	public static boolean offlineAllowed;

	public static void initialize() {
		enabled = DebugConfig.enabled;
	}
}
