/*
 * Makes any click on its view call LeaveDetailActivity.submit, whatever view was clicked.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class LeaveDetailRefreshClickListener implements View.OnClickListener {
	final LeaveDetailActivity activity;

	LeaveDetailRefreshClickListener(LeaveDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submit();
	}
}
