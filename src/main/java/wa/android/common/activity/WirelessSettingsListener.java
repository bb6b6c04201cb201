/*
 * Dialog listener that opens the system wireless settings with request code 32 on the positive
 * button and finishes the activity on any other button. Dismissing the dialog does neither.
 */
package wa.android.common.activity;

import android.content.Intent;
import android.provider.Settings;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class WirelessSettingsListener implements DialogListener {

	final BaseActivity2 activity;

	WirelessSettingsListener(BaseActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
		// do nothing
	}

	@Override
	public void onButtonClick(DialogButton button) {
		if (button.equals(DialogButton.POSITIVE)) {
			activity.startActivityForResult(new Intent(
					Settings.ACTION_WIRELESS_SETTINGS), 32);
		} else {
			activity.finish();
		}
	}
}
