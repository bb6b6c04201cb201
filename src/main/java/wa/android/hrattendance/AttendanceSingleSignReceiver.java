package wa.android.hrattendance;

import wa.android.common.activity.WelcomeActivity;
import wa.android.hrattendance.activity.AuditActivity;
import wa.android.hrattendance.activity.CheckInActivity;
import wa.android.integration.SingleSignReceiver;

/**
 * The app's single sign-on receiver: the main screen is check-in, the launcher is the welcome
 * screen, and a message of type "1" (approval) opens the approval tasks.
 */
public class AttendanceSingleSignReceiver extends SingleSignReceiver {

	@Override
	protected Class getMainActivity() {
		return CheckInActivity.class;
	}

	@Override
	protected Class getLauncherActivity() {
		return WelcomeActivity.class;
	}

	@Override
	protected Class getLegacyLauncherActivity() {
		return WelcomeActivity.class;
	}

	@Override
	protected Class getMessageActivity(String type) {
		return "1".equals(type) ? AuditActivity.class : null;
	}
}
