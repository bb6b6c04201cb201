/*
 * Calls activity.searchPersons with the close button for every editor action from the search box,
 * whatever the action id or key event.
 */
package wa.android.hrattendance.activity;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

/**
 * The keyboard's action key searches for the text in the box.
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {

	final ApprovalAddPersonActivity activity;
	private final Button closeButton;

	SearchEditorActionListener(ApprovalAddPersonActivity activity, Button closeButton) {
		this.activity = activity;
		this.closeButton = closeButton;
	}

	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		activity.searchPersons(closeButton);
		// Returning true marks the action as handled, so the keyboard's default handling for it
		// does not also run.
		return true;
	}
}
