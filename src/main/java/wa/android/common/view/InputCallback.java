package wa.android.common.view;

import wa.android.voiceinput.ResultCallback;

/**
 * Voice input result handler that replaces the CellView's remarkView text with the result and
 * moves the cursor to its end; cancel does nothing.
 */
class InputCallback implements ResultCallback {

	final InputClickListener panel;

	public void onCancel() {}

	public void onResult(String s) {
		panel.panel.remarkView.setText(s);
		panel.panel.moveCursorToEnd(panel.panel.remarkView);
	}

	InputCallback(InputClickListener inputclicklistener) {
		panel = inputclicklistener;
	}
}
