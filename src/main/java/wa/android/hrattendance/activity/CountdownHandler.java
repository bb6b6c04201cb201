/*
 * Turns countdown ticks, whose what field holds the seconds left, into UI changes. Positive values
 * relabel the submit text with that count in brackets, and zero or below disables the punch button
 * and refreshes its look.
 */
package wa.android.hrattendance.activity;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {
    final CountdownTimer countdown;

    CountdownHandler(CountdownTimer countdown) {
        this.countdown = countdown;
    }

    @Override
    public void handleMessage(Message msg) {
        if(msg != null && msg.what <= 0){
            countdown.activity.punchButton.setEnabled(false);
            countdown.activity.updatePunchButton();
            return;
        }
        countdown.activity.submitText.setText(
                String.format("打卡(%s)", msg.what));
        super.handleMessage(msg);
    }
}
