/*
 * On message 1 it animates the activity's message layout upward over 3000 ms and reports to the
 * activity's animation listener; every message is also passed on to the base Handler.
 */
package wa.android.hrattendance.activity;

import android.os.Handler;
import android.os.Message;
import android.view.animation.TranslateAnimation;

class ShakeAnimationHandler extends Handler
{
  final RecordCheckTimeListActivity activity;

  ShakeAnimationHandler(RecordCheckTimeListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message message)
  {
    if (message.what == 1)
    {
      // Type 1 is RELATIVE_TO_SELF, so the y move from 0 to -1.0 slides the layout up by its full
      // height.
      TranslateAnimation animation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 1, -1.0F);
      animation.setDuration(3000L);
      animation.setAnimationListener(this.activity.animationListener);
      this.activity.messageLayout.startAnimation(animation);
      this.activity.messageLayout.setAnimation(animation);
    }
    super.handleMessage(message);
  }
}
