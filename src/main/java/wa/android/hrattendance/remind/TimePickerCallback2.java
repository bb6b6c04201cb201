/*
 * Applies the time popup's result to CheckInRemindActivity through the outer listener. Confirm
 * copies the picked hour and minute into workDownHour and workDownMinute and checks
 * workDownToggle. Clear resets them to 18:00 and unchecks it. Cancel changes nothing.
 */
package wa.android.hrattendance.remind;

import java.util.Calendar;
import java.util.Date;
import wa.android.common.conponets.datepicker.DatePickListener;

class TimePickerCallback2 implements DatePickListener{
	TimePickerCallback2(TimePickerClickListener2 outer){
		this.outer = outer;
	}
	
	@Override
	public void onConfirm(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		outer.activity.workDownHour = c.get(Calendar.HOUR_OF_DAY);
		outer.activity.workDownMinute = c.get(Calendar.MINUTE);
		outer.activity.refreshTimeText(2);
		outer.activity.workDownToggle.setChecked(true);
	}
	@Override
	public void onCancel() {
		
	}

	@Override
	public void onClear() {
		outer.activity.workDownHour = 18;
		outer.activity.workDownMinute = 0;
		outer.activity.refreshTimeText(2);
		outer.activity.workDownToggle.setChecked(false);
	}

	final TimePickerClickListener2 outer;
}
