/*
 * Click handler for the list activity whose only effect is a call to exitSearchMode; it requests
 * no reload.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.view.View;

class ChangeCpRefreshClickListener implements View.OnClickListener {
	final ChangeCPListMainActivity activity;

	ChangeCpRefreshClickListener(ChangeCPListMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.exitSearchMode();
	}
}
