/*
 * Sends logcat messages at a chosen level when IntegrationLoader.enabled is set, splitting long
 * text into pieces of at most 3550 characters. When IntegrationLoader.loginAllowed is set, it can
 * also append text to u8log.log at the external storage root.
 */
package wa.android.common.util;

import android.util.Log;

import wa.android.IntegrationLoader;

public class LogUtils {
    private static int maxLogLength = 3550;

    public static void info(Class<?> clazz, String string) {
        log('i', clazz, string);
    }

    public static void writeLogToFile(String msg) {
        if (IntegrationLoader.loginAllowed && msg instanceof String && msg != null) {
            FileUtils.appendText(msg, FileUtils.getExternalStoragePath(), "u8log.log");
        }
    }

    public static void log(char level, Class<?> clazz, String string) {
        if (IntegrationLoader.enabled) {
            // 超长日志分段输出
            if (string.length() > maxLogLength) {
                // Example: 8000 characters log 3550 and leave 4450, then log 3550 more; the final
                // 900 are logged inside the loop, and the loop ends.
                while (string.length() > maxLogLength) {
                    logByLevel(level, clazz, string.substring(0, maxLogLength));
                    string = string.substring(maxLogLength, string.length());
                    if (string.length() <= maxLogLength){
                        logByLevel(level, clazz, string);
                    }
                }
            } else {
                logByLevel(level, clazz, string);
            }
        }
    }

    /**
     * Only the levels d, e, i and w are written; any other level character is dropped.
     */
    static void logByLevel(char level, Class<?> clazz, String string){
        switch (level) {
            case 'd':
                Log.d(clazz.getName(), string);
                break;
            case 'e':
                Log.e(clazz.getName(), string);
                break;
            case 'i':
                Log.i(clazz.getName(), string);
                break;
            case 'w':
                Log.w(clazz.getName(), string);
                break;
            default:
                break;
        }
    }
}
