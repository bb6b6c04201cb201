/*
 * Posts message 1 to the activity's handler from the Timer thread, so the handling runs on the
 * handler's own thread rather than the timer's.
 */
package wa.android.hrattendance.activity;

import android.os.Message;

import java.util.TimerTask;

class CheckTimeRefreshTask extends TimerTask
{
  final RecordCheckTimeListActivity activity;

  CheckTimeRefreshTask(RecordCheckTimeListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    Message message = new Message();
    message.what = 1;
    this.activity.handler.sendMessage(message);
  }
}
