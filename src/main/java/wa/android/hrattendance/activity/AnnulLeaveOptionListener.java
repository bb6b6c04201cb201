/*
 * Acts on the choice made in the long-press action sheet. Index 0 opens the edit screen for the
 * item's voucher id under request code 1. Any other index asks for delete confirmation, which
 * AnnulLeaveDeleteDialogListener handles.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;

import nc.vo.wa.component.crm.ListItem;

import wa.android.dialog.ActionSheetListener;
import wa.android.dialog.DialogUtil;

class AnnulLeaveOptionListener implements ActionSheetListener {
    final AnnulLeaveItemLongClickListener parent;
    private final ListItem item;

    AnnulLeaveOptionListener(AnnulLeaveItemLongClickListener parent, ListItem item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onItemSelected(String text, int index) {
        if (index == 0) {
            Intent it = new Intent(parent.activity, AnnulLeaveEditActivity.class);
            it.putExtra("VoucherId", item.getData());
            parent.activity.startActivityForResult(it, 1);
        } else {
            DialogUtil.showDialog(DialogUtil.defaultTitle, "是否删除该请假单?", new String[]{"确定",
                            "取消"},
                    parent.activity, new AnnulLeaveDeleteDialogListener(this, item)
            );
        }
    }
}
