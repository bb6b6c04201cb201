package wa.android.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The spinning "please wait" dialog shown while a request runs.
 */
public class LoadingDialog extends ProgressDialog {

	public LoadingDialog(Context context) {
		super(context);
		setIndeterminate(true);
	}
}
