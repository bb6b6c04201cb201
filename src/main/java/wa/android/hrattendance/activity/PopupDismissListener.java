/*
 * When the shake popup closes, shows the punch outcome if the address was resolved and the match
 * succeeded. After a submit this is a success dialog or the record list; otherwise the stored
 * message is shown as an error. Shaking is re-enabled on every dismissal, whatever the state.
 */
package wa.android.hrattendance.activity;

import android.util.Log;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    final CheckInActivity activity;

    PopupDismissListener(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        Log.i("++++++dismiss++++++", "++++++dismiss+++++");
        if (activity.addressResolved && activity.matching) {
            if (activity.submitting) {
                if (!activity.timelineEnabled) {
                    activity.showSuccessDialog(
                            activity.flag,
                            activity.message);
                } else {
                    activity.openRecordList();
                }
            } else {
                activity.showLoadError(activity.message);
            }
        }

        activity.shakeEnabled = true;
    }
}
