/*
 * Stops a recording still running when the popup closes and makes sure the recognizer gets
 * destroyed. It takes the dialog's single-permit cancelLock and cancels; on a zero result it hands
 * destruction to a CancelRunnable that waits for the Canceled state to free the permit.
 */
package wa.android.voiceinput;

import android.util.Log;
import android.widget.PopupWindow;

class DismissListener implements PopupWindow.OnDismissListener {
    final VoiceInputDialog dialog;
    DismissListener(final VoiceInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss() {
        try {
            if (this.dialog.recording) {
                this.dialog.cancelLock.acquire();
                int cancelResult = this.dialog.stopRecognition();
                // A nonzero cancel result gets no Canceled state to wait for, so destruction and
                // the permit's return happen here.
                if (cancelResult != 0) {
                    this.dialog.destroyRecognizer();
                    this.dialog.cancelLock.release();
                    Log.d("VOICE", "Cancel Return Not 0");
                } else {
                    Log.d("VOICE", "Cancel Return 0");
                    CancelRunnable runnable = new CancelRunnable(this);
                    new Thread(runnable).start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
