/*
 * Applies the time picker's result to the work-up reminder. Confirm copies the chosen hour and
 * minute, refreshes the work-up label and switches its toggle on. Clear restores 9:00 and switches
 * it off. Cancel leaves everything unchanged.
 */
package wa.android.hrattendance.remind;

import java.util.Calendar;
import java.util.Date;

import wa.android.common.conponets.datepicker.DatePickListener;

class TimePickerCallback implements DatePickListener
{

	final TimePickerClickListener parent;

	TimePickerCallback(TimePickerClickListener parent)
	{
		this.parent = parent;
	}

	@Override
	public void onConfirm(Date date)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// HOUR_OF_DAY runs from 0 to 23, so a 6 PM choice is stored as 18.
		parent.activity.workUpHour = calendar.get(Calendar.HOUR_OF_DAY);
		parent.activity.workUpMinute = calendar.get(Calendar.MINUTE);
		parent.activity.refreshTimeText(1);
		parent.activity.workUpToggle.setChecked(true);
	}

	@Override
	public void onCancel()
	{
	}

	@Override
	public void onClear()
	{
		parent.activity.workUpHour = 9;
		parent.activity.workUpMinute = 0;
		parent.activity.refreshTimeText(1);
		parent.activity.workUpToggle.setChecked(false);
	}

}
