/*
 * Application subclass that calls IntegrationLoader.initialize in onCreate, after the framework's
 * own setup. It also holds public, non-final static identity strings (app code, versions, device
 * token, platform) that any code can read or overwrite.
 */
package wa.android.common;

import android.app.Application;

import wa.android.IntegrationLoader;

public class WaApplication extends Application{
	public static String appCode="UCCRM120926C";
	public static String appVersion="1.0";
	public static String protocolVersion="3.0";//这里表示的是协议版本
	public static String serverVersion="3.0";
	public static String deviceToken = "";
	public static String platform = "Android";
	public static String productName = "wa";
	@Override
    public void onCreate() {
        System.out.println(" - APP on create");
        super.onCreate();
        IntegrationLoader.initialize();
    }
     
    @Override
    public void onTerminate() {
        System.out.println(" - App on terminate");
        super.onTerminate();
    }
}
