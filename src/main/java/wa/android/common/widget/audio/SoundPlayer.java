/*
 * Plays an audio file and reports a per-second countdown to a PlayerCallback. play() loads the
 * file into a fresh MediaPlayer, sets remainingSeconds from its duration, and starts a daemon
 * Timer. The timer's PlayerTimerTask posts a message each second to PlayerTickHandler, which runs
 * on the thread that built this player. The package-visible fields are the state these helper
 * classes share.
 */
package wa.android.common.widget.audio;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Timer;

import wa.android.IntegrationLoader;
import wa.android.common.util.LogUtils;

@SuppressLint("HandlerLeak")
public class SoundPlayer {

    private MediaPlayer player;

    PlayerCallback callback;

    private Timer timer;

    int remainingSeconds;

    boolean finished;

    Handler handler = null;

    boolean playing = false;

    public SoundPlayer(PlayerCallback callback) {
        playing = false;
        player = new MediaPlayer();
        player.setOnCompletionListener(new SoundCompletionListener(this));
        this.callback = callback;
        handler = new PlayerTickHandler(this);
    }

    /**
     * 停止播放
     */
    public void stop() {
        // finished is set first so queued ticks do nothing. Any exception in the sequence, such as
        // a null timer before any play, lands in the catch, which still cancels an existing timer
        // and drops the player.
        finished = true;
        try {
            player.stop();
            player.reset();
            player.release();
            timer.cancel();
            player = null;
        } catch (Exception e) {
            if (timer != null) {
                timer.cancel();
            }
            player = null;
        }
    }

    /**
     * 录音播放
     *
     * @param dir      路径名称
     * @param fileName 文件名称
     */
    public void play(String dir, String fileName) {
        playing = true;
        // Plain concatenation, so dir must end with a separator: "/cache/" and "a.m4a" give
        // "/cache/a.m4a".
        final String name = dir + fileName;
        finished = false;

        try {
            if (player != null) {
                try {
                    player.stop();
                    player.reset();
                    player.release();
                } catch (Exception e) {
                }
                player = null;
            }
            if (player == null) {
                player = new MediaPlayer();
            }
            FileInputStream fis = new FileInputStream(new File(name));
            try {
                player.setDataSource(fis.getFD());
            } finally {
                fis.close();
            }
            player.prepare();
            player.start();
            int l = player.getDuration();
            LogUtils.info(SoundPlayer.class, "sound time" + l);
            // Duration is in milliseconds and the countdown is capped at 90: 45,600 ms gives 45,
            // 120,000 ms gives 90, and under 1,000 ms gives 0, which the first tick treats as the
            // end.
            if (l > 90000) {
                remainingSeconds = 90;
            } else {
                remainingSeconds = l / 1000;
            }
        } catch (IOException e) {
            if (IntegrationLoader.enabled) {
                Log.e("SMPS", "prepare() failed");
            }
            playing = false;
            finished = true;
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            return;
        }
        PlayerTimerTask timerTask = new PlayerTimerTask(this);
        if (timer != null) {
            try {
                timer.cancel();
            } catch (Exception e) {
            }
            timer = null;
        }
        timer = new Timer(true);
        timer.schedule(timerTask, 0, 1000);
    }
}
