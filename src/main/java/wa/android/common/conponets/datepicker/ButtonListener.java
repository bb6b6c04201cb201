/*
 * Relays the date dialog's button presses to a DatePickListener. The positive button reports the
 * date read from the picker's wheels at click time, the negative button and dismissal report
 * cancel, and the neutral button reports clear. With a null callback every event is ignored.
 */
package wa.android.common.conponets.datepicker;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class ButtonListener implements DialogListener {
	private final DatePickListener callback;
	final DatePopup picker;

	ButtonListener(DatePopup picker, DatePickListener callback) {
		this.picker = picker;
		this.callback = callback;
	}

	@Override
	public void onCancel() {
		if (callback != null) {
			callback.onCancel();
		}
	}

	@Override
	public void onButtonClick(DialogButton buttonIndex) {
		switch (buttonIndex) {
		case POSITIVE:
			if (callback != null) {
				callback.onConfirm(picker.getSelectedDate());
			}
			break;
		case NEGATIVE:
			if (callback != null) {
				callback.onCancel();
			}
			break;
		case NEUTRAL:
			if (callback != null) {
				callback.onClear();
			}
			break;
		}
	}
}
