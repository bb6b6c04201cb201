/*
 * Records the day wheel's index in the popup, so a later year or month change can restore the same
 * day.
 */
package wa.android.common.conponets.datepicker;

import wa.android.common.conponets.wawheel.OnWheelChangedListener;
import wa.android.common.conponets.wawheel.WAWheelView;

class DayChangeListener implements OnWheelChangedListener {
	final DatePopup picker;

	DayChangeListener(DatePopup picker) {
		this.picker = picker;
	}

	@Override
	public void onChanged(WAWheelView dayWheel, int oldItem, int newItem) {
		picker.selectedDay = dayWheel.getCurrentItem();
	}
}
