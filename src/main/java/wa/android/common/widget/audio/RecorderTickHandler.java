/*
 * Runs VoiceRecorder's per-second countdown on the handler's thread: unless stopped, each tick
 * reports remainingSeconds to onProgress, then decrements it. The count stops at zero, and later
 * ticks keep reporting 0 until the timer is cancelled.
 */
package wa.android.common.widget.audio;

import android.os.Handler;
import android.os.Message;

class RecorderTickHandler extends Handler {
    final VoiceRecorder owner;

    RecorderTickHandler(VoiceRecorder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (!owner.stopped) {
                    if (owner.callback != null) {
                        owner.callback.onProgress(owner.remainingSeconds);
                    }
                    if (owner.remainingSeconds > 0) {
                        owner.remainingSeconds--;
                    }
                }
                break;
        }
        super.handleMessage(msg);
    }
}
