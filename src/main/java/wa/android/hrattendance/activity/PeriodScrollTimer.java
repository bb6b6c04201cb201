/*
 * Drives the auto-scroll of the period list. start schedules PeriodScrollTask at once and then
 * every 100 ms, each tick reaches scrollStep through PeriodScrollHandler, and stop cancels the
 * task and the timer. lastScrollY holds the position seen at the previous tick.
 */
package wa.android.hrattendance.activity;

import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.Timer;
import java.util.TimerTask;

import galnovex.u8.ma.hrattendance.R;

class PeriodScrollTimer {
    Handler handler;
    TimerTask task;
    private Timer timer;
    private final ScrollView scrollView;
    private final LinearLayout periodLayout;
    final CheckInActivity activity;
    private int lastScrollY;

    PeriodScrollTimer(CheckInActivity activity) {
        this.activity = activity;

        timer = new Timer();
        scrollView = (ScrollView) activity.findViewById(R.id.periodScrollView);
        periodLayout = (LinearLayout) activity.findViewById(R.id.periodView);
        lastScrollY = 0;

        handler = new PeriodScrollHandler(this);
        task = new PeriodScrollTask(this);

    }

    public void start() {
        timer.schedule(task, 0, 100);
    }

    public void stop() {
        task.cancel();
        timer.cancel();
    }

    // scrolls 2px per tick; jumps back once the scroll position stops changing
    public void scrollStep() {
        int y = scrollView.getScrollY();
        // An unchanged position means scrolling has stopped. The view then jumps to half the
        // content height minus the viewport height plus 2px; for example, content 600 and viewport
        // 150 give 152. Setting -1 forces the next tick to scroll.
        if (lastScrollY == y) {
            scrollView.scrollTo(0, periodLayout.getHeight() / 2 - scrollView.getHeight() + 2);
            lastScrollY = -1;
        } else {
            scrollView.smoothScrollBy(0, 2);
            lastScrollY = y;
        }
    }
}
