/*
 * Handles the cancel button: tells the optional callback that input was abandoned, then dismisses
 * the popup, which runs the dialog's DismissListener to stop any recording still in progress.
 */
package wa.android.voiceinput;

import android.view.View;
import android.widget.PopupWindow;

class CancelClickListener implements View.OnClickListener {
    private final ResultCallback callback;
    private final PopupWindow window;
    final VoiceInputDialog dialog;

    CancelClickListener(final VoiceInputDialog dialog, final ResultCallback callback, final PopupWindow window) {
        this.dialog = dialog;
        this.callback = callback;
        this.window = window;
    }

    @Override
    public void onClick(View view) {
        if (this.callback != null) {
            this.callback.onCancel();
        }
        this.window.dismiss();
    }
}
