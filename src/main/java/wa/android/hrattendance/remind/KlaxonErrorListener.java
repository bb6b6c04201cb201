/*
 * Stops and releases a failing player and clears klaxon.mediaPlayer. Returning true marks the
 * error as handled, so no completion callback follows.
 */
package wa.android.hrattendance.remind;

import android.media.MediaPlayer;
import android.util.Log;

class KlaxonErrorListener implements MediaPlayer.OnErrorListener {
	final AlarmKlaxon klaxon;

	KlaxonErrorListener(AlarmKlaxon klaxon) {
		this.klaxon = klaxon;
	}

	public boolean onError(MediaPlayer mp, int what, int extra) {
		Log.e("+", "Error occurred while playing audio.");
		mp.stop();
		mp.release();
		this.klaxon.mediaPlayer = null;
		return true;
	}
}
