/*
 * Passes the voice input result directly to the activity's submitChange as the change reason.
 * Cancelling the voice dialog does nothing.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import wa.android.voiceinput.ResultCallback;

/**
 * JoinCheckPointTaskCallback -- 回调
 */
class JoinCheckPointTaskCallback implements ResultCallback
{
    /**
     * Handler that opened the voice dialog, through which the activity is reached.
     */
    final JoinCheckPointHandler owner;

    JoinCheckPointTaskCallback(JoinCheckPointHandler joinOwner) {
        this.owner = joinOwner;
    }

    public void onCancel() {}

    public void onResult(String result) {
        this.owner.activity.submitChange(result);
    }
}
