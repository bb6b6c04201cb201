/*
 * Once the submenu reports it is ready, re-enables shaking and clears menuSelected, which lets a
 * later match submit the punch on its own again.
 */
package wa.android.hrattendance.activity;

import wa.android.hrattendance.ui.SubmenuReadyCallback;

class ResumeRefreshListener implements SubmenuReadyCallback {

    final CheckInActivity activity;

    ResumeRefreshListener(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmenuReady() {
        activity.setShakeEnabled(true);
        activity.menuSelected = false;
    }
}
