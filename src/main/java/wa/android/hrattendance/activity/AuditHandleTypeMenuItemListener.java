/*
 * Applies the handled or unhandled filter chosen from the popup. It resets any search, shows the
 * choice on the button, and sets the status code and the batch-action panel's visibility. It then
 * reloads the voucher task list from the first line.
 */
package wa.android.hrattendance.activity;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

class AuditHandleTypeMenuItemListener implements PopupMenu.OnMenuItemClickListener {

	final AuditHandleTypeMenuClickListener parent;

	AuditHandleTypeMenuItemListener(AuditHandleTypeMenuClickListener audithandletypemenuclicklistener) {

        parent = audithandletypemenuclicklistener;
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuitem) {

        parent.activity.resetSearch();
        String type = menuitem.getTitle().toString();
        parent.activity.handleTypeButton.setText(type);

        // Titles are matched by their text. A title matching neither filter leaves the status code
        // and panel unchanged but still triggers the reload.
        if (type.equals("未处理")) {

            parent.activity.bottomPanel.setVisibility(View.VISIBLE);
            parent.activity.handleStatusCode = "unhandled";

        }else if (type.equals("已处理")) {

            parent.activity.bottomPanel.setVisibility(View.GONE);
            parent.activity.handleStatusCode = "handled";
        }
        parent.activity.progressDialog.show();
        // Reset to 1 so the reload starts from the first row instead of continuing the paging.
        parent.activity.startLine = 1;
        parent.activity.requestVoucherTasks(parent.activity.voucherTypeFilter, new AuditTaskListCallback(parent.activity, "voucherTypeListAction"));
        return false;
	}

}
