/*
 * Turns the single sign-on dialog's answer into a launch. Positive logs in again with the new
 * details, and negative resumes the app without logging in. Cancel or any other button only closes
 * the dialog activity. The receiver used comes from SingleSignReceiver.getInstance, which is the
 * one that last ran onReceive in this process.
 */
package wa.android.integration;

import nc.vo.wa.component.login.SingleSignInfo;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class SingleSignDialogListener implements DialogListener {
    final SingleSignActivity activity;
    private final SingleSignInfo info;
    private final String loginInfo;

    SingleSignDialogListener(SingleSignActivity activity2, String loginInfo2, SingleSignInfo info2) {
        activity = activity2;
        loginInfo = loginInfo2;
        info = info2;
    }

    @Override
    public void onCancel() {
        activity.finish();
    }

    @Override
    public void onButtonClick(DialogButton button) {
        // Every branch finishes the activity after launching, since the activity only hosts the
        // dialog.
        switch (button) {
            case POSITIVE: {
                SingleSignReceiver.getInstance().startWithLogin(
                                activity, loginInfo, info);
                activity.finish();
            }
            break;

            case NEGATIVE: {
                SingleSignReceiver.getInstance().startWithoutLogin(activity, loginInfo);
                activity.finish();
            }
            break;

            default:
                activity.finish();
                break;
        }
    }
}
