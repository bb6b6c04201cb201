/*
 * Dialog listener that reruns the audit search when any dialog button is pressed, whichever button
 * it is; cancelling the dialog does nothing.
 */
package wa.android.hrattendance.activity;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class AuditRefreshListener implements DialogListener {

	final AuditActivity activity;

	AuditRefreshListener(AuditActivity auditactivity) {

        activity = auditactivity;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onButtonClick(DialogButton dialogbutton) {

        activity.doSearch();

	}

}
