/*
 * Each click only calls restoreListView on TravelMainActivity and sends no request.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class TravelMainRefreshClickListener implements
		android.view.View.OnClickListener {

	final TravelMainActivity activity;

	TravelMainRefreshClickListener(TravelMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.restoreListView();
	}

}
