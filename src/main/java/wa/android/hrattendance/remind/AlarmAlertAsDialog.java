/*
 * Shows the alarm as a dialog-style screen and re-checks the keyguard. handleKeyguard reposts a
 * check through the handler after 500 ms while the device is unlocked and checks remain. Otherwise
 * it passes the inherited alarm to AlarmClockLockActivity with the screen_off extra and closes. A
 * screen-off receiver is registered for as long as the activity exists.
 */
package wa.android.hrattendance.remind;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

/**
 * 闹钟提醒的Activity，以对话框的形式出现在屏幕之上
 * 
 */
public class AlarmAlertAsDialog extends AlarmClockLockActivity {
	
	/**
	 * Registered in onCreate and unregistered in onDestroy, so the two calls stay paired.
	 */
	private final BroadcastReceiver screenOffReceiver = new ScreenOffReceiver(this);
	
	private final Handler handler = new AlarmAlertHandler(this);

	private int keyguardChecks;
	private final int maxChecks = 5;

	/**
	 * Unlike the parent screen, which ignores back, this dialog closes on back.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(screenOffReceiver);
		// Removes any pending keyguard check so that none runs after the activity is gone.
		handler.removeMessages(0);
	}
	
	private boolean setupViews()
	{
		// The counter increases on every call, and the sixth call is the first to return false.
		// handleKeyguard calls this twice per pass, so the third pass fails its second call and
		// hands off.
		if (keyguardChecks++ >= maxChecks) {
			Log.e("+", "Tried to read keyguard status too many times, bailing...");
			return false;
		}
		return true;
	}
	
	/**
	 * 根据Keyguard的状态，判断要显示闹钟提醒的哪个页面
	 */
	void handleKeyguard(KeyguardManager km)
	{
		// Short-circuiting means the counter is only consumed while input is not restricted by the
		// keyguard. A locked device hands off at once.
		if (!km.inKeyguardRestrictedInputMode() && setupViews() && setupViews()) {
			handler.sendMessageDelayed(handler.obtainMessage(0, km), 500L);
		} else {
			// The handoff carries the alarm and sets screen_off, so the lock screen does not turn
			// the screen on again.
			Intent intent = new Intent(this, AlarmClockLockActivity.class);
			intent.putExtra("intent.extra.alarm", this.alarm);
			intent.putExtra("screen_off", true);
			startActivity(intent);
			finish();
		}
	}
	
	
}
