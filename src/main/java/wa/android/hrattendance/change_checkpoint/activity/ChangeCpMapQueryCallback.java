/*
 * Handles the reply to the nearby-checkpoint query made for the map. On success it follows the
 * "WAHRATTENDANCE" component and its checkpoint-list action to the result tags. Flag 0 with a near
 * group stores the list, parses it and shows markers with 2000 passed as the range, while a
 * non-zero flag shows the description. Both cases then update the location icon, show a "My
 * location" popup saying the address is being fetched, and start reverse geocoding of
 * currentLocation. On failure it only shows the description found along the same path.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import nc.vo.wa.component.common.DataItemList;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ServiceActions;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;
import wa.android.hrattendance.change_checkpoint.view.ResultParser;

class ChangeCpMapQueryCallback implements RequestCallback {
	final ChangeCPMapActivity activity;

	ChangeCpMapQueryCallback(ChangeCPMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ComponentResult result) {
		// The progress dialog is dismissed before any check, so it closes even when a missing
		// component, action or result tags makes the method return without further effect.
		this.activity.progressDialog.dismiss();
		WAComponentInstancesVO instances = result.getInstances();
		if (instances != null) {
			WAComponentInstanceVO component_hrattendance = instances
					.getComponent("WAHRATTENDANCE");
			if (component_hrattendance != null) {
				Action checkPointList_Action = component_hrattendance
						.getAction(ServiceActions.CHECK_POINT_LIST);
				if (checkPointList_Action != null) {
					ResResultVO resResult = checkPointList_Action.getResresulttags();
					if (resResult != null) {
						int resultFlag = resResult.getFlag();
						String resultDesc = resResult.getDesc();
						// Flag 0 without a near group changes no markers but still runs the
						// location steps below.
						if (resultFlag == 0) {
							if (ResultParser.hasNearGroup(resResult)) {
								this.activity.checkpointList = ((DataItemList) resResult
										.getResultObject());
								this.activity
										.parseNearbyItems(this.activity.checkpointList);
								this.activity
										.showMarkersWithinRange(2000);
							}
						} else {
							this.activity.showAlert(resultDesc);
						}
						this.activity.updateLocationIcon(true);
						this.activity
								.showCheckpointPopup(0, "我的位置", "正在获取地理信息...");
						// currentLocation is read without a null check, relying on it being set,
						// as ChangeCpLocationListener does before calling requestNearbyData.
						LatLng latLng = new LatLng(
								this.activity.currentLocation.getLatitude(),
								this.activity.currentLocation.getLongitude());
						this.activity.geoCoder
								.reverseGeoCode(new ReverseGeoCodeOption()
										.location(latLng));
					}
				}
			}
		}
	}

	@Override
	public void onFailure(ComponentResult error) {
		this.activity.progressDialog.dismiss();
		WAComponentInstancesVO instances = error.getInstances();
		if (instances != null) {
			WAComponentInstanceVO component_hrattendance = instances
					.getComponent("WAHRATTENDANCE");
			if (component_hrattendance != null) {
				Action checkPointList_Action = component_hrattendance
						.getAction(ServiceActions.CHECK_POINT_LIST);
				if (checkPointList_Action != null) {
					ResResultVO resResult = checkPointList_Action.getResresulttags();
					if (resResult != null) {
						String resultDesc = resResult.getDesc();
						this.activity.showAlert(resultDesc);
					}
				}
			}
		}
	}
}
