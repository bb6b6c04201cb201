/*
 * Represents one reminder alarm that can be passed between components as a Parcelable. An Alarm is
 * built from defaults, from a database cursor row with fixed column positions, or from a Parcel.
 * writeToParcel writes the fields in the same order the Parcel constructor reads them. A "silent"
 * alert value stored in the database sets the silent flag instead of a sound URI.
 */
package wa.android.hrattendance.remind;

import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

public final class Alarm implements Parcelable {

	/**
	 * Android uses this to rebuild Alarm objects from a Parcel, for example when an Alarm is read
	 * as an intent extra.
	 */
	public static final Parcelable.Creator<Alarm> CREATOR = new AlarmCreator();

	/**
	 * 闹钟类型
	 */
	public int alarmType;

	/**
	 * 闹钟ID
	 */
	public int alarmId;
	/**
	 * 闹钟名称
	 */
	public String label;

	/**
	 * 闹钟是否启用
	 */
	public boolean enabled;

	/**
	 * 闹钟提醒时间
	 */
	public long triggerTime;

	/**
	 * 闹钟响起的小时
	 */
	public int hour;
	/**
	 * 闹钟响起的分钟
	 */
	public int minute;

	/**
	 * 贪睡时间
	 */
	public int snoozeMinutes;

	/**
	 * 闹钟的重复模式
	 */
	public AlarmRepeat repeat;

	/**
	 * 闹钟描述 如：我是闹钟
	 */
	public String description;

	/**
	 * 闹钟声音
	 */
	public Uri alertUri;
	/**
	 * 闹钟静音
	 */
	public boolean silent;

	/**
	 * 闹钟震动
	 */
	public boolean vibrate;
	public String tag;

	/**
	 * Starts at the current hour and minute with the default alarm sound, vibration on, no repeat
	 * days and a 10-minute snooze. enabled, silent and triggerTime keep their zero defaults, and
	 * description is null.
	 */
	public Alarm() {
		alarmId = -1;
		Calendar now = Calendar.getInstance();
		now.setTimeInMillis(System.currentTimeMillis());
		hour = now.get(Calendar.HOUR_OF_DAY);
		minute = now.get(Calendar.MINUTE);
		vibrate = true;
		repeat = new AlarmRepeat(0);
		alertUri = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_ALARM);
		snoozeMinutes = 10;
		alarmType = 0;
		tag = "0";
		label = "";
	}

	/**
	 * 构造函数
	 */
	public Alarm(Cursor cursor) {
		// Columns are read by position, not by name: 0 id, 1 hour, 2 minute, 3 repeat days, 4
		// trigger time, 5 enabled, 6 vibrate, 7 description, 8 alert, 9 snooze, 10 type, 11 label,
		// 12 tag. The query must return them in that order.
		alarmId = cursor.getInt(0);
		// Booleans are stored as integers. Only 1 reads as true; any other value reads as false.
		enabled = cursor.getInt(5) == 1;
		hour = cursor.getInt(1);
		minute = cursor.getInt(2);
		repeat = new AlarmRepeat(cursor.getInt(3));
		triggerTime = cursor.getLong(4);
		vibrate = cursor.getInt(6) == 1;
		description = cursor.getString(7);
		String alertString = cursor.getString(8);
		snoozeMinutes = cursor.getInt(9);
		alarmType = cursor.getInt(10);
		label = cursor.getString(11);
		tag = cursor.getString(12);
		
		
		// A "silent" value leaves alertUri null. Any other non-empty value is parsed as a URI.
		if ("silent".equals(alertString)) {
			silent = true;
		} else {
			if (alertString != null && alertString.length() != 0) {
				alertUri = Uri.parse(alertString);
			}
			// If the database alert is null or empty, use the
			// default alert.
			if (alertUri == null) {
				alertUri = RingtoneManager
						.getDefaultUri(RingtoneManager.TYPE_ALARM);
			}
		}
		
		 
	}

	/**
	 * 构造函数 构建一个闹钟对象
	 */
	public Alarm(Parcel parcel) {
		
		// Every read must match writeToParcel in type and order. A field added to one method has
		// to be added at the same position in the other, or every later field is read wrong.
		this.alarmId = parcel.readInt();
		this.enabled = (parcel.readInt() == 1);
		this.hour = parcel.readInt();
		this.minute = parcel.readInt();
		this.repeat = new AlarmRepeat(parcel.readInt());
		this.triggerTime = parcel.readLong();
		this.vibrate = (parcel.readInt() == 1);
		this.description = parcel.readString();
		// A null class loader makes readParcelable use the default loader, which can load the
		// framework Uri class.
		this.alertUri = ((Uri) parcel
				.readParcelable(null));
		this.silent = (parcel.readInt() == 1);
		this.snoozeMinutes = parcel.readInt();
		this.alarmType = parcel.readInt();
		this.label = parcel.readString();
		this.tag = parcel.readString();
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.alarmId);
		dest.writeInt(this.enabled ? 1 : 0);
		dest.writeInt(this.hour);
		dest.writeInt(this.minute);
		// The repeat mode travels as its integer day value, so repeat must be non-null when the
		// alarm is written.
		dest.writeInt(this.repeat.getDays());
		dest.writeLong(this.triggerTime);
		dest.writeInt(this.vibrate ? 1 : 0);
		dest.writeString(this.description);
		dest.writeParcelable(this.alertUri, flags);
		dest.writeInt(this.silent ? 1 : 0);
		dest.writeInt(this.snoozeMinutes);
		dest.writeInt(this.alarmType);
		dest.writeString(this.label);
		dest.writeString(this.tag);

		
	}
}
