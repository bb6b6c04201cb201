/*
 * Forwards each message from PeriodScrollTask to scrollStep, so the scroll view is moved on the
 * thread whose looper the handler was created on rather than on the timer thread.
 */
package wa.android.hrattendance.activity;

import android.os.Handler;
import android.os.Message;

class PeriodScrollHandler extends Handler {
    final PeriodScrollTimer scrollTimer;
    PeriodScrollHandler(PeriodScrollTimer scrollTimer) {
        this.scrollTimer = scrollTimer;
    }

    @Override
    public void handleMessage(Message msg) {
        scrollTimer.scrollStep();
        super.handleMessage(msg);
    }
}
