/*
 * Reacts to each shake by playing a sound, vibrating and showing the shake animation, but only
 * while the activity's shakeEnabled flag is set.
 */
package wa.android.hrattendance.activity;

import android.util.Log;

import wa.android.hrattendance.sensor.ShakeListener;

class CheckInShakeListener implements ShakeListener {

    final CheckInActivity activity;

    CheckInShakeListener(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShake() {

        Log.i("++++一直摇+++++", "+++++跟我摇+++");

        if (activity.shakeEnabled) {
            Log.i("++++++shakePhone+++++++", activity.shakeEnabled + "");
            // Cleared before the effects, so repeated shake events do nothing until another
            // listener, such as PopupDismissListener, sets the flag again.
            activity.shakeEnabled = false;

            activity.playSound();
            activity.vibrate();
            activity.showShakeAnimation();
        }

    }
}
