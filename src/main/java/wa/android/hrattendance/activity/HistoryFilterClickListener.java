package wa.android.hrattendance.activity;

import android.view.View;

/**
 * Opens a handler's details from one row of the approval history.
 */
class HistoryFilterClickListener implements View.OnClickListener {

	final ApprovalHistoryActivity activity;
	private final String psnId;

	HistoryFilterClickListener(ApprovalHistoryActivity activity, String psnId) {
		this.activity = activity;
		this.psnId = psnId;
	}

	@Override
	public void onClick(View view) {
		activity.loadPersonDetail(psnId, 1);
	}
}
