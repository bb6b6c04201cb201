/*
 * Confirms a delete chosen from the option sheet. On OK it calls requestVoucherDetail with the
 * item's data id and hands the reply to AnnulLeaveCancelCallback, which shows the outcome.
 * Cancelling does nothing.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.crm.ListItem;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class AnnulLeaveDeleteDialogListener implements DialogListener {
    final AnnulLeaveOptionListener parent;
    private final ListItem item;

    AnnulLeaveDeleteDialogListener(AnnulLeaveOptionListener parent, ListItem item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onButtonClick(DialogButton button) {
        if (button == DialogButton.POSITIVE) {
            parent.parent.activity.requestVoucherDetail(item.getData(), new AnnulLeaveCancelCallback(parent.parent.activity));
        }
    }

}
