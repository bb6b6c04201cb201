/*
 * Handles the reply to the attachment-list request and always closes the activity's progress
 * dialog first. It then reads the WAHRATTENDANCE component's attachment-list action and that
 * action's result tags. A missing result shows a fixed message, and a nonzero flag shows the
 * server's description. If parseAttachments accepts the result, it is shown through
 * showAttachments.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;

import wa.android.api.ServiceActions;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

/**
 * Shows a voucher's attachment list as the server returned it, or the server's message.
 */
class AttachmentListCallback implements RequestCallback {

	final AttachmentListActivity activity;

	AttachmentListCallback(AttachmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ComponentResult result) {
		activity.progressDialog.dismiss();
		// Each step of the lookup gives null when that level is missing, so a partial reply falls
		// through to the no-data message instead of throwing.
		WAComponentInstanceVO component = result.getInstances() == null ? null
				: result.getInstances().getComponent("WAHRATTENDANCE");
		Action action = component == null ? null : component.getAction(ServiceActions.attachmentListMethod);
		ResResultVO resResultVO = action == null ? null : action.getResresulttags();
		if (resResultVO == null) {
			activity.showMessage("没有返回数据");
		} else if (resResultVO.getFlag() != 0) {
			activity.showMessage(resResultVO.getDesc());
		} else if (activity.parseAttachments(resResultVO) != null) {
			activity.showAttachments();
		}
	}

	@Override
	public void onFailure(ComponentResult result) {
		// A failed request only closes the dialog and shows no message.
		activity.progressDialog.dismiss();
	}
}
