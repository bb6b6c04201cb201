/*
 * Hides the activity's message layout once an animation finishes. The start and repeat callbacks
 * do nothing, so the hide happens only at the end.
 */
package wa.android.hrattendance.activity;

import android.view.View;
import android.view.animation.Animation;

class CheckTimeListAnimationListener implements Animation.AnimationListener {

	final RecordCheckTimeListActivity activity;

	CheckTimeListAnimationListener(RecordCheckTimeListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// GONE also drops the layout's space, so the views below it move up after the animation.
		activity.messageLayout.setVisibility(View.GONE);

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
