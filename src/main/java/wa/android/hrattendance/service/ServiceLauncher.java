/*
 * Starts MessageNotifyService through the push client's ServiceManager unless it already appears
 * among the running services. The ServiceManager is configured with the message and management
 * server addresses from resources. Then a new BindTask runs in every case. BootBroadcastReceiver
 * calls this at boot.
 */
package wa.android.hrattendance.service;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import com.galnovex.push.client.ServiceManager;

import galnovex.u8.ma.hrattendance.R;

public class ServiceLauncher {
	public static void start(Context context) {
		ActivityManager manager = (ActivityManager) context
				.getSystemService(context.ACTIVITY_SERVICE);
		// getRunningServices returns at most 80 entries, so a service beyond them counts as not
		// running.
		List<RunningServiceInfo> allService = manager.getRunningServices(80);
		if (!isServiceRunning(allService,
				MessageNotifyService.class.getName())) {
			String msgIp = context.getResources().getString(
					R.string.serverip_msg);
			String msgPort = context.getResources().getString(
					R.string.serverport_msg);
			String mngIp = context.getResources().getString(
					R.string.serverip_mang);
			String mngPort = context.getResources().getString(
					R.string.serverport_mang);

			Intent intent = new Intent(context, MessageNotifyService.class);
			ServiceManager serviceManager = new ServiceManager(context, intent);
			serviceManager.configure(msgIp, msgPort, mngIp, mngPort, "", "", "");
			serviceManager.startService();
		}
		
		
		BindTask registerTask = new BindTask(context, 1);
		if (registerTask != null && !registerTask.isCancelled())
			registerTask.cancel(true);

		// The bind runs on every call, whether or not the service was just started.
		registerTask = new BindTask(context, 1);
		registerTask.execute(new String[0]);
	}

	/**
	 * Compares each running service's full class name in turn. An empty list returns false.
	 */
	private static boolean isServiceRunning(List<RunningServiceInfo> allService,
			String className) {
		boolean isRunning = false;
		for (int i = 0; i < allService.size(); i++) {
			RunningServiceInfo service = allService.get(i);
			if (className.equals(service.service.getClassName())) {
				isRunning = true;
				break;
			}
		}
		return isRunning;
	}

}
