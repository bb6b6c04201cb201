/*
 * Starts the push service the way a boot broadcast would and logs a user in against a mobile
 * server on port 8090. It then acts as a second device, posting a leave request to the server so
 * that the approver receives a push. It checks that exactly one notification appears and that the
 * main screen's message count goes from 0 to 1. Sending the notification's content intent must
 * open the audit screen listing the request. The service controller is kept in a field so teardown
 * can destroy it before stopping the server.
 */
package wa.android.hrattendance.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import mobileserver.MobileServer;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import org.apache.http.Header;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import wa.android.AppDriver;
import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.activity.BaseActivity;
import wa.android.common.request.ComponentRequester;
import wa.android.hrattendance.activity.AuditActivity;
import wa.android.hrattendance.activity.CheckInActivity;
import wa.android.integration.SingleSignSession;

/**
 * Push notifications: started at boot, the device bound to the mobile server (which the app's
 * push settings put at 127.0.0.1:8090), and an approval task that comes to the logged-in user
 * shown as a notification that opens the task list.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    private final Application application = RuntimeEnvironment.getApplication();

    private final AppDriver app = new AppDriver();

    private MobileServer server;

    private ServiceController<MessageNotifyService> push;

    @Before
    public void startServer() throws Exception {
        // The app starts as a new process: the statics its start reads are empty.
        CachedServerConfig.setServerAddress(null);
        SingleSignSession.setSessionId(null);
        // The login below passes the same port.
        server = MobileServer.start(8090, MobileServer.DEFAULT_DATA);
    }

    @After
    public void stopServer() {
        // The field is still null when a test fails before the push service is built.
        if (push != null) {
            push.destroy();
        }
        server.stop();
    }

    /** Another device: lisi, whose approver is zhangsan, logs in and submits a leave request. */
    private void lisiSubmitsLeave() throws Exception {
        // Each row holds an empty item and a named one. The leave kind is a reference given by id,
        // and the times and reason are plain values.
        String form = "{\"form\":{\"group\":[{\"row\":["
                + "{\"item\":[{},{\"name\":\"kind\",\"mode\":\"refer\",\"id\":\"LT02\"}]},"
                + "{\"item\":[{},{\"name\":\"begintime\",\"value\":\"2027-01-04 09:00\"}]},"
                + "{\"item\":[{},{\"name\":\"endtime\",\"value\":\"2027-01-04 18:00\"}]},"
                + "{\"item\":[{},{\"name\":\"reason\",\"value\":\"家中有事\"}]}]}]}}";
        WAComponentInstancesVO request = new WAComponentInstancesVO();
        // A single request carries the login component ahead of the leave submission.
        request.appendComponent("WA00001").appendAction(ServiceActions.loginMethod).appendParameter("password", "654321")
                .appendParameter("usrcode", "lisi").appendParameter("groupid", "001");
        request.appendComponent("WAHRATTENDANCE").appendAction(ServiceActions.submitRetrieveLeaveMethod)
                .appendParameter("form", form);
        // A flag of 0 in the submit action's result tags is taken as success.
        assertEquals(0, ComponentRequester.getInstance(application)
                .sendRequest("http://127.0.0.1:8090" + CachedServerConfig.loginPath, request, new ArrayList<Header>(), false)
                .getInstances().getComponent("WAHRATTENDANCE").getAction(ServiceActions.submitRetrieveLeaveMethod)
                .getResresulttags().getFlag());
    }

    @Test
    public void newApprovalTaskGivesANotificationThatOpensTheTaskList() throws Exception {
        // The boot broadcast makes the app request the push service. Robolectric only records that
        // request, so the service is built from the captured intent below.
        application.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        app.run(500);
        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(MessageNotifyService.class.getName(), started.getComponent().getClassName());
        // Only create is called; the service is never given a start command.
        push = Robolectric.buildService(MessageNotifyService.class, started).create();
        // The device is bound while the push service starts; the login names it.
        app.run(3000);
        app.login(8090, "zhangsan", "123456");
        // Polls up to 40 times for 500 ms of app time, as settle does in the reminder tests.
        for (int i = 0; i < 40 && !(app.current() instanceof CheckInActivity); i++) {
            app.run(500);
        }
        BaseActivity main = (BaseActivity) app.current();
        // The count is read from this activity instance before and after the push arrives.
        assertEquals(0, main.getMessageCount());

        lisiSubmitsLeave();
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Polls for up to 40 rounds, each with 250 ms of real sleep and 500 ms of app time,
        // because the push is not delivered in step with the request.
        for (int i = 0; i < 40 && shown.isEmpty(); i++) {
            Thread.sleep(250);
            app.run(500);
            shown = shadowOf(manager).getAllNotifications();
        }
        assertEquals(1, shown.size());
        assertEquals("您有一张新的请假单待审批。", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        // A further second of app time lets the main screen count the new message.
        app.run(1000);
        assertEquals(1, main.getMessageCount());

        // Sending the PendingIntent does what tapping the notification would.
        shown.get(0).contentIntent.send();
        app.run(3000);
        assertTrue(app.current() instanceof AuditActivity);
        assertTrue(app.screenText().contains("李四的请假单"));
    }
}
