/*
 * Full-screen alarm screen that can appear over the lock screen. onCreate reads the Alarm from the
 * intent, sets window flags, shows the current time with check-in and dismiss buttons, and
 * registers a receiver for the alarm-killed, snooze and dismiss broadcasts. onResume looks the
 * alarm up by id in AlarmRepository and closes the screen if the alarm is gone. Closing goes
 * through finishAlert, which stops the AlarmKlaxon service. openCheckInOrWelcome chooses between
 * the check-in screen and the login screen depending on the session's age.
 */
package wa.android.hrattendance.remind;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import wa.android.common.activity.WelcomeActivity;
import wa.android.hrattendance.activity.CheckInActivity;
import wa.android.hrattendance.ui.ActivityLauncher;
import wa.android.integration.SingleSignSession;

import galnovex.u8.ma.hrattendance.R;

public class AlarmClockLockActivity extends Activity {
	/**
	 * Registered at the end of onCreate and unregistered in onDestroy.
	 */
	private BroadcastReceiver alarmReceiver = new AlarmAlertReceiver(this);

	/**
	 * Protected so that AlarmAlertAsDialog can forward it. onNewIntent replaces it when a new
	 * alarm intent arrives.
	 */
	protected Alarm alarm;
	/**
	 * The preference is stored as a string, so it is parsed here. The default is "2".
	 */
	private int volumeButtonSetting;
	
	private void setupViews() {
		LayoutInflater mInflater = LayoutInflater.from(this);
		View init = mInflater.inflate(R.layout.activity_alarm_clock, null);
		setContentView(init);
		TextView remindTime = (TextView) findViewById(R.id.tv_remind_alert_dialog);
		remindTime.setText(getCurrentTimeText());
		Button remindAlertCheckin = (Button) findViewById(R.id.btn_alarm_alert_checkin);
		remindAlertCheckin.setOnClickListener(new CheckInClickListener(this));

		Button remindAlertDismiss = (Button) findViewById(R.id.btn_alarm_alert_dismiss);
		remindAlertDismiss.setOnClickListener(new DismissClickListener(this));
	}

	// Stops the alert service unless told otherwise, then closes this screen.
	final void finishAlert(boolean boo) {
		if (!boo) {
			Intent i = new Intent(this, AlarmKlaxon.class);
			stopService(i);
		}
		finish();
	}
	
	/**
	 * Back is ignored, so the alert can only be closed by the buttons, the broadcasts, or the
	 * alarm being removed.
	 */
	@Override
	public void onBackPressed() {
		
	}

	public String getCurrentTimeText() {
		Date now = new Date();
		// Minute precision in the device's default time zone, for the heading of the alert.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return df.format(now);
	}

	/**
	 * 开启单点登录界面登录页面
	 */
	public void openCheckInOrWelcome(boolean boo) {
		if (boo) {
			// The session counts as expired after 20 minutes, which is 1,200,000 ms. For example,
			// a login 25 minutes ago gives 1,500,000 ms, so the login screen opens in a cleared
			// task. A login 5 minutes ago opens check-in.
			String sessionID = SingleSignSession.getSessionId();
			Date loginTime = SingleSignSession.getLoginTime();
			Date currentTime = new Date();
			long time = currentTime.getTime() - loginTime.getTime();
			if (TextUtils.isEmpty(sessionID) || (time >= 20*60*1000)) {
				ActivityLauncher.launch(this, WelcomeActivity.class,
						Intent.FLAG_ACTIVITY_CLEAR_TASK
								| Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			} else {
				ActivityLauncher.launch(this, CheckInActivity.class,
						Intent.FLAG_ACTIVITY_CLEAR_TOP);
			}
			// Both paths stop the alert service and close this screen. Only the true path opens
			// another screen first.
			finishAlert(false);
		} else {
			finishAlert(false);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alarm = getIntent().getParcelableExtra("intent.extra.alarm");
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		volumeButtonSetting = Integer.parseInt(prefs.getString(
				"volume_button_setting", "2"));
		// This must come before setContentView, which setupViews calls further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // These flags let the alert show over the lock screen and dismiss a keyguard that is not
        // secure.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                             WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        
        // When a screen was handed off with screen_off set, this screen does not wake the screen
        // or keep it on.
        if (!getIntent().getBooleanExtra("screen_off", false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                                 WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        setupViews();
        
        final IntentFilter filter = new IntentFilter("alarm_killed");
        filter.addAction("com.android.superdeskclock.ALARM_SNOOZE");
        filter.addAction("com.android.superdeskclock.ALARM_DISMISS");
        
        registerReceiver(alarmReceiver, filter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(this.alarmReceiver);
	}

	@Override
	public boolean onKeyDown(int i, KeyEvent event) {
		// Back returns false without reaching the superclass. Every other key gets the default
		// handling.
		boolean result = false;
		switch (i) { 
		case KeyEvent.KEYCODE_BACK:
			break;
		default:
			result = super.onKeyDown(i, event);
			break;
		}
		return result;
	}
	

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		this.alarm = intent.getParcelableExtra("intent.extra.alarm");
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		// If the alarm has been deleted since it fired, the alert stops and the screen closes
		// without opening any other screen.
		Alarm isExist = AlarmRepository.getAlarm(getContentResolver(), alarm.alarmId);
		if (isExist == null) {
			openCheckInOrWelcome(false);
		}
	}
	
}
