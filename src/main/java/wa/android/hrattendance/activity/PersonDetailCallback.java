/*
 * Handles the reply to a person-detail request from the approval history. It closes the activity's
 * progress dialog and gets the person through extractPersonDetail. If a person came back, it
 * starts ApproveDetailPersonActivity with the person and personType as extras; otherwise it shows
 * a fixed message.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;

import nc.vo.wa.component.taskcenter.PersonDetailVO;

import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

/**
 * Opens the person's detail screen with the person the server returned; personType (2 submitter,
 * 1 handler) picks its icon and title.
 */
class PersonDetailCallback implements RequestCallback {

	final ApprovalHistoryActivity activity;
	private final int personType;

	PersonDetailCallback(ApprovalHistoryActivity activity, int personType) {
		this.activity = activity;
		this.personType = personType;
	}

	@Override
	public void onSuccess(ComponentResult result) {
		activity.progressDialog.dismiss();
		// A reply without instances counts as no person, so extractPersonDetail is never passed
		// null.
		PersonDetailVO person = result.getInstances() == null ? null : activity.extractPersonDetail(result.getInstances());
		if (person == null) {
			activity.showMessage("没有请求到数据");
			return;
		}
		Intent intent = new Intent(activity, ApproveDetailPersonActivity.class);
		intent.putExtra("personDetail", person);
		intent.putExtra("personType", personType);
		activity.startActivity(intent);
	}

	@Override
	public void onFailure(ComponentResult result) {
		// A failure only closes the dialog.
		activity.progressDialog.dismiss();
	}
}
