package wa.android.hrattendance.activity;

import android.view.View;

/**
 * Submit button of the new cancel-leave form.
 */
class AnnulLeaveDetailClickListener implements View.OnClickListener {

	final AnnulLeaveDetailActivity activity;

	AnnulLeaveDetailClickListener(AnnulLeaveDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onSubmitClick();
	}
}
