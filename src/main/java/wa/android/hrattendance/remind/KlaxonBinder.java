package wa.android.hrattendance.remind;

import android.os.Binder;

/**
 * Binder holding a reference to the klaxon service.
 */
public class KlaxonBinder extends Binder {
	/**
	 * Lets a bound client reach the service instance directly.
	 */
	final AlarmKlaxon klaxon;

	public KlaxonBinder(AlarmKlaxon klaxon) {
		this.klaxon = klaxon;
	}
}
