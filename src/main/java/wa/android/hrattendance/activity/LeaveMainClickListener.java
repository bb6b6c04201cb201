/*
 * Leaves search mode on the leave list screen when the attached view is clicked.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class LeaveMainClickListener implements View.OnClickListener {

	final LeaveMainActivity activity;

	LeaveMainClickListener(LeaveMainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitSearchMode();
	}

}
