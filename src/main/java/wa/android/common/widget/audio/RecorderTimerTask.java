/*
 * Runs on VoiceRecorder's Timer thread each second and posts a what 1 message so the tick is
 * handled on the handler's thread.
 */
package wa.android.common.widget.audio;

import android.os.Message;

import java.util.TimerTask;

class RecorderTimerTask extends TimerTask {
    final VoiceRecorder owner;

    RecorderTimerTask(VoiceRecorder owner) {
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
