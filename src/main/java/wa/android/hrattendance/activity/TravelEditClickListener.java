/*
 * Sends every click of the view it is attached to straight to TravelEditActivity.submitForm,
 * without checking which view was clicked.
 */
package wa.android.hrattendance.activity;

import android.view.View;

/**
 * 页面按钮事件
 *
 */
class TravelEditClickListener implements
		android.view.View.OnClickListener {

	final TravelEditActivity activity;
	
	TravelEditClickListener(TravelEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.submitForm();
	}

}
