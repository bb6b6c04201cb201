/*
 * Handles the buttons of the agree dialog opened by TaskDetailBottomClickListener. The positive
 * button marks the action as agree and submits the trimmed comment through
 * TaskDetailActivity.callSubmitAction. The negative button only calls the empty onCancel.
 */
package wa.android.hrattendance.activity;

import android.widget.EditText;

import wa.android.api.ServiceActions;
import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class AuditCommentDialogListener
    implements DialogListener
{

    AuditCommentDialogListener(TaskDetailBottomClickListener taskdetailbottomclicklistener, EditText edittext)
    {
        clickListener = taskdetailbottomclicklistener;
        commentEdit = edittext;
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
            // actionType is read later by TaskActionConfirmCallback, which matches it against the
            // reply's action type.
            clickListener.activity.actionType = ServiceActions.doAgreeMethod;
            TaskDetailActivity.callSubmitAction(clickListener.activity, commentEdit.getText().toString().trim());
        } else
        if(dialogbutton == DialogButton.NEGATIVE)
        {
            onCancel();
        }
    }

    final TaskDetailBottomClickListener clickListener;
    private final EditText commentEdit;
}
