/*
 * Handles SoundPlayer's per-second tick messages, identified by what 1, on the handler's thread.
 * Until finished is set, each tick reports remainingSeconds to onTick and then decrements it,
 * never below zero. With 3 s left it reports 3, 2, then 1, and that third tick brings the count to
 * zero. Ticks after finished is set do nothing.
 */
package wa.android.common.widget.audio;

import android.os.Handler;
import android.os.Message;

class PlayerTickHandler extends Handler {
    final SoundPlayer owner;

    PlayerTickHandler(SoundPlayer owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (!owner.finished) {
                    if (owner.callback != null) {
                        owner.callback.onTick(owner.remainingSeconds);
                    }
                    if (owner.remainingSeconds > 0) {
                        owner.remainingSeconds--;
                    }
										// Reaching zero ends playback and notifies the callback
										// when one is set.
										if (owner.remainingSeconds == 0) {
											owner.finished = true;
											owner.playing = false;
											if (owner.callback != null) {
												owner.callback.onFinished();
											}
										}
                }
                break;
        }
        super.handleMessage(msg);
    }
}
