/*
 * Handles the reply to the check-in match request by logging the time since matching began, hiding
 * the progress bar and reading the result tags of the checkInMethod action. On flag 0 it stores
 * the returned CheckRecord on the activity and enables the punch button. Unless check-in is
 * disabled or shaking or a menu is active, it then submits the punch straight away. On any other
 * flag it clears matching, closes the shake popup and shows the server's text. A missing link in
 * the reply shows a generic load error, and a failed request only clears matching and closes the
 * popup.
 */
package wa.android.hrattendance.activity;

import android.util.Log;
import android.view.View;

import com.galnovex.deviceinfo.TimeUtils;

import nc.vo.wa.component.hr.CheckRecord;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ServiceActions;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

class CheckInMatchCallback implements RequestCallback {

    final CheckInActivity activity;

    CheckInMatchCallback(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ComponentResult result) {

        // endTime is taken before logTiming and startTime is reset after it, so the logged span
        // covers the wait for this reply and the next measurement starts here.
        activity.endTime = TimeUtils.currentTimeMillis();
        activity.logTiming("从开始匹配考勤点到有返回值(毫秒) : ", true);
        activity.startTime = TimeUtils.currentTimeMillis();

        activity.progressBar.setVisibility(View.GONE);
        boolean success = false;
        WAComponentInstancesVO instances = result.getInstances();
        if (instances != null) {
            WAComponentInstanceVO instance = instances.getComponent("WAHRATTENDANCE");
            if (instance != null) {
                Action action = instance.getAction(ServiceActions.checkInMethod);
                if (action != null) {
                    ResResultVO resultVO = action.getResresulttags();
                    if (resultVO != null) {
                        // Set as soon as result tags exist, so the generic error below is skipped
                        // for both the match and the mismatch branch.
                        success = true;
                        if (resultVO.getFlag() == 0) {
                            activity.matching = true;
                            CheckRecord record = (CheckRecord) resultVO.getResultObject();
                            activity.checkRecord = record;
                            activity.showCheckRecord(record);
                            activity.punchButton.setEnabled(true);
                            activity.updatePunchButton();
                            if (!activity.checkinDisabled) {
                                // When shaking or a menu is active the punch is left to that path;
                                // otherwise the match alone triggers submitPunch.
                                if (activity.shakeEnabled || activity.menuSelected) {

                                } else {
                                    Log.i("++++走++++", "+++++走++++");
                                    activity.submitPunch();
                                }
                            }
                        } else {
                            activity.matching = false;
                            activity.dismissShakePopup();
                            activity.showLoadError(resultVO.getDesc());
                        }
                    }
                }
            }
        }
        if (!success) {
            activity.matching = false;
            activity.showLoadError(null);
        }
    }

    @Override
    public void onFailure(ComponentResult errorResult) {
        Log.i("++++哈哈++++", "++++哈哈++++");
        activity.matching = false;
        activity.dismissShakePopup();
    }
}
