package wa.android;

/**
 * The one service context that every screen holds.
 */
public class ServiceActivity {

	private static ServiceActivity instance;

	public static synchronized ServiceActivity getInstance() {
		if (instance == null) {
			instance = new ServiceActivity();
		}
		return instance;
	}
}
