/*
 * Dialog listener for the locate-failure prompt: any button press closes the activity's shake
 * popup through the owning LocateCallbackListener, while cancelling the dialog does nothing.
 */
package wa.android.hrattendance.activity;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class LocateRetryListener implements DialogListener {

    final LocateCallbackListener locateHandler;

    LocateRetryListener(LocateCallbackListener locateHandler) {
        this.locateHandler = locateHandler;
    }

    @Override
    public void onButtonClick(DialogButton button) {
        locateHandler.activity.dismissShakePopup();
    }

    @Override
    public void onCancel() {
    }
}
