/*
 * Clear button handler: empties the dialog's text field, discarding typed and recognized text
 * alike.
 */
package wa.android.voiceinput;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
    final VoiceInputDialog dialog;
    ClearClickListener(final VoiceInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.inputText.setText("");
    }
}
