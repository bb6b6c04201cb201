/*
 * Keeps the day wheel sized to the chosen month. It stores the month index, rebuilds the day wheel
 * with that month's length for the selected year, and restores the previous day index.
 */
package wa.android.common.conponets.datepicker;

import wa.android.common.conponets.wawheel.NumericWheelAdapter;
import wa.android.common.conponets.wawheel.OnWheelChangedListener;
import wa.android.common.conponets.wawheel.WAWheelView;

class MonthChangeListener implements OnWheelChangedListener {
	private final WAWheelView dayWheel;
	final DatePopup picker;

	MonthChangeListener(DatePopup picker, WAWheelView dayWheel) {
		this.picker = picker;
		this.dayWheel = dayWheel;
	}

	@Override
	public void onChanged(WAWheelView monthWheel, int oldItem, int newItem) {
		picker.selectedMonth = monthWheel.getCurrentItem();
		// For example, moving to April gives days 1 to 30.
		int maxDayOfMonth = picker.getDaysInMonth(picker.selectedYear, picker.selectedMonth);
		dayWheel.setAdapter(new NumericWheelAdapter(1, maxDayOfMonth, "%02d"));
		dayWheel.setCurrentItem(picker.selectedDay);
	}
}
