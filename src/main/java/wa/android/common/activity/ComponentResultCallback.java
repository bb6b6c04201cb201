/*
 * Result listener that reads a task count from the taskCountMethod action of component WA00002.
 * When that result's flag is 0, it stores the count with BaseActivity.storeMessageCount and
 * refreshes the badge. onStatus only logs the status it is given.
 */
package wa.android.common.activity;

import android.util.Log;

import nc.vo.wa.component.common.DataValue;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ServiceActions;
import wa.android.common.request.ResultListener;
import wa.component.model.ComponentResult;

class ComponentResultCallback implements ResultListener {

	final BaseActivity activity;

	ComponentResultCallback(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStatus(int status) {
		Log.d("MARequestTask", "Failed:" + String.valueOf(status));
	}

	@Override
	public void onResponse(ComponentResult result) {
		// Each step stops quietly when its part is missing, so a reply without the component, the
		// action or the result tags changes nothing.
		WAComponentInstancesVO instances = result.getInstances();
		if (instances != null) {
			WAComponentInstanceVO bi = instances
					.getComponent("WA00002");
			if (bi != null) {
				Action action = bi.getAction(ServiceActions.taskCountMethod);
				if (action != null) {
					ResResultVO resresult = action.getResresulttags();
					if (resresult != null && resresult.getFlag() == 0) {
						// The value is parsed as an int. A non-numeric value, or a result object
						// that is not a DataValue, is caught, and the stored count and badge stay
						// as they were.
						try {
							DataValue obj = (DataValue) resresult
									.getResultObject();
							BaseActivity.storeMessageCount(activity, Integer.valueOf(obj
									.getValue()).intValue());
							activity.updateBadge();
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
			}
		}
	}
}
