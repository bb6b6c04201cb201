/*
 * Builds the voucher-type popup for the audit list. It inflates the base menu, adds an all entry,
 * then adds one item per voucher type the activity holds, using the type's display name.
 * Selections go to AuditVoucherTypeMenuItemListener.
 */
package wa.android.hrattendance.activity;

import android.view.View;

import nc.vo.wa.component.common.VoucherType;

import galnovex.u8.ma.hrattendance.R;

class AuditVoucherTypeMenuClickListener implements android.view.View.OnClickListener {

	final AuditActivity activity;

	AuditVoucherTypeMenuClickListener(AuditActivity auditactivity) {

        activity = auditactivity;
	}

	@Override
	public void onClick(View view) {

        activity.showTypeHolder = new android.support.v7.widget.PopupMenu(activity.getSupportActionBar().getThemedContext(), view);
        activity.showTypeHolder.getMenuInflater().inflate(R.menu.audit, activity.showTypeHolder.getMenu());
        // The all entry is added before the types, so it comes first among the added items.
        activity.showTypeHolder.getMenu().add("全部");
        //动态绑定单据类型
        for (VoucherType voucherType : activity.voucherTypes) {

            activity.showTypeHolder.getMenu().add(voucherType.getName());
        }

        activity.showTypeHolder.show();
        activity.showTypeHolder
                .setOnMenuItemClickListener(new AuditVoucherTypeMenuItemListener(this));
    }

}
