/*
 * Adds attachments to an existing leave request from its attachment list in three ways (album
 * pick, camera shot and voice recording), then plays the recording back. Robolectric takes the
 * place of each outside app: the test captures the started intent, writes the file that app would
 * produce, and delivers the result with receiveResult. After each step, the lines on screen ending
 * with the expected suffix are counted. The counts 1, 2 and 1 therefore depend on the steps
 * running in this order on one request.
 */
package wa.android.common.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Arrays;

import mobileserver.MobileServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;

import wa.android.AppDriver;

/**
 * The photo, album and voice-note helpers as the leave request's attachment list uses them: each
 * adds a file to the request on the server stand-in, and a voice note plays back.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentCaptureTest {

    private MobileServer server;

    @Before
    public void startServer() throws Exception {
        server = MobileServer.start(0, MobileServer.DEFAULT_DATA);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Writes a photo as the camera or the gallery would. */
    private static File photo(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a 1600×1200 bitmap as JPEG at quality 90; the stream is closed before the
            // path is handed on.
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Names of the attachments the list shows whose name ends with the given suffix. */
    private static long shown(AppDriver app, String suffix) {
        // Counts lines of screen text, so a name is counted once for each line it ends.
        return app.screenText().lines().filter(line -> line.endsWith(suffix)).count();
    }

    @Test
    public void photoAlbumAndVoiceNoteAreAddedToTheRequest() throws Exception {
        AppDriver app = new AppDriver();
        app.login(server.port(), "zhangsan", "123456");
        app.menu(app.id("action_leavelist"));
        app.pick(app.id("leaveMain_leaveListExListView"), "办理房产手续");
        app.click(app.id("leaveDetail_AttachmentBtn"));
        Activity list = app.current();
        assertEquals(0, shown(app, ".jpg"));

        app.menu(app.id("action_add"));
        app.pickInPopup("相册");
        IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
        // The album is opened as an ACTION_PICK for a result, which the test answers itself.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picked = Uri.parse("content://gallery/images/7");
        // The app turns the picked content link into a file path through the DATA column, so a
        // one-row cursor with that column is registered for the link.
        RoboCursor row = new RoboCursor();
        row.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
        row.setResults(new Object[][] { { photo(new File(list.getCacheDir(), "album.jpg")).getPath() } });
        shadowOf(list.getContentResolver()).setCursor(picked, row);
        shadowOf(list).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        app.run(1500);
        assertEquals(1, shown(app, ".jpg"));

        app.menu(app.id("action_add"));
        app.pickInPopup("拍照");
        IntentForResult capture = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // the camera is given the app's content link for the private file, with a one-off write grant, and writes through it
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content://galnovex.u8.ma.hrattendance.fileprovider", output.getScheme() + "://" + output.getAuthority());
        assertTrue((capture.intent.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        // Besides the grant, the cache file behind the link has no write permission for other
        // users.
        assertFalse(Files.getPosixFilePermissions(new File(list.getCacheDir(), "newcamear.jpg").toPath()).contains(PosixFilePermission.OTHERS_WRITE));
        // Writing through the content link as the camera would shows that the provider maps the
        // link to a writable file.
        try (OutputStream out = list.getContentResolver().openOutputStream(output)) {
            Files.copy(photo(new File(list.getFilesDir(), "shot.jpg")).toPath(), out);
        }
        // The camera returns no data intent, so the app has to use the file it named in
        // EXTRA_OUTPUT.
        shadowOf(list).receiveResult(capture.intent, Activity.RESULT_OK, null);
        app.run(1500);
        assertEquals(2, shown(app, ".jpg"));

        app.menu(app.id("action_add"));
        app.pickInPopup("录音");
        // The recorder dialog starts with a 90-second limit.
        assertTrue(app.screenText().contains("剩余时间:90秒"));
        // what the microphone recorded into the recorder's part file
        Files.write(new File(list.getCacheDir(), "part0.m4a").toPath(), new byte[] { 1, 2, 3, 4 });
        // After the recorder button is pressed, the part file shows up as one .m4a attachment.
        app.dialog().findViewById(app.id("action_recorder_button")).performClick();
        app.run(1500);
        assertEquals(1, shown(app, ".m4a"));

        // Every media source is reported as 3000 ms long, so playback starts at 3 seconds left.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        app.pick(app.id("attachmentlist_listview"), ".m4a");
        assertTrue(app.screenText().contains("剩余时间:3秒"));
        // Waits at most 50 rounds of 100 ms real time plus 100 ms of looper time for the end
        // message.
        for (int tick = 0; tick < 50 && !app.screenText().contains("播放结束"); tick++) {
            Thread.sleep(100); // the countdown runs on a timer of its own
            app.run(100);
        }
        assertTrue(app.screenText().contains("播放结束"));
    }
}
