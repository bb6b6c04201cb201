/*
 * Handles the confirm dialog on JoinCheckPointActivity. The positive button submits the reason
 * typed in reasonEditText, and the negative button goes to onCancel, which does nothing.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

/**
 * JoinCheckPointConfirmListener -- 监听
 */
class JoinCheckPointConfirmListener implements DialogListener {
    final JoinCheckPointActivity activity;

    JoinCheckPointConfirmListener(JoinCheckPointActivity activity) {
        this.activity = activity;
    }

    public void onCancel() {}

    public void onButtonClick(DialogButton button)
    {
        DialogButton positive = DialogButton.POSITIVE;

        if (button == positive) {
            // trim() strips surrounding whitespace, so "  moved office " is submitted as "moved
            // office".
            this.activity.submitChange(this.activity.reasonEditText.getText().toString().trim());

        }else{
            DialogButton negative = DialogButton.NEGATIVE;
            if (button == negative) onCancel();
        }
    }
}
