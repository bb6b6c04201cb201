/*
 * Handles a fired alarm broadcast. It rebuilds the Alarm from marshalled Parcel bytes and drops it
 * if it arrives more than 30 minutes late. Otherwise it wakes the device and starts the alert
 * screen, choosing the lock-screen activity when the keyguard restricts input. Afterwards it
 * clears a matching snooze, disables a one-shot alarm or enables the next repeat, and starts
 * AlarmKlaxon with the alarm.
 */
package wa.android.hrattendance.remind;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AlarmReceiver extends BroadcastReceiver
{

	/**
	 * If the alarm is older than STALE_WINDOW, ignore.
	 */
	private final static int STALE_WINDOW = 30 * 60 * 1000;

	@Override
	public void onReceive(Context context, Intent intent)
	{
		Calendar cal = Calendar.getInstance();
		Log.i("+", "闹钟接受者:" + cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE));
		byte[] data = intent.getByteArrayExtra("intent.extra.alarm_raw");
		Alarm alarm = null;
		if (data != null)
		{
			// The extra holds raw Parcel bytes; unmarshall copies them in, and the position must
			// be reset to 0 before reading, otherwise createFromParcel would start reading at the
			// end of the data.
			Parcel out = Parcel.obtain();
			out.unmarshall(data, 0, data.length);
			out.setDataPosition(0);
			alarm = Alarm.CREATOR.createFromParcel(out);
			out.recycle();
		}
		if (alarm == null)
		{
			Log.i("+", "AlarmReceiver failed to parse the alarm from the intent");
			return;
		}
		long now = System.currentTimeMillis();
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS aaa");
		Log.i("+", "AlarmReceiver.onReceive() id " + alarm.alarmId + " setFor " + sdf.format(new Date(alarm.triggerTime)));

		// Example: an alarm set for 9:00 and received at 9:31 is past triggerTime plus 1,800,000
		// ms, so it is ignored.
		if (now > alarm.triggerTime + STALE_WINDOW)
		{
			Log.i("+", "AlarmReceiver ignoring stale alarm");
			return;
		}
		WakeLocker.acquire(context);
		context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
		KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
		Class activity = km.inKeyguardRestrictedInputMode() ? AlarmClockLockActivity.class : AlarmAlertAsDialog.class;

		Intent activityIntent = new Intent(context, activity);
		// The alert activity receives the raw bytes, the id and the parcelable alarm, so it can
		// read whichever form it needs.
		activityIntent.putExtra("intent.extra.alarm_raw", data);
		activityIntent.putExtra("alarm_id", alarm.alarmId);
		activityIntent.putExtra("intent.extra.alarm", alarm);
		activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
		context.startActivity(activityIntent);

		AlarmRepository.cancelSnoozeIfMatches(context, alarm.alarmId);

		// An alarm with no repeat day is disabled after firing; a repeating one has its next alert
		// enabled through its label and tag.
		if (!alarm.repeat.isAnyDaySet())
		{
			AlarmRepository.setAlarmEnabled(context, alarm, false);
		} else
		{
			// Enable the next alert if there is one.
			AlarmRepository.enableNextAlert(context, alarm.label, alarm.tag);
		}

		// Start the alert service with the alarm.
		Intent playAlarm = new Intent(context, AlarmKlaxon.class);
		playAlarm.putExtra("intent.extra.alarm", alarm);
		context.startService(playAlarm);
	}
}
