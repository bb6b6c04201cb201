/*
 * Exercises the attachment screens with native graphics, so bitmaps carry real pixels and sizes.
 * The owner tests log in as zhangsan and open a leave request's attachment list. They add a photo
 * by answering the camera intent and a recording by writing a cache file. The approver test logs
 * in as lisi and opens files from a task's detail. installPdfViewer must run before a PDF is
 * tapped so the view intent can resolve. assertViewsTheSeededPdf then compares the bytes read
 * through the content URI with the seed's second attachment.
 */
package wa.android.hrattendance.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Base64;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;

import mobileserver.MobileServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPowerManager;

/** The files attached to a request: on the owner's leave request and on the approver's task. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AttachmentActivityTest extends ApprovalTestSupport {

    /** A PDF viewer installed on the device. */
    private static void installPdfViewer() throws Exception {
        // Registers one activity with an ACTION_VIEW filter for application/pdf; the default
        // category is added because implicit view intents only resolve to activities that declare
        // it.
        ComponentName viewer = new ComponentName("com.example.pdf", "com.example.pdf.ViewerActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(viewer);
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataType("application/pdf");
        packages.addIntentFilterForActivity(viewer, pdf);
    }

    /**
     * The screen in front has written the seeded PDF to a file and started its viewer on it through
     * the app's file provider, with a one-off read grant.
     */
    private void assertViewsTheSeededPdf() throws Exception {
        // Takes the latest activity that the front screen started for result; each PDF tap needs
        // its own check right after it.
        Intent view = shadowOf(app.current()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // Only the scheme and authority are compared, since the file's path under the provider is
        // not fixed.
        assertEquals("content://galnovex.u8.ma.hrattendance.fileprovider", view.getData().getScheme() + "://" + view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Index 1 of the seed's attachments is the PDF, whose Base64 content must come back byte
        // for byte.
        String seeded = new ObjectMapper().readTree(new File(MobileServer.DEFAULT_DATA)).get("attachments").get(1).get("content").asText();
        try (InputStream in = app.current().getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(Base64.getDecoder().decode(seeded), in.readAllBytes());
        }
    }

    @Test
    public void ownerAddsOpensAndDeletesAPhoto() throws Exception {
        login("zhangsan", "123456");
        app.menu(app.id("action_leavelist"));
        pickIn(null, "回老家探亲");
        app.click(app.id("leaveDetail_AttachmentBtn"));
        // The first request has no files; the two finish calls close the attachment list and the
        // detail screen to get back to the leave list.
        assertEquals("暂无附件\n附件列表\n添加\n", app.screenText());
        app.current().finish();
        app.current().finish();
        pickIn(null, "办理房产手续");
        app.click(app.id("leaveDetail_AttachmentBtn"));
        // The second request lists two seeded files, each shown as name, time, size and owner.
        assertTrue(app.screenText().startsWith("房产证明.png\n2026-12-16 09:31\n1KB\n张三\n购房合同.pdf\n2026-12-16 09:32\n1KB\n张三\n附件列表\n"));

        // The camera writes its photo through the content link it was granted and reports back.
        app.menu(app.id("action_add"));
        app.pickInPopup("拍照");
        Activity list = app.current();
        // A 64x48 blue bitmap is compressed as JPEG at quality 90 into the URI the app put in
        // EXTRA_OUTPUT, as a camera would.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ShadowActivity.IntentForResult camera = shadowOf(list).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        try (OutputStream out = list.getContentResolver().openOutputStream((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with no data intent leaves the app to take the photo from its own output URI;
        // app.run gives it time to add the file to the list.
        shadowOf(list).receiveResult(camera.intent, Activity.RESULT_OK, null);
        app.run(1500);
        String added = app.screenText();
        assertTrue(added.startsWith("房产证明.png\n"));
        // The new name is cut from the screen text, from its jpg_ prefix through .jpg; the seeded
        // files stay first in the list.
        String name = added.substring(added.indexOf("jpg_"), added.indexOf(".jpg") + 4);

        pickIn(null, name);
        assertTrue(app.current() instanceof LeaveAttachmentImageDetailActivity);
        assertEquals(name + "\n", app.screenText());
        // The width of 64 matches the photo written above.
        Bitmap shown = ((LeaveAttachmentImageDetailActivity) app.current()).bitmap;
        assertEquals(64, shown.getWidth());
        app.current().finish();

        ListView rows = app.view(app.id("attachmentlist_listview"));
        // The long-press is fired on the listener directly at position 2, the row after the two
        // seeded files, where the new photo sits.
        rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getAdapter().getView(2, null, rows), 2, 2);
        app.run(500);
        app.pick("删除附件");
        assertFalse(app.screenText().contains(name));
        assertTrue(app.screenText().startsWith("房产证明.png\n"));
    }

    @Test
    public void ownerRecordsAndPlaysAVoiceNoteAndReadsATextAndAPdf() throws Exception {
        // Adds a text file to LV002 whose content is GBK-encoded, so the text shown on screen
        // proves the viewer decoded it as GBK.
        restartServer(data -> ((ArrayNode) data.get("attachments")).addObject().put("fileid", "ATT004")
                .put("voucherid", "LV002").put("filename", "说明.txt").put("filetype", "txt").put("filesize", "1")
                .put("content", Base64.getEncoder().encodeToString("请假期间由王五代班".getBytes(Charset.forName("GBK")))));
        login("zhangsan", "123456");
        app.menu(app.id("action_leavelist"));
        pickIn(null, "办理房产手续");
        app.click(app.id("leaveDetail_AttachmentBtn"));
        pickIn(null, "说明.txt");
        assertEquals("请假期间由王五代班\n说明.txt\n", app.screenText());
        app.current().finish();
        installPdfViewer();
        pickIn(null, "购房合同.pdf");
        assertViewsTheSeededPdf();

        app.menu(app.id("action_add"));
        app.pickInPopup("录音");
        // Picking 录音 opens a dialog with a 90-second countdown and a stop button.
        assertTrue(app.screenText().contains("[dialog]\n剩余时间:90秒\n停止\n"));
        // The screen stays on while the recording runs, and no longer.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // What the microphone recorded so far.
        try (FileOutputStream out = new FileOutputStream(new File(app.current().getCacheDir(), "part0.m4a"))) {
            // Gives the recording content by writing the first eight bytes of an MP4 ftyp box to
            // part0.m4a in the cache directory before stop is pressed.
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        app.dialog().findViewById(app.id("action_recorder_button")).performClick();
        app.run(1500);
        // Stopping releases the wake lock that was held while recording.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        String added = app.screenText();
        // The recording's name is cut from m4a_ through .m4a, the same way as the photo's.
        String name = added.substring(added.indexOf("m4a_"), added.indexOf(".m4a") + 4);

        // Every source reports a 1000 ms duration, so playback ends and the app shows its
        // end-of-playback dialog.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        pickIn(null, name);
        assertTrue(app.screenText().endsWith("[dialog]\n提示\n播放结束\n确定\n"));
    }

    @Test
    public void approverOpensATaskAttachmentWithinTheLimits() throws Exception {
        restartServer(data -> {
            ArrayNode files = (ArrayNode) data.get("attachments");
            // Two extra LV002 files with empty content: an 800 KB PDF, above the 500 KB limit the
            // screen enforces, and a .doc, a type the phone cannot open.
            files.addObject().put("fileid", "ATT002").put("voucherid", "LV002").put("filename", "扫描件.pdf")
                    .put("filetype", "pdf").put("filesize", "800").put("content", "");
            files.addObject().put("fileid", "ATT003").put("voucherid", "LV002").put("filename", "说明.doc")
                    .put("filetype", "doc").put("filesize", "1").put("content", "");
        });
        installPdfViewer();
        login("lisi", "654321");
        openAudit();
        pickIn(null, "张三的请假单");
        app.click(app.id("taskDetail_taskAttachmentBtn"));
        // The task's list shows only name and size, with no time or owner.
        assertEquals("房产证明.png\n1KB\n购房合同.pdf\n1KB\n扫描件.pdf\n800KB\n说明.doc\n1KB\n附件列表\n", app.screenText());

        app.clickText("扫描件.pdf");
        assertTrue(app.screenText().contains("文件大小超过500KB，请到PC端查看"));
        app.dialog().dismiss();
        app.clickText("说明.doc");
        assertTrue(app.screenText().contains("手机无法打开该文件，请到PC端查看。"));
        app.dialog().dismiss();
        // The seeded PDF is 1 KB and has a viewer, so it passes both limits and opens.
        app.clickText("购房合同.pdf");
        assertViewsTheSeededPdf();

        app.clickText("房产证明.png");
        assertTrue(app.current() instanceof TaskAttachmentDetailActivity);
        assertTrue(app.screenText().startsWith("房产证明.png\n"));
        LinearLayout layout = app.view(app.id("attachment_layout"));
        ImageView image = (ImageView) layout.getChildAt(0);
        assertNotNull(image.getDrawable());
        assertEquals(96, image.getDrawable().getIntrinsicWidth());

        // A voucher's attachment list downloads the file and opens it the same way.
        app.current().startActivity(new Intent(app.current(), AttachmentListActivity.class).putExtra("VoucherId", "LV002"));
        // Lets the voucher's list load before its PDF is tapped.
        app.run(1500);
        app.clickText("购房合同.pdf");
        assertViewsTheSeededPdf();
    }
}
