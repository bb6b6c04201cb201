package wa.android.voiceinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import mobileserver.MobileServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wa.android.AppDriver;

/**
 * Voice input from the leave list's search bar. The app key is empty, so the recogniser refuses
 * to start: the popup says so, its input button records nothing, and OK hands back the text it was
 * given, which the list searches for.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceInputTest {

    private MobileServer server;

    @Before
    public void startServer() throws Exception {
        server = MobileServer.start(0, MobileServer.DEFAULT_DATA);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void searchBarVoiceInputIsRefusedWithoutAppKey() {
        AppDriver app = new AppDriver();
        app.login(server.port(), "zhangsan", "123456");
        app.menu(app.id("action_leavelist"));
        app.type(app.id("searchtext"), "事假");
        app.click(app.id("voiceicon"));
        View popup = app.popup().getContentView();
        TextView message = popup.findViewById(app.id("text_message"));
        TextView text = popup.findViewById(app.id("text_content"));
        assertEquals("语音识别服务异常，请检查网络设置。", message.getText().toString());
        assertEquals("事假", text.getText().toString());

        popup.findViewById(app.id("button_input")).performClick();
        app.run(1500);
        assertEquals("语音识别服务异常，请检查网络设置。", message.getText().toString());
        assertEquals("事假", text.getText().toString());

        popup.findViewById(app.id("button_ok")).performClick();
        app.run(1500);
        String list = app.screenText();
        assertTrue(list, list.contains("办理房产手续"));
        assertTrue(list, !list.contains("回老家探亲"));
    }
}
