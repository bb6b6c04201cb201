package wa.android.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A list dialog of options; picking one closes it and tells the listener.
 */
public class ActionSheet implements DialogInterface.OnClickListener {

	private final String[] items;
	private final ActionSheetListener listener;

	private ActionSheet(String[] items, ActionSheetListener listener) {
		this.items = items;
		this.listener = listener;
	}

	public static void show(String title, String[] items, Activity activity, ActionSheetListener listener) {
		new AlertDialog.Builder(activity).setTitle(title)
				.setItems(items, new ActionSheet(items, listener)).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		listener.onItemSelected(items[which], which);
	}
}
