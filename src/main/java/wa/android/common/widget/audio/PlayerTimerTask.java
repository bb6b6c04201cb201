/*
 * Runs on SoundPlayer's Timer thread and posts a message with what 1 to its handler, moving each
 * tick onto the handler's thread.
 */
package wa.android.common.widget.audio;

import android.os.Message;

import java.util.TimerTask;

class PlayerTimerTask extends TimerTask {
    final SoundPlayer owner;

    PlayerTimerTask(SoundPlayer owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        owner.handler.sendMessage(message);
    }
}
