/*
 * Checks whether one fixed package is installed by looking up its application info through the
 * package manager.
 */
package wa.android.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {
    /**
     * 通过包名判断目标应用是否已安装
     */
    public static boolean isAppInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean isInstallApp = false;

        try {
            if (pm.getApplicationInfo("com.galnovex.u8.ece.utu", 0) != null) {
                isInstallApp = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An absent package throws here, leaving the result false.
            e.printStackTrace();
        }

        return isInstallApp;
    }
}
