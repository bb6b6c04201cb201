/*
 * Rechecks the keyguard on each broadcast it receives by passing the system KeyguardManager to the
 * alert dialog's handleKeyguard.
 */
package wa.android.hrattendance.remind;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ScreenOffReceiver extends BroadcastReceiver
{

	final AlarmAlertAsDialog dialog;

	ScreenOffReceiver(AlarmAlertAsDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
		dialog.handleKeyguard(km);
	}
}
