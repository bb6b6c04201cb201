package wa.android.hrattendance.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

/**
 * Touching the search box opens the recent names with the close button beside the box.
 */
class SearchBoxTouchListener implements View.OnTouchListener {

	final ApprovalAddPersonActivity activity;
	private final Button closeButton;

	SearchBoxTouchListener(ApprovalAddPersonActivity activity, Button closeButton) {
		this.activity = activity;
		this.closeButton = closeButton;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			closeButton.setVisibility(View.VISIBLE);
			activity.showSearchPanel();
		}
		// The box still takes the touch, for focus and the cursor.
		return false;
	}
}
