/*
 * Receives VoiceRecorder results: whether recording started, remaining seconds each tick, and the
 * recorded bytes or null.
 */
package wa.android.common.widget.audio;

public interface RecorderCallback {
    public void onRecorded(byte[] data);

    public void onState(boolean state);

    public void onProgress(int remainingSeconds);
}
