/*
 * Closes JoinCheckPointActivity on any button of its result dialog, but only when the preceding
 * check set checkPassed to true.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

/**
 * JoinCheckPointExitListener -- 按钮监听
 */
class JoinCheckPointExitListener implements DialogListener
{
    final JoinCheckPointActivity activity;

    JoinCheckPointExitListener(JoinCheckPointActivity activity) {
        this.activity = activity;
    }

    public void onCancel() {}

    public void onButtonClick(DialogButton button) {
        if (this.activity.checkPassed)
            activity.finish();

    }
}
