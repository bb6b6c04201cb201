/*
 * Forwards a click to CheckInRemindActivity.savePreferences, which does all of the saving work.
 */
package wa.android.hrattendance.remind;

import android.view.View;

class CheckInSubmitListener implements View.OnClickListener {
	CheckInSubmitListener(CheckInRemindActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		this.activity.savePreferences();
	}
	
	final CheckInRemindActivity activity;
}
