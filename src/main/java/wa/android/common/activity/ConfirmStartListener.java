/*
 * Dialog listener that starts targetClass from the activity held by the outer SettingClickListener
 * when the positive button is pressed; any other button and cancel do nothing.
 */
package wa.android.common.activity;

import android.content.Intent;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class ConfirmStartListener implements DialogListener {

	@Override
	public void onCancel() {
	}

	@Override
	public void onButtonClick(DialogButton button) {
		if (button == DialogButton.POSITIVE) {
			Intent intent = new Intent(outer.activity.getBaseContext(), targetClass);
			outer.activity.startActivity(intent);
		}
	}

	private final Class targetClass;

	final SettingClickListener outer;

	ConfirmStartListener(SettingClickListener _outer, Class targetClass) {
		this.outer = _outer;
		this.targetClass = targetClass;
	}
}
