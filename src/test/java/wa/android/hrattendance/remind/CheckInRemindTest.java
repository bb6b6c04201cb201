/*
 * Checks that a check-in reminder set on the Settings screen is saved for the logged-in user and
 * scheduled as an RTC_WAKEUP alarm. When that alarm is delivered, the app must show an alert, hold
 * a wake lock and start the ringing service. Each test starts a local mobile server, drives the
 * app through AppDriver and fires the scheduled alarm with the shadow alarm manager. It then reads
 * the intents the app posted on the application shadow's started and stopped service queues. Raw
 * sounds are keyed by their offset in the package, so the source a player was given can be
 * compared with a sound resource.
 */
package wa.android.hrattendance.remind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.os.Parcel;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.Calendar;

import mobileserver.MobileServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import galnovex.u8.ma.hrattendance.R;
import wa.android.AppDriver;
import wa.android.api.CachedServerConfig;
import wa.android.common.ViewIds;
import wa.android.common.activity.SettingActivity;
import wa.android.common.activity.WelcomeActivity;
import wa.android.common.conponets.wawheel.WAWheelView;
import wa.android.hrattendance.activity.CheckInActivity;
import wa.android.integration.SingleSignSession;

/**
 * Check-in reminders from Settings: set, stored, scheduled with the alarm manager, fired, rung
 * and answered on the alert.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInRemindTest {

    private final Application application = RuntimeEnvironment.getApplication();

    private final AppDriver app = new AppDriver();

    private MobileServer server;

    @Before
    public void startServer() throws Exception {
        // The app starts as a new process: the statics its start reads are empty.
        CachedServerConfig.setServerAddress(null);
        SingleSignSession.setSessionId(null);
        // Port 0 is passed here, so every later call that needs the port reads it from
        // server.port() instead of a fixed number.
        server = MobileServer.start(0, MobileServer.DEFAULT_DATA);
        // The device plays a raw sound of the app's package at its offset in the package; the
        // alarm stream is turned up.
        DataSource.setFileDescriptorTransform((fd, offset) -> "apk@" + offset);
        for (int sound : new int[] { R.raw.fallbackring, R.raw.in_call_alarm }) {
            // The shadow player only prepares sources it has info for: each sound is registered
            // with a 2000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(raw(sound), new ShadowMediaPlayer.MediaInfo(2000, 0));
        }
        ((AudioManager) application.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_ALARM, 5, 0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private DataSource raw(int sound) throws Exception {
        // The descriptor is closed by try-with-resources; only its start offset is kept, which
        // matches the key the transform produces.
        try (AssetFileDescriptor file = application.getResources().openRawResourceFd(sound)) {
            return DataSource.toDataSource("apk@" + file.getStartOffset());
        }
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) application.getSystemService(Context.ALARM_SERVICE));
    }

    /** Logs in from the app's start and waits for the main screen. */
    private void login(String user, String password) {
        app.login(server.port(), user, password);
        settle();
    }

    /** Runs until the login has brought up the main screen. */
    private void settle() {
        // Polls at most 40 times with 500 ms of app time each, so up to 20 seconds. It returns
        // quietly if the main screen never shows, and the caller's next step or assertion then
        // fails.
        for (int i = 0; i < 40 && !(app.current() instanceof CheckInActivity); i++) {
            app.run(500);
        }
    }

    /** Sets the work-up reminder on the given minute and on its weekday, and saves. */
    private void setReminder(Calendar at) {
        // Starts from the main screen's options menu, so the caller must already be logged in.
        app.menu(app.id("action_settings"));
        app.pick(application.getString(R.string.action_checkin_remind));
        app.click(app.id("tvTimeWorkUp"));
        // Clicking the work-up time opens a wheel picker dialog whose hour and minute wheels take
        // the calendar's values as item indexes.
        Dialog picker = app.dialog();
        ((WAWheelView) picker.findViewById(ViewIds.hour)).setCurrentItem(at.get(Calendar.HOUR_OF_DAY));
        ((WAWheelView) picker.findViewById(ViewIds.min)).setCurrentItem(at.get(Calendar.MINUTE));
        // After confirming, the weekday index maps Calendar's Sunday=1..Saturday=7 onto 1..7 from
        // Monday. Monday is 2, giving (2+5)%7+1 = 1, and Sunday is 1, giving 6%7+1 = 7.
        app.press(DialogInterface.BUTTON_POSITIVE);
        // tvWeek1 is Monday ... tvWeek7 Sunday.
        app.click(app.id("tvWeek" + ((at.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1)));
        app.click(app.id("btn_checkin_remind_save"));
    }

    /**
     * The picker sets only hour and minute, so seconds and milliseconds are cleared for the alarm
     * time to equal at.getTimeInMillis(). For example, 10:15:40 plus 2 minutes becomes 10:17:00.
     */
    private static Calendar inMinutes(int minutes) {
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, minutes);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        return at;
    }

    /** The service of this class that the app asked to start or stop last, or null. */
    private Intent service(Class<?> type, boolean started) {
        Intent found = null;
        Intent next;
        // Drains the whole queue and keeps the last matching intent. Intents for other services
        // are consumed too, so a later call sees only what was posted after this one.
        while ((next = started ? shadowOf(application).getNextStartedService() : shadowOf(application).getNextStoppedService()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                found = next;
            }
        }
        return found;
    }

    /** Starts the alert service as the system would, and waits until it plays. */
    private ServiceController<AlarmKlaxon> ring(Intent play) throws Exception {
        // The app's start request is only recorded, so the service is created from the captured
        // intent and given start id 1.
        ServiceController<AlarmKlaxon> klaxon = Robolectric.buildService(AlarmKlaxon.class, play).create().startCommand(0, 1);
        // Polls the service's player for up to 50 rounds of 100 ms of real time. If it never
        // plays, the caller's isPlaying assertion reports it.
        for (int i = 0; i < 50 && (klaxon.get().mediaPlayer == null || !klaxon.get().mediaPlayer.isPlaying()); i++) {
            Thread.sleep(100);
        }
        return klaxon;
    }

    /** The alarm the app scheduled last, as the alarm manager would deliver it. */
    private Intent delivery() {
        // Reads back the intent saved in the shadow of the alarm's PendingIntent, which is the
        // broadcast delivery would send.
        return shadowOf(alarms().peekNextScheduledAlarm().operation).getSavedIntent();
    }

    @Test
    public void reminderSetForATimeFiresThenRingsAndOpensCheckIn() throws Exception {
        login("zhangsan", "123456");
        Calendar at = inMinutes(2);
        setReminder(at);
        // The app confirms the save with a toast whose text starts with this prefix, and it stays
        // on the Settings screen.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提醒已设置"));
        assertTrue(app.current() instanceof SettingActivity);

        ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The trigger time must equal the chosen minute exactly, which needs the zeroed seconds
        // from inMinutes.
        assertEquals(at.getTimeInMillis(), alarm.triggerAtTime);
        // Stored for this user: the screen shows it again.
        app.pick(application.getString(R.string.action_checkin_remind));
        // Reopening the screen shows the toggle and time loaded from storage, not values left over
        // in the view.
        assertTrue(((ToggleButton) app.view(app.id("toggleButtonWorkup"))).isChecked());
        assertEquals(AlarmRepository.formatTime(application, at), ((TextView) app.view(app.id("tvTimeWorkUp"))).getText().toString());

        // Firing delivers the alarm's pending intent, and running the app for 500 ms lets the
        // receiver bring up the alert.
        alarms().fireAlarm(alarm);
        app.run(500);
        assertTrue(app.current() instanceof AlarmAlertAsDialog);
        assertTrue(app.screenText().contains("去打卡"));
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // No call state is set here, so the fallback ring is expected rather than the in-call
        // sound.
        ServiceController<AlarmKlaxon> klaxon = ring(service(AlarmKlaxon.class, true));
        assertTrue(klaxon.get().mediaPlayer.isPlaying());
        assertEquals(raw(R.raw.fallbackring), shadowOf(klaxon.get().mediaPlayer).getDataSource());

        app.click(app.id("btn_alarm_alert_checkin"));
        assertTrue(app.current() instanceof CheckInActivity);
        // Check in asks the app to stop the ringing service. Destroying the controller then stands
        // for the system stopping it, after which the player field is cleared and the wake lock
        // released.
        assertNotNull(service(AlarmKlaxon.class, false));
        klaxon.destroy();
        assertNull(klaxon.get().mediaPlayer);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void alertIsDroppedWhenStaleAndShownOverTheLockScreenAndRingsQuietlyInACall() throws Exception {
        login("zhangsan", "123456");
        setReminder(inMinutes(3));

        // Delivered more than 30 minutes after its time: nothing shows or rings.
        Intent late = new Intent(delivery());
        // The extra holds the Alarm as raw parcel bytes. After unmarshall the read position must
        // be reset to 0 before the alarm can be read back.
        byte[] raw = late.getByteArrayExtra("intent.extra.alarm_raw");
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(raw, 0, raw.length);
        parcel.setDataPosition(0);
        Alarm alarm = Alarm.CREATOR.createFromParcel(parcel);
        // Thirty-one minutes in the past puts the trigger time beyond the 30-minute limit.
        alarm.triggerTime = System.currentTimeMillis() - 31 * 60 * 1000L;
        parcel = Parcel.obtain();
        // A fresh parcel is written and replaces the extra, so the broadcast carries the stale
        // time.
        alarm.writeToParcel(parcel, 0);
        late.putExtra("intent.extra.alarm_raw", parcel.marshall());
        // The broadcast is sent directly rather than fired, so the scheduled alarm stays in place
        // for the steps below.
        application.sendBroadcast(late);
        app.run(500);
        assertTrue(app.current() instanceof SettingActivity);
        assertNull(service(AlarmKlaxon.class, true));

        // In a call the alert rings the app's in-call sound at an eighth of the volume; Close
        // stops it.
        shadowOf((android.telephony.TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(android.telephony.TelephonyManager.CALL_STATE_OFFHOOK);
        // The same scheduled alarm is fired again, this time with the phone marked off-hook.
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        app.run(500);
        ServiceController<AlarmKlaxon> klaxon = ring(service(AlarmKlaxon.class, true));
        assertTrue(klaxon.get().mediaPlayer.isPlaying());
        assertEquals(raw(R.raw.in_call_alarm), shadowOf(klaxon.get().mediaPlayer).getDataSource());
        // 0.125 is one eighth, compared with zero tolerance.
        assertEquals(0.125f, shadowOf(klaxon.get().mediaPlayer).getLeftVolume(), 0);
        app.click(app.id("btn_alarm_alert_dismiss"));
        assertTrue(app.current() instanceof SettingActivity);
        assertNotNull(service(AlarmKlaxon.class, false));
        klaxon.destroy();

        // On a locked screen the alert takes the whole screen and Back does not close it; with the
        // session gone, Check in opens the welcome screen.
        shadowOf((android.app.KeyguardManager) application.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
        // Clearing the session makes the alert's Check in fall back to the welcome screen.
        SingleSignSession.setSessionId(null);
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        app.run(500);
        assertEquals(AlarmClockLockActivity.class, app.current().getClass());
        klaxon = ring(service(AlarmKlaxon.class, true));
        app.current().onBackPressed();
        // app.run returns the current activity, which must still be the lock-screen alert after
        // Back.
        assertEquals(AlarmClockLockActivity.class, app.run(100).getClass());
        app.click(app.id("btn_alarm_alert_checkin"));
        assertTrue(app.current() instanceof WelcomeActivity);
        assertNotNull(service(AlarmKlaxon.class, false));
        klaxon.destroy();
    }

    /** From Settings: logs out and logs this user in on the same device. */
    private void relogin(String user, String password) {
        // Starts from the Settings screen and leaves on it, because the menu is opened again after
        // the new login settles.
        app.pick(application.getString(R.string.logout));
        app.type(app.id("login_usernameEditText"), user);
        app.type(app.id("login_passwordEditText"), password);
        app.click(app.id("login_accountset_selectTextView"));
        // The account set is chosen by its shown name in the picker.
        app.pick("演示账套");
        app.click(app.id("login_loginBtn"));
        settle();
        app.menu(app.id("action_settings"));
    }

    @Test
    public void switchedOffReminderIsCancelledAndAnotherUsersLoginCancelsThisUsersReminders() throws Exception {
        login("zhangsan", "123456");
        Calendar at = inMinutes(3);
        setReminder(at);
        // A single saved reminder gives exactly one scheduled alarm.
        assertEquals(1, alarms().getScheduledAlarms().size());

        app.pick(application.getString(R.string.action_checkin_remind));
        // Switching the reminder off and saving cancels the alarm. Switching it back on restores
        // the stored time, so the trigger time is unchanged.
        app.click(app.id("toggleButtonWorkup"));
        app.click(app.id("btn_checkin_remind_save"));
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        app.pick(application.getString(R.string.action_checkin_remind));
        app.click(app.id("toggleButtonWorkup"));
        app.click(app.id("btn_checkin_remind_save"));
        assertEquals(at.getTimeInMillis(), alarms().peekNextScheduledAlarm().triggerAtTime);

        relogin("lisi", "654321");
        assertTrue(app.current() instanceof SettingActivity);
        // Logging in as another user leaves no alarm scheduled, and the first user's login
        // schedules the stored reminder again.
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        relogin("zhangsan", "123456");
        assertEquals(at.getTimeInMillis(), alarms().peekNextScheduledAlarm().triggerAtTime);
    }
}
