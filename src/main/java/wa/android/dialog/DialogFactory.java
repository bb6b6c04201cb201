package wa.android.dialog;

import android.app.Activity;

/**
 * Makes the screens' loading dialogs.
 */
public class DialogFactory {

	public static LoadingDialog create(Activity activity) {
		return new LoadingDialog(activity);
	}
}
