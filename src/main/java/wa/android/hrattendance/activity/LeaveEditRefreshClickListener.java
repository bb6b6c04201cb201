/*
 * Makes any click on its view call LeaveEditActivity.submit, whatever view was clicked.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class LeaveEditRefreshClickListener implements View.OnClickListener {
	final LeaveEditActivity activity;

	LeaveEditRefreshClickListener(LeaveEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submit();
	}
}
