/*
 * Receives the reply to a text attachment request for LeaveAttachmentTextDteailActivity. It looks
 * for the attachment action in each WAHRATTENDANCE component. On flag 0 it writes the content of
 * every AttachmentDetailVO to activity.savePath under activity.fileName and then asks the activity
 * to show the cached copy. A non-zero flag shows the server description as a toast.
 */
package wa.android.hrattendance.activity;

import java.util.List;

import nc.vo.wa.component.common.AttachmentDetailVO;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.ServiceCodeRes;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ServiceActions;
import wa.android.common.activity.RequestCallback;
import wa.android.common.util.FileUtils;
import wa.component.model.ComponentResult;

class AttachmentTextResponseHandler implements RequestCallback {
	final LeaveAttachmentTextDteailActivity activity;

	AttachmentTextResponseHandler(LeaveAttachmentTextDteailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ComponentResult cr) {
		// The dialog is dismissed before any parsing so it closes even when the reply holds no
		// instances.
		activity.progressDialog.dismiss();
		WAComponentInstancesVO wacis = cr.getInstances();
		if (wacis != null) {
			for (WAComponentInstanceVO waci : wacis.getWaci()) {
				if (waci != null
						&& "WAHRATTENDANCE".equals(waci
								.getComponentid())) {

					for (Action action : waci.getActions().getActions()) {
						if (action != null
								&& ServiceActions.attachmentMethod
										.equals(action.getActiontype())) {
							ResResultVO resrst = action.getResresulttags();
							if (resrst != null) {
								int flag = resrst.getFlag();
								String desc = resrst.getDesc();
								switch (flag) {
								case 0:
									AttachmentDetailVO adv = null;
									List<ServiceCodeRes> scres = resrst
											.getServcieCodesRes().getScres();
									for (ServiceCodeRes res : scres) {
										List list = res.getResdata()
												.getList();
										// Every detail item is written to the same savePath and
										// fileName and then redisplayed, so several items in one
										// reply all pass through the same file.
										for (Object beanItem : list) {
											if (beanItem != null
													&& beanItem instanceof AttachmentDetailVO) {
												adv = (AttachmentDetailVO) beanItem;

												String datastr = adv
														.getAttachmentcontent();
												// save the attachment content and show it
												FileUtils
														.writeStringToFile(
																datastr,
																activity.savePath,
																activity.fileName);
												activity.showCachedAttachment();
											}
										}
									}
									break;
								}
								if (flag != 0) {
									activity.showToast(desc);
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void onFailure(ComponentResult cr) {
		activity.progressDialog.dismiss();
	}

}
