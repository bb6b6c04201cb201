/*
 * Opens LeaveAttachmentListActivity for the leave in LeaveDetailActivity, passing voucherId under
 * the VoucherId extra; the value is read when the click happens.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.view.View;

class OpenAttachmentListClickListener implements View.OnClickListener {
	final LeaveDetailActivity activity;

	OpenAttachmentListClickListener( LeaveDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent attachmentList = new Intent(activity,
				LeaveAttachmentListActivity.class);
		attachmentList.putExtra("VoucherId", activity.voucherId);
		activity.startActivity(attachmentList);
	}
}
