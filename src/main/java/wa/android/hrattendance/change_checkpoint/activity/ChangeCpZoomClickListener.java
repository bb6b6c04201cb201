/*
 * Map click handler that passes the clicked view, cast to TextView, to the activity's switchScope
 * with 12 and 8000. The view it is set on must therefore be a TextView.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.view.View;
import android.widget.TextView;

class ChangeCpZoomClickListener implements View.OnClickListener {
	final ChangeCPMapActivity activity;

	ChangeCpZoomClickListener(ChangeCPMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.switchScope((TextView) v, 12, 8000);
	}
}
