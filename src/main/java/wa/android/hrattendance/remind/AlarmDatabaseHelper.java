/*
 * Creates and versions alarms.db with a single alarms table. Each row holds an alarm's time,
 * repeat days, next trigger time, flags, sound, and the server address and user it belongs to.
 */
package wa.android.hrattendance.remind;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class AlarmDatabaseHelper extends SQLiteOpenHelper {
	public AlarmDatabaseHelper(Context context) {
		super(context, "alarms.db", null, 5);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE alarms (" + "_id INTEGER PRIMARY KEY,"
				+ "hour INTEGER, " + "minutes INTEGER, "
				+ "daysofweek INTEGER, " + "alarmtime INTEGER, "
				+ "enabled INTEGER, " + "vibrate INTEGER, "
				+ "message TEXT, " + "alert TEXT, " + "times INTEGER, "
				+ "interval INTEGER," + "server_address TEXT," + "user_id TEXT"
				+ " );");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.i("+", "Upgrading alarms database from version "
				+ oldVersion + " to " + newVersion
				+ ", which will destroy all old data");
		// Every upgrade drops the table and rebuilds it, so stored alarms are lost rather than
		// migrated.
		db.execSQL("DROP TABLE IF EXISTS alarms");
		onCreate(db);
	}
}
