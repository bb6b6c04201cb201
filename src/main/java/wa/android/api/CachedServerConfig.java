package wa.android.api;

import android.content.Context;

/**
 * The server's address ("http://host:port", kept in the COMMON preference SERVER_ADDRESS and
 * cached here once read) and the paths of its services.
 */
public class CachedServerConfig {

	public static final String servicePath = "/wa/service";

	public static final String loginPath = "/wa/login";

	public static final String unneededLoginPath = "/wa/unneededlogin";

	public static final String logoutPath = "/wa/logout";

	public static final String servletPath = "/wa/attachment";

	private static String serverAddress;

	/** "" when no server has been set. */
	public static String getServerAddress(Context context) {
		if (serverAddress == null || serverAddress.length() == 0) {
			serverAddress = context.getSharedPreferences("COMMON", Context.MODE_PRIVATE).getString("SERVER_ADDRESS", "");
		}
		return serverAddress;
	}

	public static void setServerAddress(String address) {
		serverAddress = address;
	}
}
