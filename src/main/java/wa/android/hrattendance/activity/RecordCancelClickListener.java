/*
 * Cancels a recording from the record dialog by stopping the recorder and then closing the dialog.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class RecordCancelClickListener implements View.OnClickListener {
	final LeaveAttachmentListActivity activity;
	RecordCancelClickListener(LeaveAttachmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.recorder.stop();
		activity.recordDialog.dismiss();
	}
}
