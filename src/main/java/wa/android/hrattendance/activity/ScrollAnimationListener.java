/*
 * Animation listener that acts only when the animation ends, calling onPunchClicked on the
 * check-in activity; start and repeat events are ignored.
 */
package wa.android.hrattendance.activity;

import android.view.animation.Animation;

class ScrollAnimationListener implements Animation.AnimationListener {

    final CheckInActivity activity;

    ScrollAnimationListener(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.onPunchClicked();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
