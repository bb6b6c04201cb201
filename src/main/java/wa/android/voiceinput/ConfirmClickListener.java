/*
 * Handles the OK button: dismisses the popup first, then passes the field's current text to the
 * callback when one was given; without a callback the text is simply left unread.
 */
package wa.android.voiceinput;

import android.view.View;
import android.widget.PopupWindow;

class ConfirmClickListener implements View.OnClickListener {
    private final PopupWindow window;
    private final ResultCallback callback;
    final VoiceInputDialog dialog;

    ConfirmClickListener(final VoiceInputDialog dialog, final PopupWindow window, final ResultCallback callback) {
        this.dialog = dialog;
        this.window = window;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        this.window.dismiss();
        if (this.callback != null) {
            this.callback.onResult(this.dialog.getInputText());
        }
    }
}
