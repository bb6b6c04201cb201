/*
 * Keeps the day wheel sized when the year changes. It stores the year index, rebuilds the day
 * wheel for the selected month in that year, and restores the day index.
 */
package wa.android.common.conponets.datepicker;

import wa.android.common.conponets.wawheel.NumericWheelAdapter;
import wa.android.common.conponets.wawheel.OnWheelChangedListener;
import wa.android.common.conponets.wawheel.WAWheelView;

class YearChangeListener implements OnWheelChangedListener {
	private final WAWheelView dayWheel;
	final DatePopup picker;

	YearChangeListener(DatePopup picker, WAWheelView dayWheel) {
		this.picker = picker;
		this.dayWheel = dayWheel;
	}

	@Override
	public void onChanged(WAWheelView yearWheel, int oldItem, int newItem) {
		picker.selectedYear = yearWheel.getCurrentItem();
		// Only February's length depends on the year: 29 days in a leap year, otherwise 28.
		int maxDayOfMonth = picker.getDaysInMonth(picker.selectedYear, picker.selectedMonth);
		dayWheel.setAdapter(new NumericWheelAdapter(1, maxDayOfMonth, "%02d"));
		dayWheel.setCurrentItem(picker.selectedDay);
	}
}
