package wa.android.common;

/**
 * The server product name that a reply's Appserver header carries; cached replies get it too.
 */
public class AppConfig {

	public static String appServer = WaApplication.productName;
}
