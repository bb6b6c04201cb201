/*
 * Wires a Timer, a CountdownHandler and a CountdownTask together; start runs the task at once and
 * then every second, and stop cancels both the task and the timer.
 */
package wa.android.hrattendance.activity;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

class CountdownTimer {
    Handler handler;
    TimerTask task;
    private Timer timer;
    final CheckInActivity activity;

    CountdownTimer(CheckInActivity activity) {
        this.activity = activity;

        timer = new Timer();
        handler = new CountdownHandler(this);
        task = new CountdownTask(this);
    }

    public void start(){
        // A cancelled Timer or TimerTask cannot be scheduled again, so after stop a new
        // CountdownTimer is needed.
        timer.schedule(task, 0, 1000);
    }

    public void stop(){
        task.cancel();
        timer.cancel();
    }
}
