package wa.android.hrattendance.sensor;

/**
 * Told by ShakeDetector of each shake it sees.
 */
public interface ShakeListener {
	void onShake();
}
