/*
 * Ends playback when MediaPlayer reports completion, but only while a callback is set and playing
 * is true. Setting finished and clearing playing stop the tick handler and this listener from both
 * calling onFinished.
 */
package wa.android.common.widget.audio;

import android.media.MediaPlayer;

class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    final SoundPlayer owner;

    SoundCompletionListener(SoundPlayer owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (owner.callback != null && owner.playing) {
            owner.finished = true;
            owner.playing = false;
            owner.callback.onFinished();
        }
    }
}
