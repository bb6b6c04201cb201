package wa.android.hrattendance.remind;

/**
 * Holds the alarm service while it runs, from its onCreate to its onDestroy.
 */
final class AlarmStateManager {

	static AlarmKlaxon klaxon;

	static void register(AlarmKlaxon running) {
		klaxon = running;
	}

	static void unregister() {
		klaxon = null;
	}
}
