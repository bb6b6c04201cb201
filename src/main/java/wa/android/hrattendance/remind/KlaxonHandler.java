/*
 * Handles message 1000 by reporting the Alarm in msg.obj as killed and stopping the klaxon
 * service. All other message codes are ignored.
 */
package wa.android.hrattendance.remind;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class KlaxonHandler extends Handler {
	final AlarmKlaxon klaxon;

	KlaxonHandler(AlarmKlaxon klaxon) {
		this.klaxon = klaxon;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1000:
			Log.i("+",
					"*********** Alarm killer triggered ***********");
			this.klaxon.sendAlarmKilled((Alarm) msg.obj);
			this.klaxon.stopSelf();
			break;
		default:
			break;
		}
	}
}
