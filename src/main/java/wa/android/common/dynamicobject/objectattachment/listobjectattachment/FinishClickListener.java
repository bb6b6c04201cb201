package wa.android.common.dynamicobject.objectattachment.listobjectattachment;

import android.view.View;

/**
 * Click handler that closes the owning attachment list activity by calling its finish method.
 */
class FinishClickListener implements View.OnClickListener {
	final WACustomerAttachmentListActivity activity;

	FinishClickListener(WACustomerAttachmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
