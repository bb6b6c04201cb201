/*
 * Opens a time-only popup with an empty title on each click and hands the result to a
 * TimePickerCallback, which writes into this listener's activity.
 */
package wa.android.hrattendance.remind;

import android.view.View;

import wa.android.common.conponets.datepicker.DatePickListener;
import wa.android.common.conponets.datepicker.DatePopup;
import wa.android.common.conponets.datepicker.DateType;

class TimePickerClickListener implements View.OnClickListener
{
	final CheckInRemindActivity activity;

	TimePickerClickListener(CheckInRemindActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		String title = "";
		DatePickListener dateListener = new TimePickerCallback(this);
		(new DatePopup()).show(activity, DateType.TIME, title, dateListener);
	}
}
