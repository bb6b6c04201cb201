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

        activity.showTypeHolder = new android.support.v7.widget.a_2(activity.f().b(), view);
        activity.showTypeHolder.b().inflate(R.menu.audit, activity.showTypeHolder.a());
        activity.showTypeHolder.a().add("全部");
        //动态绑定单据类型
        for (VoucherType voucherType : activity.voucherTypes) {

            activity.showTypeHolder.a().add(voucherType.getName());
        }

        activity.showTypeHolder.c();
        activity.showTypeHolder
                .a(new AuditVoucherTypeMenuItemListener(this));
    }

}
