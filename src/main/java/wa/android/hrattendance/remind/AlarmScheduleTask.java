/*
 * A timer task that starts the alarm sound on its first run, then cancels itself and stops the
 * sound on its second run.
 */
package wa.android.hrattendance.remind;

import java.util.TimerTask;

class AlarmScheduleTask extends TimerTask {

	final AlarmKlaxon klaxon;
	private Alarm alarm;
	int count = 0;

	public AlarmScheduleTask(AlarmKlaxon klaxon,Alarm alarm) {
		this.klaxon = klaxon;
		this.alarm = alarm;
	}

	@Override
	public void run() {
		if(count == 0){
			klaxon.playAlarm(alarm);
			count ++;
		}else if(count == 1){
			this.cancel();
			klaxon.stopAlarm();
		}
	}
}
