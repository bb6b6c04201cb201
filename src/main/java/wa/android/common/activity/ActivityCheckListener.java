package wa.android.common.activity;

import wa.android.dialog.DialogButton;
import wa.android.dialog.DialogListener;

class ActivityCheckListener implements DialogListener {

	final BaseActivity2 activity;

	ActivityCheckListener(BaseActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onButtonClick(DialogButton button) {
		// The action runs only when this dialog's activity is still the one in front.
		Class clazz = BaseActivity2.getFrontActivityClass(activity);
		if (activity.getClass().equals(clazz)) {
			BaseActivity2.checkNetworkOf(activity);
		}
	}

}
