/*
 * Opens a voice input dialog over the activity's parentView when a message with arg1 equal to 0
 * arrives. The dialog starts with the current reason text. The spoken result reaches submitChange
 * through JoinCheckPointTaskCallback. Messages with any other arg1 are ignored.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.os.Handler;
import android.os.Message;

import wa.android.voiceinput.VoiceInputDialog;

/**
 * JoinCheckPointHandler -- 匹配点
 */
class JoinCheckPointHandler extends Handler
{
    final JoinCheckPointActivity activity;

    JoinCheckPointHandler(JoinCheckPointActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg)
    {
        if (msg.arg1 == 0) {
            VoiceInputDialog voiceInput = new VoiceInputDialog();
            // The handler itself is passed to the task callback so that the callback can reach the
            // activity.
            voiceInput.show(activity.parentView, activity.reasonEditText.getText().toString(), new JoinCheckPointTaskCallback(this));
        }
    }
}
