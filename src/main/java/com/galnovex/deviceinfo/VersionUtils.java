package com.galnovex.deviceinfo;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own version, as its manifest gives it.
 */
public class VersionUtils {

	/** The manifest's versionName, "" when it cannot be read. */
	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
