/*
 * Click handler that opens a voice input dialog, passing its icon view and the current remarkView
 * text, and lets InputCallback write the result back into remarkView.
 */
package wa.android.common.view;

import android.view.View;
import android.widget.ImageView;

import wa.android.voiceinput.VoiceInputDialog;

class InputClickListener implements android.view.View.OnClickListener {

	final CellView panel;
	private final ImageView view;

	public void onClick(View v) {
		(new VoiceInputDialog()).show(view, panel.remarkView.getText().toString(), new InputCallback(this));
	}

	InputClickListener(CellView cellview, ImageView imageview) {
		super();
		panel = cellview;
		view = imageview;
	}
}
