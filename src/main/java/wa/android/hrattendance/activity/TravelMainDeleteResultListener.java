/*
 * Runs after the delete result dialog closes. It reloads the travel list from the first line with
 * the current status filter, but only when the positive button was pressed and the delete action's
 * flag was 0.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class TravelMainDeleteResultListener implements
		DialogListener {

	final TravelMainDeleteCallback parent;
	private final Action deleteAction;

	TravelMainDeleteResultListener(TravelMainDeleteCallback parent,
			Action deleteAction) {
		this.parent = parent;
		this.deleteAction = deleteAction;
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onButtonClick(DialogButton button) {
		// A failed delete, shown through the server's description, leaves the list as it is.
		if (button == DialogButton.POSITIVE
				&& deleteAction.getResresulttags().getFlag() == 0) {
			parent.activity.progressDialog.show();
			parent.activity
					.setStatusFilter(parent.activity.statusFilter, 1);
			TravelMainActivity.requestList(
					parent.activity, new TravelMainLoadCallback(
							parent.activity));
		}
	}

}
