package wa.android.hrattendance.remind;

import android.net.Uri;

/**
 * Where the alarms are stored: the alarms table of AlarmDatabaseHelper, served by AlarmProvider.
 */
public final class AlarmColumns {

	/**
	 * All alarms; with a row id appended, one alarm.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://galnovex.u8.ma.hrattendance.alarms/alarm");

	/**
	 * The columns in the order Alarm(Cursor) reads them, which is also the table's order.
	 */
	public static final String[] QUERY_COLUMNS = { "_id", "hour", "minutes", "daysofweek", "alarmtime", "enabled",
			"vibrate", "message", "alert", "times", "interval", "server_address", "user_id" };
}
