/*
 * Each click opens a new time-only DatePopup, passing an empty string and a TimePickerCallback2
 * that writes the chosen time back into this listener's activity.
 */
package wa.android.hrattendance.remind;

import android.view.View;
import wa.android.common.conponets.datepicker.DateType;
import wa.android.common.conponets.datepicker.DatePopup;

class TimePickerClickListener2 implements View.OnClickListener {
	TimePickerClickListener2(CheckInRemindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DatePopup datePopup = new DatePopup();
		datePopup.show(activity, DateType.TIME, "",new TimePickerCallback2(this));
	}
	
	final CheckInRemindActivity activity;
}
