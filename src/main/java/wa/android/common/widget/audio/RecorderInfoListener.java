/*
 * Finishes a recording when MediaRecorder reports that the maximum duration was reached. It
 * releases the wake lock in its own try, so a failure there still lets the recorder be stopped. It
 * then cancels the timer, stops and releases the recorder, merges the parts and delivers the
 * bytes. Setting owner.recorder to null makes a later VoiceRecorder.stop() throw inside its try,
 * so nothing is delivered twice.
 */
package wa.android.common.widget.audio;

import android.media.MediaRecorder;

class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    final VoiceRecorder owner;

    RecorderInfoListener(VoiceRecorder owner) {
        this.owner = owner;
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            try {
                if (owner.wakeLock != null) {
                    owner.wakeLock.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                owner.timer.cancel();
                owner.recorder.stop();
                owner.recorder.reset();
                owner.recorder.release();
                owner.recorder = null;
                owner.mergeParts();
                owner.deliverRecording();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
