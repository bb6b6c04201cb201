/*
 * Dialog listener tied to the map activity whose cancel and button handlers are both empty, so no
 * dialog event triggers any action here.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class ChangeCpEmptyDialogListener implements DialogListener {
	final ChangeCPMapActivity activity;

	ChangeCpEmptyDialogListener(ChangeCPMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onButtonClick(DialogButton button) {
	}
}
