/*
 * Toggles the input button: while the dialog is recording a tap cancels recognition, otherwise it
 * starts a new one.
 */
package wa.android.voiceinput;

import android.view.View;

class InputClickListener implements View.OnClickListener {
    final VoiceInputDialog dialog;
    InputClickListener(final VoiceInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.recording) {
            dialog.stopRecognition();
        } else {
            dialog.startRecognition();
        }
    }
}
