package wa.android.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

/**
 * Alert dialogs. The labels given are the positive, negative and neutral buttons, in that order;
 * a button, or cancelling the dialog, is passed on to the DialogListener.
 */
public class DialogUtil implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {

	public static final String confirmLabel = "确定";

	public static final String defaultTitle = "提示";

	private static final String cancelLabel = "取消";

	private final DialogListener listener;
	private final DialogConfirmListener confirmListener;
	private AlertDialog dialog;

	private DialogUtil(DialogListener listener, DialogConfirmListener confirmListener) {
		this.listener = listener;
		this.confirmListener = confirmListener;
	}

	public static void showDialog(String title, String message, String[] buttons, Activity activity, DialogListener listener) {
		show(new AlertDialog.Builder(activity).setMessage(message), title, buttons, listener, true, true, 0, null);
	}

	/** Asks with OK and Cancel. */
	public static void showDialog(String title, String message, Activity activity, DialogListener listener) {
		showDialog(title, message, new String[] { confirmLabel, cancelLabel }, activity, listener);
	}

	/** Tells a message under the default title, with OK. */
	public static void showMessage(String message, Activity activity) {
		showDialog(defaultTitle, message, new String[] { confirmLabel }, activity, null);
	}

	/** Asks under the default title, with OK and Cancel. */
	public static void showMessage(String message, Activity activity, DialogListener listener) {
		showDialog(defaultTitle, message, activity, listener);
	}

	public static void showAlert(String title, String message, Activity activity) {
		showDialog(title, message, new String[] { confirmLabel }, activity, null);
	}

	public static AlertDialog showViewDialog(String title, View view, String[] buttons, Context context, DialogListener listener) {
		return showViewDialog(title, view, buttons, context, listener, true, true, 0, null);
	}

	public static AlertDialog showViewDialog(String title, View view, String[] buttons, Context context, DialogListener listener,
			boolean cancelable, boolean cancelOnTouchOutside) {
		return showViewDialog(title, view, buttons, context, listener, cancelable, cancelOnTouchOutside, 0, null);
	}

	/** With a timeout above 0, the dialog closes by itself after that many ms and tells confirmListener. */
	public static AlertDialog showViewDialog(String title, View view, String[] buttons, Context context, DialogListener listener,
			boolean cancelable, boolean cancelOnTouchOutside, long timeoutMillis, DialogConfirmListener confirmListener) {
		return show(new AlertDialog.Builder(context).setView(view), title, buttons, listener, cancelable, cancelOnTouchOutside,
				timeoutMillis, confirmListener);
	}

	/** True while a notification of this app (a push message) stands unseen in the status bar. */
	public static boolean isServiceUpdated(Context context) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		return manager.getActiveNotifications().length > 0;
	}

	private static AlertDialog show(AlertDialog.Builder builder, String title, String[] buttons, DialogListener listener,
			boolean cancelable, boolean cancelOnTouchOutside, long timeoutMillis, DialogConfirmListener confirmListener) {
		DialogUtil handler = new DialogUtil(listener, confirmListener);
		builder.setTitle(title).setCancelable(cancelable).setOnCancelListener(handler);
		if (buttons != null && buttons.length > 0)
			builder.setPositiveButton(buttons[0], handler);
		if (buttons != null && buttons.length > 1)
			builder.setNegativeButton(buttons[1], handler);
		if (buttons != null && buttons.length > 2)
			builder.setNeutralButton(buttons[2], handler);
		handler.dialog = builder.create();
		handler.dialog.setCanceledOnTouchOutside(cancelable && cancelOnTouchOutside);
		handler.dialog.show();
		if (timeoutMillis > 0)
			new Handler().postDelayed(handler, timeoutMillis);
		return handler.dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener == null)
			return;
		if (which == DialogInterface.BUTTON_POSITIVE)
			listener.onButtonClick(DialogButton.POSITIVE);
		else if (which == DialogInterface.BUTTON_NEGATIVE)
			listener.onButtonClick(DialogButton.NEGATIVE);
		else
			listener.onButtonClick(DialogButton.NEUTRAL);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (listener != null)
			listener.onCancel();
	}

	/** The timeout: closes the dialog if it is still open. */
	@Override
	public void run() {
		if (dialog.isShowing()) {
			dialog.dismiss();
			if (confirmListener != null)
				confirmListener.onPositive();
		}
	}
}
