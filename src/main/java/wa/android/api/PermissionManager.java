package wa.android.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's permissions, kept in the "PERMISSIONS" preferences: function permissions
 * (answered at login in the order of getPermissionKeys), the device abilities the server allows
 * (local keys) and the app's optional features (remote keys). A permission is granted by "Y".
 */
public class PermissionManager {

	private static final String[] permissionKeys = { "DPMOD_93D68FF3-EB1F-4ABC-96F7-51D557439011.VIEW",
			"DPMOD_93D68FF3-EB1F-4ABC-96F7-51D557439011.CONFI" };

	private static final String[] localPermissionKeys = { "gps", "record", "camera", "video", "bluetooth", "telephone",
			"shortmessage", "email" };

	private static final String[] remotePermissionKeys = { "changepassword", "checkinedit", "checkpointmanage",
			"tmannulleavevacratetimeline" };

	private final SharedPreferences preferences;

	private PermissionManager(Context context) {
		preferences = context.getSharedPreferences("PERMISSIONS", Context.MODE_PRIVATE);
	}

	/**
	 * With authorFlags (the comma-separated flags of getPermissionKeys, in their order) the
	 * function permissions are stored first; null reads what is stored.
	 */
	public static PermissionManager loadPermissions(Context context, String authorFlags) {
		PermissionManager manager = new PermissionManager(context);
		if (authorFlags != null) {
			String[] flags = authorFlags.split(",");
			SharedPreferences.Editor editor = manager.preferences.edit();
			for (int i = 0; i < permissionKeys.length; i++) {
				editor.putString("func." + permissionKeys[i], i < flags.length ? flags[i].trim() : "N");
			}
			editor.commit();
		}
		return manager;
	}

	public static String[] getPermissionKeys() {
		return permissionKeys;
	}

	public static String[] getLocalPermissionKeys() {
		return localPermissionKeys;
	}

	public static String[] getRemotePermissionKeys() {
		return remotePermissionKeys;
	}

	public boolean isPermitted(String funcKey) {
		return "Y".equals(preferences.getString("func." + funcKey, "N"));
	}

	public boolean isRemotePermitted(String key) {
		return "Y".equals(preferences.getString("remote." + key, "N"));
	}

	public void setLocalPermission(String key, String flag) {
		preferences.edit().putString("local." + key, flag).commit();
	}

	public void setRemotePermission(String key, String flag, Context context) {
		preferences.edit().putString("remote." + key, flag).commit();
	}

	public void clearPermissions(Context context) {
		preferences.edit().clear().commit();
	}
}
