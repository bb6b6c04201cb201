/*
 * Shows list dialogs titled with a number or mail address. Each dialog hands the index of the
 * tapped item to a listener built from that same value and context, so the order of items decides
 * which action runs.
 */
package wa.android.common.view;

import android.app.AlertDialog;
import android.content.Context;

public class ContactDialogs {

	public static void showPhoneMenu(Context context, String number) {
		AlertDialog.Builder mbuilder = new AlertDialog.Builder(context);
		mbuilder.setTitle(number)
				.setItems(
						new String[] { "拨打手机", "发送短信", "取消" },
						new PhoneMenuListener(number, context)).show();
	}

	public static void showCallMenu(Context context, String number) {
		AlertDialog.Builder mbuilder = new AlertDialog.Builder(context);
		mbuilder.setTitle(number)
				.setItems(new String[] { "打电话", "取消" },
						new CallMenuListener(number, context)).show();
	}

	/**
	 * The number argument is treated as a mail address here, and EmailMenuListener acts only on
	 * index 0, which is the send item.
	 */
	public static void showMailMenu(Context context, String number) {
		AlertDialog.Builder mbuilder = new AlertDialog.Builder(context);
		mbuilder.setTitle(number)
				.setItems(new String[] { "发邮件", "取消" }, new EmailMenuListener(number, context))
				.show();
	}
}
