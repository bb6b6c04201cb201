/*
 * Closes the task detail activity with RESULT_OK once the user confirms the success dialog shown
 * by TaskDetailResultCallback. Cancelling does nothing.
 */
package wa.android.hrattendance.activity;

import android.app.Activity;
import android.content.Intent;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class FinishWithResultDialogListener
    implements DialogListener
{

    FinishWithResultDialogListener(TaskDetailResultCallback taskdetailresultcallback)
    {
        callback = taskdetailresultcallback;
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
            // The intent carries no extras, so the caller gets only the RESULT_OK code.
            Intent intent = new Intent();
            callback.activity.setResult(Activity.RESULT_OK, intent);
            callback.activity.finish();
        }
    }

    final TaskDetailResultCallback callback;
}
