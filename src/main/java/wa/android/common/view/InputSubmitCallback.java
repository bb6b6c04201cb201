/*
 * Voice input result handler that replaces the CellView's inputView text with the result and moves
 * the cursor to its end; cancel is ignored.
 */
package wa.android.common.view;

import wa.android.voiceinput.ResultCallback;

class InputSubmitCallback implements ResultCallback {

	final InputSubmitListener panel;

	public void onCancel() {}

	public void onResult(String s) {
		panel.panel.inputView.setText(s);
		panel.panel.moveCursorToEnd(panel.panel.inputView);
	}

	InputSubmitCallback(InputSubmitListener inputsubmitlistener) {
		panel = inputsubmitlistener;
	}
}
