/*
 * Callback that NotificationReceiver runs after each notification it posts.
 */
package wa.android.hrattendance.service;

public interface NotificationListener {

	public void onNotification();
}
