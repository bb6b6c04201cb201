/*
 * Dialog item listener: item 0 opens a chooser of mail apps with a SENDTO intent to mailto: plus
 * the stored address, and any other item does nothing.
 */
package wa.android.common.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class EmailMenuListener implements android.content.DialogInterface.OnClickListener {
	
	private final String address;
	private final Context context;

	public void onClick(DialogInterface dialog, int which) {
		switch(which) {
		case 0:
			Uri uri = Uri.parse((new StringBuilder()).append("mailto:").append(address).toString());
			Intent intent = new Intent("android.intent.action.SENDTO", uri);
			context.startActivity(Intent.createChooser(intent, "请选择一个邮件应用"));
		default:
			return;
		}
	}
	
	EmailMenuListener(String string, Context context) {
		address = string;
		this.context = context;
	}
}
