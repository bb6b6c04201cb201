/*
 * Refreshes only the check-info part of the calendar screen, without reloading day statuses. Each
 * successful response increments lastDay and, for flag 0 with data, rebuilds calendarPainter and
 * shows the selected day's info. Setting needsRedraw on either outcome re-enables month
 * navigation.
 */
package wa.android.hrattendance.activity;

import android.util.Log;

import nc.vo.wa.component.hr.CheckInfo;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAGroup;

import wa.android.api.ServiceActions;
import wa.android.dialog.LoadingDialog;
import wa.android.common.activity.RequestCallback;
import wa.android.common.form.GroupData2;
import wa.component.model.ComponentResult;

class QueryCheckInfoRefreshCallback implements RequestCallback {

	final QueryActivity activity;
	private final LoadingDialog progressDialog;

	QueryCheckInfoRefreshCallback(QueryActivity activity, LoadingDialog progressDialog){
		this.activity = activity;
		this.progressDialog = progressDialog;

	}

	@Override
	public void onSuccess(ComponentResult componentResult) {
		Log.i("query times:", String.valueOf(activity.lastDay));
		progressDialog.dismiss();
		activity.needsRedraw=true;
		Log.i("query times:", String.valueOf(activity.lastDay));
		// lastDay is incremented on every successful response, whatever the flag says.
		activity.lastDay+=1;
		WAComponentInstanceVO componentInstance = componentResult.getInstances().getComponent("WAHRATTENDANCE");
		// Only the info action is read here; statusByDay and the day marks stay as
		// QueryCheckInfoCallback left them.
		Action infoAction = componentInstance.getAction(ServiceActions.checkInfoMethod);
		if(infoAction != null){
			ResResultVO infoResult = infoAction.getResresulttags();
			if(infoResult != null){
				if (infoResult.getFlag()==0) {

					CheckInfo checkInfo = (CheckInfo) infoResult.getResultObject();

					// Unlike the full load, a null checkInfo shows nothing here, so the previous
					// info stays on screen.
					if (checkInfo != null) {
						activity.calendarPainter=new GroupData2();
						for (WAGroup waGroup :checkInfo.getGroups()) {
							activity.calendarPainter.groups.add(waGroup);
						}
						activity.refreshCalendar();
						activity.showCheckInfo(activity.selectedDay, checkInfo);
					}
				} else {
					// A non-zero flag shows the server's description and leaves the calendar
					// unchanged.
					activity.showMessage(infoResult.getDesc(), true);
				}
			}
		}

	}

	@Override
	public void onFailure(ComponentResult componentResult) {

		progressDialog.dismiss();
		activity.needsRedraw=true;
	}

}
