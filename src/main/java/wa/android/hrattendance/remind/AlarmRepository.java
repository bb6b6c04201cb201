/*
 * Stores alarms through the content resolver at AlarmColumns.CONTENT_URI, then calls
 * enableNextAlert. That call either re-arms a snooze kept in the AlarmClock preferences or arms
 * the earliest enabled alarm for one server address and user. Arming marshals the alarm into an
 * ALARM_ALERT broadcast to AlarmReceiver, registered with AlarmManager under the alarm id as
 * request code. Next times come from calculateAlarmCalendar. Cancelling rebuilds the same intent
 * so AlarmManager can match it.
 */
package wa.android.hrattendance.remind;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Log;

import java.util.Calendar;

/**
 * Static helpers for storing and scheduling alarms.
 */
public class AlarmRepository {

	/**
	 * Parameters bind in order: enabled as the string "1", then server address, then user id. Both
	 * queryActiveAlarms and cancelAlarmsFor use this filter.
	 */
	public static String activeAlarmSelection = "enabled = ?   and  server_address = ? and user_id = ?";
	
	/**
	 * Inserts a new row and copies its id into alarm.alarmId so that later updates and cancels
	 * target that row. It returns the computed next time even for a disabled alarm.
	 */
	public static long saveAlarm(Context context, Alarm alarm) {
		ContentValues values = toContentValues(alarm);
		ContentResolver resolver = context.getContentResolver();
		Uri uri = resolver.insert(AlarmColumns.CONTENT_URI, values);
		alarm.alarmId = ((int) ContentUris.parseId(uri));

		long time = computeAlertTime(alarm);
		if (alarm.enabled)
			enableNextAlert(context, alarm.label, alarm.tag);

		return time;
	}

	public static ContentValues toContentValues(Alarm alarm) {
		ContentValues values = new ContentValues(10);
		// Only alarms with no repeat day get triggerTime recomputed, and the new value is also
		// written back into the passed object. Repeating alarms store whatever triggerTime they
		// already hold.
		if (!alarm.repeat.isAnyDaySet())
			alarm.triggerTime = computeAlertTime(alarm);

		values.put("enabled", Integer.valueOf(alarm.enabled ? 1 : 0));
		values.put("hour", Integer.valueOf(alarm.hour));
		values.put("minutes", Integer.valueOf(alarm.minute));
		values.put("alarmtime", Long.valueOf(alarm.triggerTime));
		values.put("daysofweek",
				Integer.valueOf(alarm.repeat.getDays()));
		values.put("vibrate", Boolean.valueOf(alarm.vibrate));
		values.put("message", alarm.description);
		values.put("alert", alarm.alertUri == null ? "silent" : alarm.alertUri
				.toString());

		// Column names differ from field names: snoozeMinutes goes to times, alarmType to
		// interval, label to server_address and tag to user_id.
		values.put("times", Integer.valueOf(alarm.snoozeMinutes));

		values.put("interval", Integer.valueOf(alarm.alarmType));

		values.put("server_address", alarm.label);
		values.put("user_id", alarm.tag);

		return values;
	}

	/**
	 * The projection is null, so every column comes back. The cursor may be null, and the caller
	 * must close it.
	 */
	private static Cursor queryActiveAlarms(ContentResolver resolver,
			String host, String userId) {
		return resolver.query(AlarmColumns.CONTENT_URI, null,
				activeAlarmSelection,
				new String[] { "1", host, userId }, null);
	}

	static String formatAlarmTime(Context context, int hour, int min,
			AlarmRepeat repeat) {
		Calendar c = calculateAlarmCalendar(hour, min, repeat);
		return formatTime(context, c);
	}

	public static String formatTime(Context context, Calendar c) {
		String format = is24HourFormat(context) ? "kk:mm" : "h:mm aa";
		return c == null ? "" : (String) DateFormat.format(format, c);
	}

	static Calendar calculateAlarmCalendar(int hour, int minute,
			AlarmRepeat repeat) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(System.currentTimeMillis());
		int nowHour = c.get(Calendar.HOUR_OF_DAY);
		int nowMinute = c.get(Calendar.MINUTE);

		// A time equal to the current minute counts as passed. At 08:30, a target of 08:30 moves
		// to tomorrow, while 08:31 stays today.
		if ((hour < nowHour) || ((hour == nowHour) && (minute <= nowMinute)))
			c.add(Calendar.DAY_OF_YEAR, 1);

		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, minute);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);

		// A positive result from nextEnabledDay is added as whole days. Zero or less keeps the
		// date.
		int addDays = repeat.nextEnabledDay(c);
		if (addDays > 0)
			c.add(Calendar.DAY_OF_WEEK, addDays);

		return c;
	}

	public static Alarm getAlarm(ContentResolver resolver, int alarmId) {
		Cursor cursor = resolver.query(
				ContentUris.withAppendedId(AlarmColumns.CONTENT_URI, alarmId),
				AlarmColumns.QUERY_COLUMNS, null, null, null);

		Alarm alarm = null;

		// No matching row, or a null cursor, returns null. The cursor is closed whenever one was
		// returned.
		if (cursor != null) {
			if (cursor.moveToFirst())
				alarm = new Alarm(cursor);

			cursor.close();
		}

		return alarm;
	}

	static void cancelSnoozeIfMatches(Context context, int id) {
		SharedPreferences prefs = context.getSharedPreferences("AlarmClock",
				0);
		int snoozeAlarmId = prefs.getInt("snooze_id", -1);

		// Only a snooze stored for this exact alarm id is cleared; -1 means no snooze is stored.
		if ((snoozeAlarmId != -1) && (snoozeAlarmId == id))
			clearSnoozeState(context, prefs);
	}

	private static void clearSnoozeState(Context context,
			SharedPreferences prefs) {
		int snoozeAlarmId = prefs.getInt("snooze_id", -1);

		// Cancels the notification whose id equals the snoozed alarm id, then removes both snooze
		// keys. commit writes them synchronously.
		if (snoozeAlarmId != -1) {
			((NotificationManager) context
					.getSystemService("notification"))
					.cancel(snoozeAlarmId);
		}

		SharedPreferences.Editor ed = prefs.edit();
		ed.remove("snooze_id");
		ed.remove("snooze_time");
		ed.commit();
	}

	static void setNextAlarmFormatted(Context context, String res) {
		Log.i("++++++++++++++", res);
		Settings.System.putString(context.getContentResolver(),
				"next_alarm_formatted", res);
	}

	public static void enableNextAlert(Context context, String host,
			String userId) {
		// A stored snooze takes priority and ends the call here, even when it belongs to another
		// host or user.
		if (restoreSnooze(context))
			return;

		Alarm alarm = findNextAlarm(context, host, userId);

		if (alarm != null)
			setAlert(context, alarm, alarm.triggerTime);
	}

	private static void setAlert(Context context, Alarm alarm, long atTimeInMillis) {
		AlarmManager am = (AlarmManager) context
				.getSystemService("alarm");

		Log.i("+", "** setAlert id " + alarm.alarmId + " atTime "
				+ atTimeInMillis);

		Intent intent = new Intent("com.android.superdeskclock.ALARM_ALERT", null, context, AlarmReceiver.class);
		// The alarm travels as raw parcel bytes under alarm_raw, so whatever reads the broadcast
		// must unmarshal them the same way.
		Parcel out = Parcel.obtain();
		alarm.writeToParcel(out, 0);
		out.setDataPosition(0);
		intent.putExtra("intent.extra.alarm_raw", out.marshall());
		out.recycle();

		// The request code is the alarm id. FLAG_CANCEL_CURRENT replaces any earlier pending
		// intent of the same alarm, so arming that alarm again replaces its previous wakeup.
		PendingIntent sender = PendingIntent.getBroadcast(context,
				alarm.alarmId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

		am.set(AlarmManager.RTC_WAKEUP, atTimeInMillis, sender);

		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(atTimeInMillis);
		Log.i("+++++++设置的时间++++++++", c.get(Calendar.HOUR_OF_DAY) + ":"
				+ c.get(Calendar.MINUTE));

		Calendar c1 = Calendar.getInstance();
		c1.setTimeInMillis(atTimeInMillis);
		setNextAlarmFormatted(context,
				formatNextAlarmText(context, c1));

		Log.i("+", "enableAlert\talarm.id:" + alarm.alarmId);
	}

	public static void setAlarmEnabled(Context context, Alarm alarm,
			boolean enabled) {
		// The row is reloaded by id so that the stored values, not the caller's copy, decide the
		// new time. A deleted row makes this step a no-op before rearming.
		setAlarmEnabledInDb(
				context,
				getAlarm(context.getContentResolver(), alarm.alarmId),
				enabled);
		enableNextAlert(context, alarm.label, alarm.tag);
	}

	static boolean is24HourFormat(Context context) {
		return DateFormat.is24HourFormat(context);
	}

	public static long updateAlarm(Context context, Alarm alarm) {
		ContentValues values = toContentValues(alarm);
		ContentResolver resolver = context.getContentResolver();
		resolver.update(
				ContentUris.withAppendedId(AlarmColumns.CONTENT_URI,
						alarm.alarmId), values, null, null);
		long time = computeAlertTime(alarm);

		// A disabled alarm has its wakeup cancelled before the earliest remaining alarm for this
		// label and tag is armed.
		if (!alarm.enabled)
			cancelAlert(context, alarm);

		enableNextAlert(context, alarm.label, alarm.tag);

		return time;
	}

	private static long computeAlertTime(Alarm alarm) {
		Calendar calendar = calculateAlarmCalendar(alarm.hour, alarm.minute,
				alarm.repeat);
		return calendar.getTimeInMillis();
	}

	private static String formatNextAlarmText(Context context, Calendar c) {
		String format = is24HourFormat(context) ? "E k:mm" : "E h:mm aa";

		return c == null ? "" : (String) DateFormat.format(format, c);
	}

	public static Alarm findNextAlarm(Context context, String host,
			String userId) {
		Alarm alarm = null;
		long minTime = 9223372036854775807L;
		long now = System.currentTimeMillis();

		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = queryActiveAlarms(resolver, host, userId);

		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					Log.i("-----本用户-----", "------本用户-----");
					Alarm candidate = new Alarm(cursor);

					// A stored time of 0, which setAlarmEnabledInDb writes for repeating alarms,
					// is recomputed. A nonzero time earlier than now is treated as expired.
					if (candidate.triggerTime == 0L){
						candidate.triggerTime = computeAlertTime(candidate);
					}else if (candidate.triggerTime < now) {
						// Expired alarms are switched off and skipped.
						setAlarmEnabledInDb(context, candidate, false);
						// continue in a do-while still runs moveToNext, so the loop goes on with
						// the next row.
						continue;
					}

					// Strict less-than keeps the earlier row on ties. For example, with rows due
					// at 09:00 and 08:00 today and the time now 07:00, this picks 08:00.
					if (candidate.triggerTime < minTime) {
						minTime = candidate.triggerTime;
						alarm = candidate;
					}

				} while (cursor.moveToNext());
			}

			cursor.close();
		}

		return alarm;
	}

	private static void setAlarmEnabledInDb(Context context, Alarm alarm,
			boolean enabled) {
		if (alarm != null) {
			ContentResolver resolver = context.getContentResolver();
			ContentValues values = new ContentValues(2);
			values.put("enabled", Integer.valueOf(enabled ? 1 : 0));

			// Enabling stores a fresh time for one-off alarms and 0 for repeating ones, which
			// findNextAlarm later recomputes. Disabling clears any snooze held by this alarm.
			if (enabled)
				values.put(
						"alarmtime",
						Long.valueOf(
								!alarm.repeat.isAnyDaySet() ? computeAlertTime(alarm) : 0L));
			else
				cancelSnoozeIfMatches(context, alarm.alarmId);

			resolver.update(
					ContentUris.withAppendedId(AlarmColumns.CONTENT_URI,
							alarm.alarmId), values, null, null);
		}
	}

	/**
	 * Returns true only when a snooze id is stored and its row still exists. The alarm is then
	 * armed at the stored snooze time.
	 */
	private static boolean restoreSnooze(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("AlarmClock",
				0);

		int snoozeAlarmId = prefs.getInt("snooze_id", -1);
		boolean snoozed;
		if (snoozeAlarmId == -1) {
			snoozed = false;
		} else {
			long snoozeTriggerTime = prefs.getLong("snooze_time", -1L);

			Alarm alarm = getAlarm(context.getContentResolver(),
					snoozeAlarmId);
			if (alarm != null) {
				alarm.triggerTime = snoozeTriggerTime;
				setAlert(context, alarm, snoozeTriggerTime);
				snoozed = true;
			} else {
				snoozed = false;
			}
		}

		return snoozed;
	}

	/**
	 * Cancels the scheduled wakeup of every enabled alarm for this host and user, while leaving
	 * their rows and enabled flags unchanged.
	 */
	public static void cancelAlarmsFor(Context context, String host,
			String userId) {
		AlarmManager am = (AlarmManager) context
				.getSystemService("alarm");
		ContentResolver resolver = context.getContentResolver();

		Cursor cursor = resolver.query(AlarmColumns.CONTENT_URI, null,
				activeAlarmSelection,
				new String[] { "1", host, userId }, null);

		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					Alarm alarm = new Alarm(cursor);

					Intent intent = new Intent("com.android.superdeskclock.ALARM_ALERT", null, context, AlarmReceiver.class);
					Parcel out = Parcel.obtain();
					alarm.writeToParcel(out, 0);
					out.setDataPosition(0);
					intent.putExtra("intent.extra.alarm_raw",
							out.marshall());
					out.recycle();

					// The same action, component and request code as setAlert let am.cancel match
					// the scheduled entry.
					PendingIntent sender = PendingIntent
							.getBroadcast(context, alarm.alarmId, intent,
									PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

					am.cancel(sender);
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
	}

	public static void cancelAlert(Context context, Alarm alarm) {
		AlarmManager am = (AlarmManager) context
				.getSystemService("alarm");
		Intent intent = new Intent("com.android.superdeskclock.ALARM_ALERT", null, context, AlarmReceiver.class);

		Parcel out = Parcel.obtain();
		alarm.writeToParcel(out, 0);
		out.setDataPosition(0);
		intent.putExtra("intent.extra.alarm_raw", out.marshall());
		out.recycle();

		PendingIntent sender = PendingIntent.getBroadcast(context,
				alarm.alarmId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		am.cancel(sender);
	}
}
