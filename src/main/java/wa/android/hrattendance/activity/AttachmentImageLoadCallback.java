/*
 * Handles the reply to the attachment-content request made by the image detail screen. It
 * dismisses the progress dialog and walks the returned component instances down to the attachment
 * action of the WAHRATTENDANCE component. On flag 0 it decodes each AttachmentDetailVO's Base64
 * content into a bitmap and stores it on the activity. It then writes the bitmap to the activity's
 * cache file path at quality 100, computes the fit scale, centres it and shows it, in that order.
 * A non-zero flag shows the server's description instead.
 */
package wa.android.hrattendance.activity;

import android.util.Log;

import nc.vo.wa.component.common.AttachmentDetailVO;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.ServiceCodeRes;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ServiceActions;
import wa.android.common.activity.RequestCallback;
import wa.android.common.util.CodecUtils;
import wa.component.model.ComponentResult;

class AttachmentImageLoadCallback implements RequestCallback {

	final LeaveAttachmentImageDetailActivity activity;
	
	AttachmentImageLoadCallback(LeaveAttachmentImageDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(ComponentResult data) {

		// The dialog is dismissed before any parsing, so it closes whatever the reply contains.
		activity.progressDialog.dismiss();
	    WAComponentInstancesVO instancesvo = null;
	
	    instancesvo = data.getInstances();
	    if (instancesvo != null) {
	    	for (WAComponentInstanceVO instance : instancesvo.getWaci()) {
	    		
	    		if (instance != null) {
	    			if ("WAHRATTENDANCE".equals(instance.getComponentid())) {
	    				for (Action action : instance.getActions().getActions()) {
	    					
	    					if (action != null
	    							&& ServiceActions.attachmentMethod.equals(action.getActiontype())) {
	    						ResResultVO resultVO = action.getResresulttags();
	    						
	    						if (resultVO != null) {
		    						int flag = resultVO.getFlag();
		    						String desc = resultVO.getDesc();
		    						
		    						// Flag 0 is success; any other flag falls through the switch
		    						// and reaches the message check below.
		    						switch (flag) {
									case 0:
										for (ServiceCodeRes res : resultVO.getServcieCodesRes().getScres()) {
											for (Object object : res.getResdata().getList()) {
												if (object != null) {
													if (object instanceof AttachmentDetailVO) {
														AttachmentDetailVO attachment = (AttachmentDetailVO) object;
														String fileStr = attachment.getAttachmentcontent();
														Log.v("网络保存地址", activity.cacheFilePath);
														// Each matching attachment replaces activity.bitmap
														// and is shown at once, so with several in one reply
														// the last one decoded stays on screen.
														activity.bitmap=CodecUtils.base64ToBitmap(fileStr);
														LeaveAttachmentImageDetailActivity.saveBitmap(activity.cacheFilePath, activity.bitmap, 100);
														activity.computeFitScale();
														activity.centerImage();														
														activity.showBitmap(activity.bitmap);
													}
												}
											}
										}
										break;
									default:
										break;
		    						}

		    						if (flag != 0) {
		    							activity.showMessage(desc,true);
		    						}
	    						}
	    					}
	    				}
	    			}
	    		}
	    	}
	    }			
	}

	@Override
	public void onFailure(ComponentResult data) {

		activity.progressDialog.dismiss();
		return;
	}

}
