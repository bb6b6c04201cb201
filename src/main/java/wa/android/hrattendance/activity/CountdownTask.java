/*
 * Timer task that posts a falling count from 10 to 0 to the countdown handler, one message per
 * run, and cancels itself after posting 0.
 */
package wa.android.hrattendance.activity;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final CountdownTimer countdown;
    private int remaining = 10;

    CountdownTask(CountdownTimer countdown) {
        this.countdown = countdown;
    }

    @Override
    public void run() {
        countdown.handler.sendEmptyMessage(remaining--);
        // After 0 is sent the post-decrement leaves -1, which marks that the last tick has gone
        // out.
        if(remaining == -1){
            cancel();
        }
    }
}
