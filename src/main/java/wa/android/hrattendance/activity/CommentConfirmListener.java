/*
 * On the positive button of a comment dialog, stores the trimmed comment on the task detail
 * activity and runs the current task action with it. Other buttons do nothing.
 */
package wa.android.hrattendance.activity;

import android.widget.EditText;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class CommentConfirmListener
    implements DialogListener
{

    CommentConfirmListener(TaskDetailActivity taskdetailactivity, EditText edittext)
    {
        activity = taskdetailactivity;
        commentEdit = edittext;
    }

    @Override
    public void onCancel()
    {
    }

    @Override
    public void onButtonClick(DialogButton dialogbutton)
    {
        if(dialogbutton == DialogButton.POSITIVE && dialogbutton == DialogButton.POSITIVE)
        {
            // The comment is kept in auditComment as well as passed on, so the activity still
            // holds it after this call.
            activity.auditComment = commentEdit.getText().toString().trim();
            activity.doTaskAction(activity.actionFlag, activity.auditComment);
        }
    }

    final TaskDetailActivity activity;
    private final EditText commentEdit;
}
