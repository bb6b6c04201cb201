/*
 * Posts a status-bar notification for each notify-action broadcast and then calls every registered
 * NotificationListener. The message text from the intent becomes the ticker and the content. The
 * title counts messages through the static unreadCount, which this class only increments. Every
 * notification uses id 0, so each one replaces the previous one. Tapping it opens AuditActivity
 * with StartFromNotify set.
 */
package wa.android.hrattendance.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import java.util.ArrayList;
import java.util.List;

import wa.android.hrattendance.activity.AuditActivity;

import galnovex.u8.ma.hrattendance.R;

public class NotificationReceiver extends BroadcastReceiver {
	private String suffix = "条消息";
	/**
	 * Static, so the count and the listener list are shared by every receiver instance and last
	 * beyond each broadcast.
	 */
	public static int unreadCount = 0;
	public static List<NotificationListener> listeners = new ArrayList<NotificationListener>();

	public static void cancelAllNotifications(Context context) {
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancelAll();
	}

	public static void addListener(NotificationListener listener) {
		listeners.add(listener);
	}

	public static void removeListener(NotificationListener listener) {
		listeners.remove(listener);
	}

	@Override
	@SuppressLint("NewApi")
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (NotifyAction.notifyAction.equals(action)) {
			String notificationMessage = intent
					.getStringExtra("NotificationMessage");
			NotificationManager notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			long when = System.currentTimeMillis();
			Notification.Builder builder = new Notification.Builder(context);
			builder.setDefaults(Notification.DEFAULT_SOUND
					| Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);

			// The ticker text is "app name:message". A null message appears as the text null.
			String notificationTitle = String.format("%s:%s",
					context.getString(R.string.app_name),
					notificationMessage);

			String title = context.getString(R.string.app_name);
			// The first message keeps the plain app name. With unreadCount at 2, the third
			// message's title becomes the app name, then " 3", then the suffix.
			if (unreadCount > 0) {
				title = title + " " + (unreadCount+1) +  suffix;
			}
			unreadCount++;
			builder.setTicker(notificationTitle);
			builder.setContentText(notificationMessage);
			builder.setContentTitle(title);
			builder.setLargeIcon(((BitmapDrawable) context.getResources()
					.getDrawable(R.drawable.ic_launcher)).getBitmap());
			builder.setSmallIcon(R.drawable.statusbar_icon_tips);
			builder.setOngoing(true);
			builder.setAutoCancel(true);
			builder.setNumber(1);
			Intent notificationIntent = new Intent(context, AuditActivity.class);
			notificationIntent.putExtra("StartFromNotify", true);
			notificationIntent
					.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Request code 0, like notify id 0, is the same for every message. FLAG_IMMUTABLE
			// means whoever fires the PendingIntent cannot alter its intent.
			PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
					notificationIntent, PendingIntent.FLAG_IMMUTABLE);
			builder.setContentIntent(contentIntent);
			notificationManager.notify(0, builder.build());

			// Listeners run on the receiving thread in the order they were added. Adding or
			// removing a listener inside onNotification would throw
			// ConcurrentModificationException in this loop.
			for (NotificationListener listener : listeners) {
				listener.onNotification();
			}
		}
	}
}
