/*
 * Turns the chosen voucher-type title into the activity's filter and reruns the search. The all
 * entry selects every type code the activity holds. Any other title is matched against the voucher
 * types' names, and the first match sets its type.
 */
package wa.android.hrattendance.activity;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;

import nc.vo.wa.component.common.VoucherType;

class AuditVoucherTypeMenuItemListener implements PopupMenu.OnMenuItemClickListener {

	final AuditVoucherTypeMenuClickListener parent;

	AuditVoucherTypeMenuItemListener(
			AuditVoucherTypeMenuClickListener auditvouchertypemenuclicklistener) {

        parent = auditvouchertypemenuclicklistener;
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuitem) {

        parent.activity.resetSearch();
        String type = menuitem.getTitle().toString();
        parent.activity.showTypeButton.setText(type);
        // Preset to the no-type marker, so a title that matches no voucher type, such as an item
        // from the inflated base menu, leaves the marker as the filter.
        parent.activity.voucherTypeFilter = AuditActivity.noVoucherTypeMarker;

        if (!type.equals("全部")) {

            for (VoucherType voucherType : parent.activity.voucherTypes) {

                if (type.equals(voucherType.getName())) {
                    parent.activity.voucherTypeFilter = voucherType.getType();
                    break;
                }
            }
        }else {
            parent.activity.voucherTypeFilter = parent.activity.voucherTypeCodes;
        }
        parent.activity.doSearch();
        return false;
	}

}
