/*
 * Flips the week-repeat check box on each click; savePreferences reads the checked state back into
 * repeatWeek only when it saves.
 */
package wa.android.hrattendance.remind;

import android.view.View;

class WeekToggleListener implements View.OnClickListener
{
	final CheckInRemindActivity activity;

	WeekToggleListener(CheckInRemindActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		boolean isChecked = !activity.weekRepeatCheck.isChecked();
		activity.weekRepeatCheck.setChecked(isChecked);
	}
}
