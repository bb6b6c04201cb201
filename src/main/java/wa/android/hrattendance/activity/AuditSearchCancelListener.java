/*
 * Leaves search mode when the cancel button is tapped. It restores the filter buttons, hides the
 * cancel button, resets the search, clears the searching flag and hides the soft keyboard.
 */
package wa.android.hrattendance.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

class AuditSearchCancelListener implements android.view.View.OnClickListener {

	final AuditActivity activity;

	private final Button cancelButton;

	AuditSearchCancelListener(AuditActivity auditactivity, Button button) {

        activity = auditactivity;
        cancelButton = button;
	}

	@Override
	@SuppressLint("NewApi") 
	public void onClick(View view) {

        activity.handleTypeButton.setVisibility(View.VISIBLE);
        activity.showTypeButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);

        activity.resetSearch();
        // Cleared so that the next entry into search mode reloads the history list.
        activity.searching = false;

        InputMethodManager inputmethodmanager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmethodmanager.hideSoftInputFromWindow(activity.searchEditText.getWindowToken(), 0);
	}

}
