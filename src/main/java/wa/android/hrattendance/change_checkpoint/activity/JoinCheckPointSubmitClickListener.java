/*
 * Dismisses the reason dialog and posts an arg1 0 message to the activity's handler, which opens
 * the voice input dialog.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.os.Message;
import android.util.Log;
import android.view.View;

/**
 * JoinCheckPointSubmitClickListener -- 提交监听
 */
class JoinCheckPointSubmitClickListener implements View.OnClickListener
{
    final JoinCheckPointActivity activity;

    JoinCheckPointSubmitClickListener(JoinCheckPointActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Log.i("++++++++++++++", "++++++++++++++");
        activity.reasonDialog.dismiss();

        // Message.obtain takes a message from the pool. arg1 must be 0 to match the check in
        // JoinCheckPointHandler.
        Message msg = Message.obtain();
        msg.arg1 = 0;
        this.activity.handler.sendMessage(msg);
    }
}
