/*
 * Timer task that posts an empty message to the PeriodScrollTimer's handler on each run, leaving
 * the scrolling itself to the handler.
 */
package wa.android.hrattendance.activity;

import java.util.TimerTask;

class PeriodScrollTask extends TimerTask {
    final PeriodScrollTimer scrollTimer;

    PeriodScrollTask(PeriodScrollTimer scrollTimer) {
        this.scrollTimer = scrollTimer;
    }

    @Override
    public void run() {
        scrollTimer.handler.sendEmptyMessage(0);
    }
}
