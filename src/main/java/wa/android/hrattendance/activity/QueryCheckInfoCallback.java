/*
 * Loads a month of attendance data for the calendar screen. It reads the check-status action,
 * fills statusByDay with each day's status and redraws the calendar. It then reads the check-info
 * action, rebuilds calendarPainter from its groups and shows the info for the selected day.
 * Setting needsRedraw on success or failure re-enables the month navigation listeners, which clear
 * it before each load.
 */
package wa.android.hrattendance.activity;

import android.util.Log;

import nc.vo.wa.component.hr.CheckInfo;
import nc.vo.wa.component.hr.CheckStatus;
import nc.vo.wa.component.hr.CheckStatusList;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAGroup;

import wa.android.api.ServiceActions;
import wa.android.dialog.LoadingDialog;
import wa.android.common.activity.RequestCallback;
import wa.android.common.form.GroupData2;
import wa.component.model.ComponentResult;

class QueryCheckInfoCallback implements RequestCallback {

	final QueryActivity activity;
	private final LoadingDialog progressDialog;

	QueryCheckInfoCallback(QueryActivity activity, LoadingDialog progressDialog){
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	@Override
	public void onSuccess(ComponentResult componentResult) {
		progressDialog.dismiss();
		// Until this flag is true again, the previous, next and today buttons ignore clicks, which
		// prevents overlapping month loads.
		activity.needsRedraw=true;
		WAComponentInstanceVO componentInstance = componentResult.getInstances().getComponent("WAHRATTENDANCE");
		Action action = componentInstance.getAction(ServiceActions.checkStatusMethod);
		if(action != null){
			ResResultVO resultTags = action.getResresulttags();
			if(resultTags != null){
				if (resultTags.getFlag()==0) {
					CheckStatusList checkStatusList = (CheckStatusList) resultTags.getResultObject();
					if (checkStatusList != null) {
						// The map is cleared before refilling, so days from the previous month do
						// not remain.
						activity.statusByDay.clear();

						activity.calendarPainter=new GroupData2();

						for(CheckStatus checkStatus:checkStatusList.getCheckStatus()){
							// Keys are the day value converted to an Integer; a repeated day keeps
							// the last status.
							activity.statusByDay.put(Integer.valueOf(checkStatus.getDate()),checkStatus.getStatus());
						}
						// The status marks are drawn before the info action is read, so they show
						// even if that action is missing or fails.
						activity.redrawCalendar();

						Action infoAction = componentInstance.getAction(ServiceActions.checkInfoMethod);
						if(infoAction != null){
							ResResultVO infoResult = infoAction.getResresulttags();
							if(infoResult != null){
								if (infoResult.getFlag()==0) {

									CheckInfo checkInfo = (CheckInfo) infoResult.getResultObject();

									if (checkInfo != null) {
										// calendarPainter is replaced again so it holds only the
										// groups from this response.
										activity.calendarPainter=new GroupData2();
										for (WAGroup waGroup :checkInfo.getGroups()) {
											activity.calendarPainter.groups.add(waGroup);
										}
										activity.refreshCalendar();
									} else {
										Log.i("alex test info", "checkinfo is null!");
									}
									// The selected day's info is shown even when checkInfo is
									// null, as long as the flag is 0.
									activity.showCheckInfo(activity.selectedDay, checkInfo);
								} else {
									activity.showMessage(infoResult.getDesc(), true);
								}
							}
						}
					}
				} else {
					// A non-zero status flag shows the server's description and skips the info
					// action entirely.
					activity.showMessage(resultTags.getDesc(), true);
				}
			}
		}

	}

	@Override
	public void onFailure(ComponentResult componentResult) {

		progressDialog.dismiss();
		// Failure only re-enables navigation; the calendar keeps whatever it last showed.
		activity.needsRedraw=true;
	}

}
