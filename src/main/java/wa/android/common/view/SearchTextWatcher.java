package wa.android.common.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows or hides the search bar's clear icon as the text changes.
 */
class SearchTextWatcher implements TextWatcher {

	final WAEditText editor;

	SearchTextWatcher(WAEditText editor) {
		this.editor = editor;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		editor.updateClearIcon();
	}
}
