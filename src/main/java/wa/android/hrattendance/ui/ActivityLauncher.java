package wa.android.hrattendance.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Starts an activity with the given flags unless the context already is that activity.
 */
public class ActivityLauncher {

	/**
	 * Compares exact classes, so a subclass of the target still triggers a launch; flags replace
	 * any flags set earlier.
	 */
	public static void launch(Context context, Class activityClass, int flags) {
		if ( !context.getClass().equals(activityClass) ) {
			Intent intent = new Intent(context, activityClass);
			intent.setFlags(flags);
			context.startActivity(intent);
		}
	}

}
