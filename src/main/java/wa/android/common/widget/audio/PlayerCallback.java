/*
 * Receives SoundPlayer progress: remaining seconds on each tick, then playback end.
 */
package wa.android.common.widget.audio;

public interface PlayerCallback {
    public void onTick(int seconds);

    public void onFinished();
}
