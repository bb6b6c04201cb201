/*
 * Handles the confirm button of the dialog that TaskActionConfirmCallback shows after a task
 * action. The positive button always finishes the task detail activity. It reports RESULT_OK to
 * the caller only when the server's result flag was 0.
 */
package wa.android.hrattendance.activity;

import android.app.Activity;
import android.content.Intent;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class ActionResultDialogListener
    implements DialogListener
{

    ActionResultDialogListener(TaskActionConfirmCallback taskactionconfirmcallback, int resultFlag)
    {
        callback = taskactionconfirmcallback;
        flag = resultFlag;
    }

    @Override
    public void onCancel()
    {
    }

    @Override
    public void onButtonClick(DialogButton dialogbutton)
    {
        if(dialogbutton == DialogButton.POSITIVE)
        {
            // A non-zero flag finishes without setting any result here, so the caller gets no
            // RESULT_OK from this dialog.
            if(flag == 0)
            {
                Intent intent = new Intent();
                callback.activity.setResult(Activity.RESULT_OK, intent);
                callback.activity.finish();
            } else
            {
                callback.activity.finish();
            }
        }
    }

    final TaskActionConfirmCallback callback;
    private final int flag;
}
