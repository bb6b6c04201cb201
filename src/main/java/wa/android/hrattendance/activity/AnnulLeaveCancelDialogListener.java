/*
 * Reacts to the OK button of the delete-result dialog. When the server's flag is 0, it shows
 * progress, resets paging to row 1 with the current status filter and reloads the leave list. Any
 * other flag, or cancelling, leaves the list as it was.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class AnnulLeaveCancelDialogListener implements DialogListener {
    final AnnulLeaveCancelCallback parent;
    private final Action action;

    AnnulLeaveCancelDialogListener(AnnulLeaveCancelCallback parent, Action action) {
        this.parent = parent;
        this.action = action;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onButtonClick(DialogButton button) {
        if (button == DialogButton.POSITIVE) {
            if (action.getResresulttags().getFlag() == 0) {
                parent.activity.progressDialog.show();
                parent.activity.setStatusFilter(parent.activity.statusFilter, 1);
                parent.activity.requestLeaveList(new AnnulLeaveLoadCallback(parent.activity));
            }
        }
    }
}
