/*
 * Receives the reply to a check-in delete: it hides the loader and takes the delete action of the
 * WAHRATTENDANCE component. It shows that action's description in a one-button dialog and passes
 * the action to DeleteConfirmDialogListener, which reloads the list only when the flag is 0.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ServiceActions;
import wa.android.common.activity.RequestCallback;
import wa.android.dialog.DialogUtil;
import wa.component.model.ComponentResult;

class DeleteResultCallback implements RequestCallback {

	final CheckInMainActivity activity;
	
	public DeleteResultCallback(CheckInMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(ComponentResult data) {	
		
		activity.dataLoader.dismiss();

		WAComponentInstancesVO instances = data.getInstances();
		WAComponentInstanceVO checkInDetailComponent = instances.getComponent("WAHRATTENDANCE");
		Action deleteCheckInAction = checkInDetailComponent.getAction(ServiceActions.deleteCheckInMethod);
		
			DialogUtil.showDialog(DialogUtil.defaultTitle,
					deleteCheckInAction.getResresulttags().getDesc(), 
					new String[] { "确定" }, 
					activity,
					new DeleteConfirmDialogListener(this, deleteCheckInAction));

	}

	@Override
	public void onFailure(ComponentResult data) {
		
		// On failure no dialog is shown, so the list is not reloaded; only the loader and the list
		// view's onLoadComplete are called.
		activity.dataLoader.dismiss();
		activity.checkInListView.onLoadComplete();
	}
	
}
