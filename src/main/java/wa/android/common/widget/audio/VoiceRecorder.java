/*
 * Records microphone audio as AAC in an MPEG-4 file in the activity's cache directory and hands
 * the bytes to a RecorderCallback. start() configures a MediaRecorder with a maximum duration of
 * maxSeconds and takes a screen-dim wake lock. It then starts a daemon Timer whose ticks reach
 * RecorderTickHandler for countdown reports. A recording ends through stop() or through
 * RecorderInfoListener at the maximum duration. Both paths release the lock and recorder, merge
 * the parts into outputPath and call deliverRecording.
 */
package wa.android.common.widget.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;

import wa.android.common.activity.BaseActivity2;
import wa.android.common.util.FileUtils;

public class VoiceRecorder {
    MediaRecorder recorder;

    Timer timer;

    BaseActivity2 activity;

    int remainingSeconds;

    RecorderCallback callback;

    /**
     * Set by stop() so ticks already queued on the handler are ignored.
     */
    boolean stopped;

    private String partPathPrefix;

    private int partCount;

    private String outputPath;

    Handler handler = null;

    PowerManager.WakeLock wakeLock;

    private int maxSeconds;

    public VoiceRecorder(BaseActivity2 activity, int maxSeconds,
                         RecorderCallback callback) {
        this.maxSeconds = maxSeconds;
        this.activity = activity;
        this.callback = callback;

        // With a cache directory of /data/cache, parts are /data/cache/part0.m4a, part1.m4a and so
        // on, and the result is /data/cache/newrecoder.m4a.
        this.partPathPrefix = FileUtils.getCacheDirPath(this.activity)
                + "/" + "part";
        this.outputPath = FileUtils.getCacheDirPath(this.activity)
                + "/" + "new" + "recoder"
                + ".m4a";
        createHandler();
    }

    /**
     * Deletes part files from index 0 upward and stops at the first missing index, so with part0,
     * part1 and part3 present, part3 is left.
     */
    private void deleteOldParts() {
        int index = 0;

        while (FileUtils.fileExists(this.partPathPrefix + index + ".m4a")) {
            FileUtils.deleteFile(
                    FileUtils.getCacheDirPath(this.activity),
                    "part" + index + ".m4a");

            index++;
        }
    }

    @SuppressLint("HandlerLeak")
    private void createHandler() {
        handler = new RecorderTickHandler(this);
    }

    /**
     * Reads the whole output file into one array sized by its length and passes it to onRecorded;
     * if the file is missing or reading throws, the callback receives null.
     */
    final void deliverRecording() {
        byte[] data = null;
        try {

            File file = new File(outputPath);
            int n = (int) file.length();
            FileInputStream stream = new FileInputStream(file);
            data = new byte[n];
            stream.read(data, 0, (int) file.length());
            stream.close();
        } catch (Exception exception) {
            data = null;
        }
        if (callback != null) {
            callback.onRecorded(data);
        }
    }

    // 将各段录音拼接成一个文件
    final void mergeParts() {
        // With one part, the result is a plain copy of part0.m4a to outputPath; with two or more,
        // the parts are parsed and joined; with zero, nothing is written.
        if (partCount == 1) {
            String firstPartPath = partPathPrefix + 0 + ".m4a";
            FileUtils.copyFile(
                    FileUtils.getParentPath(firstPartPath),
                    FileUtils.getFileName(firstPartPath),
                    FileUtils.getParentPath(outputPath),
                    FileUtils.getFileName(outputPath));
        } else if (partCount > 1) {
            try {
                Movie[] clips = new Movie[partCount];

                for (int index = 0; index < partCount; index++) {
                    String partPath = partPathPrefix + index + ".m4a";
                    FileInputStream input = new FileInputStream(partPath);

                    clips[index] = MovieCreator.build(new FileDataSourceImpl(input.getChannel()));
                }

                List<Track> audioClipedTracks = new LinkedList<Track>();
                List<Track> videoClipedTracks = new LinkedList<Track>();
                // Tracks are sorted by their MP4 handler type, sound or video, so each kind is
                // appended in part order into one track.
                for (Movie c : clips) {
                    for (Track t : c.getTracks()) {
                        if (t.getHandler().equals("soun")) {
                            audioClipedTracks.add(t);
                        }
                        if (t.getHandler().equals("vide")) {
                            videoClipedTracks.add(t);
                        }
                    }
                }
                Movie clipedResult = new Movie();
                if (audioClipedTracks.size() > 0) {
                    clipedResult
                            .addTrack(new AppendTrack(audioClipedTracks
                                    .toArray(new Track[audioClipedTracks
                                            .size()])));
                }
                if (videoClipedTracks.size() > 0) {
                    clipedResult
                            .addTrack(new AppendTrack(videoClipedTracks
                                    .toArray(new Track[videoClipedTracks
                                            .size()])));
                }
                // Any failure while parsing or writing is printed and the merge gives up.
                DefaultMp4Builder op2 = new DefaultMp4Builder();

                Container writer = op2.build(clipedResult);
                String path = String.format(outputPath);
                RandomAccessFile file = new RandomAccessFile(path, "rw");

                FileChannel fc = file.getChannel();
                writer.writeContainer(fc);
                fc.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean needsRateWorkaround() {
        return !Build.MODEL.equalsIgnoreCase("sch-i919u");
    }

    @SuppressLint({"InlinedApi", "Wakelock"})
    public void start() {
        deleteOldParts();
        try {
            // A recording still running is torn down and merged first; a failure here is printed
            // and does not keep the new recording from starting.
            if (timer != null) {
                timer.cancel();
            }
            if (recorder != null) {
                recorder.stop();
                recorder.reset();
                recorder.release();
                recorder = null;
                mergeParts();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        remainingSeconds = maxSeconds;
        stopped = false;
        partCount = 0;
        recorder = new MediaRecorder();

        // Every model except the one named gets the explicit bit rate and sampling rate set here:
        // AAC voice at 16 kHz (both in bits per second and hertz).
        if (this.needsRateWorkaround()) {
            recorder.setAudioEncodingBitRate(32000);
            try {
                recorder.setAudioSamplingRate(16000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // MediaRecorder needs the audio source before the output format, and the format before the
        // output file and encoder, all before prepare().
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setOutputFile(partPathPrefix + partCount + ".m4a");
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        // The count is bumped after the file name is chosen, so count 0 writes part0.m4a and
        // leaves partCount at 1 for mergeParts.
        partCount++;
        // Converts the countdown to milliseconds, e.g. 60 s to 60000 ms; maxSeconds above
        // 2,147,483 would overflow the int product.
        recorder.setMaxDuration(remainingSeconds * 1000);
        recorder.setOnInfoListener(new RecorderInfoListener(this));
        try {
            recorder.prepare();
            recorder.start();
            callback.onState(true);
        } catch (Exception e) {
            // If prepare or start fails, the callback gets false and no wake lock or timer is set
            // up, so no ticks follow.
            callback.onState(false);
            e.printStackTrace();
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            return;
        }
        try {
            if (wakeLock == null) {
                PowerManager powerManager = (PowerManager) activity
                        .getSystemService(Context.POWER_SERVICE);
                // The wake lock is created once and reused across recordings; a failure here is
                // printed and recording goes on without it.
                wakeLock = powerManager.newWakeLock(
                        PowerManager.SCREEN_DIM_WAKE_LOCK, "wa.u8.crm");
            }
            // The lock is acquired here and held while recording runs.
            wakeLock.acquire();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first tick runs at once, so onProgress reports maxSeconds immediately and then one
        // less each second.
        RecorderTimerTask timerTask = new RecorderTimerTask(this);
        timer = new Timer(true);
        timer.schedule(timerTask, 0, 1000);
    }

    public void stop() {
        // stopped is set first so queued ticks are ignored. If no recording is running, as after
        // the maximum duration already ended it, the null recorder throws before mergeParts and
        // nothing is delivered again.
        stopped = true;
        try {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
            timer.cancel();
            recorder.stop();
            recorder.reset();
            recorder.release();
            recorder = null;
            mergeParts();
            deliverRecording();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
