/*
 * When the call state changes to a non-idle value different from klaxon.callState, reports the
 * current alarm as killed and stops the klaxon service.
 */
package wa.android.hrattendance.remind;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class KlaxonPhoneListener extends PhoneStateListener {
	final AlarmKlaxon klaxon;

	KlaxonPhoneListener(AlarmKlaxon klaxon) {
		this.klaxon = klaxon;
	}

	public void onCallStateChanged(int state, String incomingNumber) {
		if ((state == TelephonyManager.CALL_STATE_IDLE)
				|| (state == this.klaxon.callState)) {
			return;
		}

		this.klaxon.sendAlarmKilled(this.klaxon.currentAlarm);
		this.klaxon.stopSelf();
	}
}
