package wa.android;

/**
 * Turns the verbose logging of requests and responses on or off.
 */
public class DebugConfig {

	public static boolean enabled = false;
}
