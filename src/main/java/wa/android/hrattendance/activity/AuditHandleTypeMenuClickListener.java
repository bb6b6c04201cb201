package wa.android.hrattendance.activity;

import android.view.View;

import galnovex.u8.ma.hrattendance.R;

class AuditHandleTypeMenuClickListener implements android.view.View.OnClickListener {

	final AuditActivity activity;

	AuditHandleTypeMenuClickListener(AuditActivity auditactivity) {

        activity = auditactivity;
	}

	@Override
	public void onClick(View view) {

        activity.handleTypeHolder = new android.support.v7.widget.a_2(activity.f().b(), view);
        activity.handleTypeHolder.b().inflate(R.menu.audit_showhandeltype, activity.handleTypeHolder.a());
        activity.handleTypeHolder.c();
        activity.handleTypeHolder.a(new AuditHandleTypeMenuItemListener(this));

	}

}
