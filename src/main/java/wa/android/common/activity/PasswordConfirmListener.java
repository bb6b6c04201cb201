/*
 * Confirm handler for the change-password dialog. The dialog stays open while the two entries are
 * compared. On a match it stores the new password on the login screen and starts login; on a
 * mismatch it shows a message inside the dialog.
 */
package wa.android.common.activity;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

class PasswordConfirmListener implements
		android.content.DialogInterface.OnClickListener {
	final LoginButtonClickListener owner;
	private final EditText newPwEditText;
	private final EditText renewPwEditText;
	private final TextView msgTextView;

	PasswordConfirmListener(LoginButtonClickListener owner, EditText newPwEditText,
			EditText reNewPwEditText, TextView msgTextView) {
		this.owner = owner;
		this.newPwEditText = newPwEditText;
		this.renewPwEditText = reNewPwEditText;
		this.msgTextView = msgTextView;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Field field = null;
		try {
			// Marking the dialog as not showing stops the click from dismissing it. If the field
			// is not found, the error is only logged.
			field = dialog.getClass().getSuperclass()
					.getDeclaredField("mShowing");
			field.setAccessible(true);
			field.set(dialog, false);
		} catch (NoSuchFieldException e1) {
			e1.printStackTrace();
		} catch (IllegalArgumentException e2) {
			e2.printStackTrace();
		} catch (IllegalAccessException e2) {
			e2.printStackTrace();
		}

		// Both entries are trimmed first, so "abc " matches " abc".
		String newPw = newPwEditText.getText().toString().trim();
		String rePw = renewPwEditText.getText().toString().trim();
		if (rePw != null && rePw != null) {
			if (newPw.equals(rePw)) {
				try {
					owner.activity.newPassword = newPw;
					// Setting the flag back lets the dialog close normally once login starts.
					if (field != null) field.set(dialog, true);

					owner.activity.startLogin();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				}
			} else {
				msgTextView.setVisibility(android.view.View.VISIBLE);
				msgTextView.setText("两次密码输入不一致");
			}
		}
	}
}
