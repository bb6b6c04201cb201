/*
 * Recreates Alarm objects from a Parcel for Parcelable unmarshalling: the untyped createFromParcel
 * and newArray delegate to typed helpers, which call the Alarm(Parcel) constructor and allocate
 * Alarm arrays.
 */
package wa.android.hrattendance.remind;

import android.os.Parcel;
import android.os.Parcelable;

class AlarmCreator implements Parcelable.Creator
{

	public Alarm createAlarm(Parcel in)
	{
		return new Alarm(in);
	}

	public Alarm[] newAlarmArray(int size)
	{
		return new Alarm[size];
	}

	@Override
	public Object createFromParcel(Parcel source)
	{
		return createAlarm(source);
	}

	@Override
	public Object[] newArray(int size)
	{
		return newAlarmArray(size);
	}

}
