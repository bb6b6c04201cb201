/*
 * Shows a popup menu of handled and unhandled filters, anchored to the tapped view and themed from
 * the action bar. Item choices go to AuditHandleTypeMenuItemListener.
 */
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

        // A new menu is built on every click and stored on the activity, replacing the earlier
        // one.
        activity.handleTypeHolder = new android.support.v7.widget.PopupMenu(activity.getSupportActionBar().getThemedContext(), view);
        activity.handleTypeHolder.getMenuInflater().inflate(R.menu.audit_showhandeltype, activity.handleTypeHolder.getMenu());
        activity.handleTypeHolder.show();
        activity.handleTypeHolder.setOnMenuItemClickListener(new AuditHandleTypeMenuItemListener(this));

	}

}
