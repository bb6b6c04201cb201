/*
 * Checks the login form on click and saves the username, the auto-login choice and the password to
 * the cache. It then either starts login at once or shows a change-password dialog, whose confirm
 * button starts login instead. A missing username or account set is reported in the screen's error
 * text.
 */
package wa.android.common.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import galnovex.u8.ma.hrattendance.R;

class LoginButtonClickListener implements View.OnClickListener {
	final LoginActivity activity;

	LoginButtonClickListener(LoginActivity owner) {
		this.activity = owner;
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View v) {
		// An empty username stops here: nothing is saved and login does not start.
		if (activity.usernameEdit.getText() != null && !"".equals(activity.usernameEdit.getText().toString())) {
			activity.saveCache("USER_NAME_LOGIN", activity.usernameEdit.getText().toString());
			boolean isAutoLogin = activity.autoLoginCheckBox.isChecked();
			activity.saveCache("IS_AUTOLOGIN", isAutoLogin ? "true" : "false");
			// The password is kept only with auto-login checked; otherwise the cached value is
			// overwritten with an empty string.
			if (isAutoLogin) {
				activity.saveCache("USER_PASS", activity.passwordEdit.getText().toString());
			} else {
				activity.saveCache("USER_PASS", "");
			}
			if (activity.accountSetSelected) {
				// The dialog needs both the checkbox and the enabled flag. needChangePassword
				// later tells the response handler to cache the new password after a successful
				// login.
				if (activity.changePwCheckBox.isChecked() && activity.changePasswordEnabled) {

					activity.needChangePassword = true;
					View changePwView = LayoutInflater.from(activity).inflate(R.layout.layout_change_password, null);
					TextView changePwInfoTextView = (TextView) changePwView
							.findViewById(R.id.new_pw_msg_textView);
					EditText newPwEditText = (EditText) changePwView
							.findViewById(R.id.new_pw_editText);
					EditText reNewPwEditText = (EditText) changePwView
							.findViewById(R.id.renew_pw_editText);

					// Cancel and the item list do nothing; login is started only by
					// PasswordConfirmListener.
					new AlertDialog.Builder(activity).setTitle("修改密码").setView(
							changePwView).setItems((String[]) null,
							new NoOpDialogClickListener(this)).setNegativeButton(
							activity.getString(R.string.cancel),
							new NoOpDialogClickListener(this)).setPositiveButton(
							activity.getString(R.string.ok),
							new PasswordConfirmListener(this, newPwEditText, reNewPwEditText,
									changePwInfoTextView)).show();

				} else {

					activity.needChangePassword = false;
					activity.startLogin();
				}
			} else {

				activity.errorText.setVisibility(android.view.View.VISIBLE);
				activity.errorText.setText(R.string.pleaseSelectAccountSet);

			}
		} else {

			activity.errorText.setVisibility(android.view.View.VISIBLE);
			activity.errorText.setText("请输入用户名");
			activity.usernameEdit.setActivated(true);
		}
	}
}
