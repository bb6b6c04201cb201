package wa.android.common.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Handles the call menu: item 0 calls the number; cancel only closes the menu.
 */
class CallMenuListener implements DialogInterface.OnClickListener {

	private final String number;
	private final Context context;

	CallMenuListener(String number, Context context) {
		this.number = number;
		this.context = context;
	}

	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
		}
	}
}
