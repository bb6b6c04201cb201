/*
 * Background service that sounds an alarm. onStartCommand takes the Alarm from the intent,
 * broadcasts alarm_killed for any alarm it replaces, starts a per-minute AlarmScheduleTask, and
 * records the call state. playAlarm stops any running alert and plays the alarm sound, using a
 * bundled in-call sound or a bundled fallback when needed. It also vibrates and schedules a
 * 10-minute timeout message. stopAlarm undoes all of this once per alert, guarded by the alerting
 * flag. The service registers with AlarmStateManager for its whole lifetime.
 */
package wa.android.hrattendance.remind;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.IOException;
import java.util.Timer;

import galnovex.u8.ma.hrattendance.R;

public class AlarmKlaxon extends Service {
	private Vibrator vibrator;
	/**
	 * Set when playback starts. sendAlarmKilled measures the elapsed time from this value.
	 */
	private long alarmStartTime;
	/**
	 * Makes sure stopAlarm sends ALARM_DONE and releases resources only once per started alert.
	 */
	private boolean alerting = false;
	private long snoozeTime = 0;
	private Handler handler = new KlaxonHandler(this);
	private final IBinder binder = new KlaxonBinder(this);
	Alarm currentAlarm;
	private TelephonyManager telephonyManager;
	private PhoneStateListener phoneListener = new KlaxonPhoneListener(this);
	MediaPlayer mediaPlayer;
	int callState;

	/**
	 * Wait 500 ms, vibrate 500 ms, and repeat from index 0 until cancelled.
	 */
	private static final long[] vibratePattern = { 500, 500 };

	/**
	 * A raw resource is stored inside the package file, so its offset and length are passed along
	 * with the descriptor. The descriptor is closed once the player has it.
	 */
	private void setRawSource(Resources res, MediaPlayer mp, int resId)
			throws IOException {
		AssetFileDescriptor afd = res.openRawResourceFd(resId);
		if (afd != null) {
			mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
					afd.getLength());
			afd.close();
		}
	}

	/**
	 * At zero alarm-stream volume the player is neither prepared nor started. It stays in
	 * mediaPlayer and is released by stopAlarm.
	 */
	private void startPlayer(MediaPlayer mp) throws IOException {
		AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		int vol = mAudioManager
				.getStreamVolume(AudioManager.STREAM_ALARM);
		if (vol != 0) {
			mp.setAudioStreamType(AudioManager.STREAM_ALARM);
			mp.setLooping(true);
			mp.prepare();
			mp.start();
		}
	}

	private void cancelTimeout() {
		handler.removeMessages(1000);
	}


	final void sendAlarmKilled(Alarm alarm) {
		// Despite the variable name, the value is in whole minutes. For example, 150,000 ms /
		// 60000.0 = 2.5, which rounds to 3.
		int elapsedTimeSeconds = (int) Math
				.round((System.currentTimeMillis() - this.alarmStartTime)
						/ 60000.0);
		Intent intent = new Intent("alarm_killed");
		intent.putExtra("intent.extra.alarm", alarm);
		intent.putExtra("alarm_killed_timeout",
				elapsedTimeSeconds);
		sendBroadcast(intent);
	}

	final void playAlarm(Alarm alarm) {
		// Stopping first releases any earlier player, vibration and timeout before new ones are
		// created.
		stopAlarm();
		Log.i("+", "AlarmKlaxon.play() " + alarm.alarmId + " alert "
				+ alarm.alertUri);
		if (!alarm.silent) {
			Uri alert = alarm.alertUri;
			if (alert == null) {
				alert = RingtoneManager
						.getDefaultUri(RingtoneManager.TYPE_ALARM);
				Log.i("+", "Using default alarm: " + alert.toString());
			}
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setOnErrorListener(new KlaxonErrorListener(
					this));
			try {
				// During a call, the bundled in-call sound plays at one eighth volume instead of
				// the chosen alert.
				if (telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE) {
					Log.v("+", "Using the in-call alarm");
					mediaPlayer.setVolume(0.125f, 0.125f);
					setRawSource(getResources(), mediaPlayer, R.raw.in_call_alarm);
				} else {
					mediaPlayer.setDataSource(this, alert);
				}
				startPlayer(mediaPlayer);
			} catch (Exception ex) {
				Log.v("+", "Using the fallback ringtone");
				try {
					mediaPlayer.reset();
					setRawSource(getResources(), mediaPlayer, R.raw.fallbackring);
					startPlayer(mediaPlayer);
				} catch (Exception exe) {
					Log.e("+", "Failed to play fallback ringtone", exe);
				}
			}
		}
		if (alarm.vibrate) {
			Log.v("+", "klaxon vibrate start..........");
			vibrator.vibrate(vibratePattern, 0);
		} else {
			Log.v("+", "klaxon vibrate cancel..........");
			vibrator.cancel();
		}
		// Message 1000 arrives after 600,000 ms, which is 10 minutes. cancelTimeout removes it
		// when the alert stops.
		this.scheduleTimeout(alarm);
		this.alerting = true;
		this.alarmStartTime = System.currentTimeMillis();
	}

	private void scheduleTimeout(Alarm alarm) {
		handler.sendMessageDelayed(
				handler.obtainMessage(1000, alarm),
				600000L);
	}

	public void stopAlarm() {
		Log.v("+", "AlarmKlaxon.stop()");
		// Only broadcasts ALARM_DONE and releases the player and the wake lock that AlarmReceiver
		// took when alerting. The timeout is cancelled either way.
		if (this.alerting) {
			this.alerting = false;
			Intent alarmDone = new Intent("com.android.superdeskclock.ALARM_DONE");
			sendBroadcast(alarmDone);

			if (mediaPlayer != null) {
				mediaPlayer.stop();
				mediaPlayer.release();
				mediaPlayer = null;
			}
			vibrator.cancel();
			WakeLocker.release();
		}
		cancelTimeout();
	}

	/**
	 * The task runs at once and then every 60,000 ms on a new Timer thread for each call.
	 */
	public void startTimer(Alarm alarm){
		Timer timer = new Timer();
		AlarmScheduleTask task = new AlarmScheduleTask(this,alarm);
		timer.schedule(task, 0, 60000);
	}

	/**
	 * 返回绑定的Service
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	public void onCreate() {
		Log.i("+", "*********** 服务接收器 ***********");
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		telephonyManager
				.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
		AlarmStateManager.register(this);
	}

	public void onDestroy() {
		stopAlarm();
		telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
		AlarmStateManager.unregister();
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
 		int mStartMode;
		// A null intent is what the system delivers when it restarts a sticky service, so there is
		// no alarm to run.
		if (intent == null) {
			stopSelf();
			mStartMode = START_NOT_STICKY;
		} else {
			Alarm alarm = intent
					.getParcelableExtra("intent.extra.alarm");
			if (alarm == null) {
				Log.i("+", "AlarmKlaxon failed to parse the alarm from the intent");
				stopSelf();
				mStartMode = START_NOT_STICKY;
			} else {
				// The alarm being replaced is announced as killed before the new one takes its
				// place.
				if (this.currentAlarm != null) {
					this.sendAlarmKilled(this.currentAlarm);
				}
				startTimer(alarm);
				this.currentAlarm = alarm;
				this.callState = this.telephonyManager.getCallState();
				// Sticky, so the system restarts the service if it is killed. The restart then
				// arrives with the null intent handled above.
				mStartMode = START_STICKY;
			}
		}
		return mStartMode;
	}

}
