/*
 * Runs on a worker thread started when the popup closes mid-recording, so the recognizer is
 * destroyed only once its cancel has finished, without blocking the UI thread.
 */
package wa.android.voiceinput;

import android.util.Log;

class CancelRunnable implements Runnable {
    final DismissListener listener;
    CancelRunnable(final DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Blocks until the recognizer reports the Canceled state, then destroys it.
            this.listener.dialog.cancelLock.acquire();
            this.listener.dialog.destroyRecognizer();
            Log.d("VOICE", "Canceled And Destroy");
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not the wait was interrupted, giving a permit back so a later
            // dismissal does not block on the lock.
            this.listener.dialog.cancelLock.release();
        }
    }
}
