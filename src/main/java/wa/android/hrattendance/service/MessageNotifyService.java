/*
 * Android service that connects the push client to this app's notification handling. onCreate sets
 * the packet listener, the packet class and the parser on PushManager, then submits a
 * ServiceStarter so that start runs on the push client's task submitter. start registers
 * NotificationReceiver for the notify action, listens for data-connection and connectivity
 * changes, and starts push. onDestroy undoes each of these and shuts down the push executor.
 */
package wa.android.hrattendance.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.galnovex.push.client.ConnectivityReceiver;
import com.galnovex.push.client.PhoneStateChangeListener;
import com.galnovex.push.client.PushManager;

public class MessageNotifyService extends Service {

	private BroadcastReceiver notifyReceiver = new NotificationReceiver();
	private BroadcastReceiver connectivityReceiver = new ConnectivityReceiver();
	private PhoneStateListener phoneListener = new PhoneStateChangeListener(this);
	private TelephonyManager telephonyManager;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, not bound.
		return null;
	}

	@Override
	public void onCreate() {
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// These three settings are made before the start task is submitted. Incoming packets are
		// then parsed by NotificationParser into NotificationPacket and reach
		// NotificationPacketListener.
		PushManager.setPacketListener(new NotificationPacketListener());
		PushManager.setNotificationClass(NotificationPacket.class);
		PushManager.setNotificationProvider(NotificationParser.class);
		PushManager.getInstance(this).getTaskSubmitter().submit(new ServiceStarter(this));
	}

	@Override
	public void onDestroy() {
		stop();
	}

	final void start() {
		registerNotifyReceiver();
		startMonitoring();
		PushManager.getInstance(this).startPush();
	}

	/**
	 * Assumes start has run: unregisterReceiver throws IllegalArgumentException for a receiver
	 * that was never registered.
	 */
	private void stop() {
		unregisterNotifyReceiver();
		stopMonitoring();
		PushManager.getInstance(this).stopPush();
		PushManager.getInstance(this).getExecutor().shutdown();
	}

	private void registerNotifyReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(NotifyAction.notifyAction);
		registerReceiver(notifyReceiver, filter);
	}

	private void unregisterNotifyReceiver() {
		unregisterReceiver(notifyReceiver);
	}

	private void startMonitoring() {
		telephonyManager.listen(phoneListener,
				PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(connectivityReceiver, filter);
	}

	private void stopMonitoring() {
		telephonyManager.listen(phoneListener,
				PhoneStateListener.LISTEN_NONE);
		unregisterReceiver(connectivityReceiver);
	}
}
