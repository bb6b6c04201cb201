/*
 * Passes each received message's obj, which must be a KeyguardManager, to the alert dialog's
 * handleKeyguard on this handler's thread.
 */
package wa.android.hrattendance.remind;

import android.app.KeyguardManager;
import android.os.Handler;
import android.os.Message;

class AlarmAlertHandler extends Handler
{

	final AlarmAlertAsDialog dialog;

	AlarmAlertHandler(AlarmAlertAsDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg)
	{
		dialog.handleKeyguard((KeyguardManager) msg.obj);
	}

}
