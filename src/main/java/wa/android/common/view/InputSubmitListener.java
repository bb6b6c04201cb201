/*
 * Click handler that opens a voice input dialog with its icon view and the current inputView text;
 * InputSubmitCallback writes the result back into inputView.
 */
package wa.android.common.view;

import android.view.View;
import android.widget.ImageView;

import wa.android.voiceinput.VoiceInputDialog;

class InputSubmitListener implements android.view.View.OnClickListener {

	final CellView panel;
	private final ImageView view;

	public void onClick(View v) {
		(new VoiceInputDialog()).show(view, panel.inputView.getText().toString(), new InputSubmitCallback(this));
	}

	InputSubmitListener(CellView cellview, ImageView imageview) {
		panel = cellview;
		view = imageview;
	}
}
