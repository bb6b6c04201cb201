/*
 * Hides the close button, returns the activity to its data panel, and hides the soft keyboard for
 * the search box's window.
 */
package wa.android.hrattendance.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

/**
 * Closes the recent names and the keyboard, back to the list as it was.
 */
class SearchCloseClickListener implements View.OnClickListener {

	final ApprovalAddPersonActivity activity;
	private final Button closeButton;

	SearchCloseClickListener(ApprovalAddPersonActivity activity, Button closeButton) {
		this.activity = activity;
		this.closeButton = closeButton;
	}

	@Override
	public void onClick(View view) {
		// The button shows again only when SearchBoxTouchListener sees a touch go down on the box.
		closeButton.setVisibility(View.GONE);
		activity.showDataPanel();
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(activity.searchEditText.getWindowToken(), 0);
	}
}
