package wa.android.common.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Handles the phone menu: item 0 calls the number, item 1 writes it a text message; cancel only
 * closes the menu.
 */
class PhoneMenuListener implements DialogInterface.OnClickListener {

	private final String number;
	private final Context context;

	PhoneMenuListener(String number, Context context) {
		this.number = number;
		this.context = context;
	}

	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
		} else if (which == 1) {
			context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)));
		}
	}
}
