/*
 * Handles the reply to an account-set request for LoginActivity. It takes the first action of the
 * first component instance, and on success fills the activity's groups list and shows the group
 * names in an ActionSheet that reports the pick to AccountSetSelectListener. On a failure flag it
 * shows the server's description as an error, and both paths dismiss accountSetProgress.
 */
package wa.android.common.activity;

import java.util.ArrayList;

import nc.vo.wa.component.login.GroupData;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;

import wa.android.dialog.ActionSheet;
import wa.component.model.ComponentResult;
import galnovex.u8.ma.hrattendance.R;

class AccountSetCallback implements RequestCallback {

	final LoginActivity activity;

	AccountSetCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ComponentResult result) {
		ResResultVO m_resultVo = null;
		// If the instances, the first instance, its actions or the result tags are missing, this
		// chain throws; the handler then reports a bad response, dismisses the progress dialog
		// itself and returns early.
		try {
			WAComponentInstanceVO bi = result
					.getInstances().getWaci().get(0);
			Action action = bi.getActions().getActions().get(0);
			m_resultVo = action.getResresulttags();
		} catch (NullPointerException ex) {
			ex.printStackTrace();
			this.activity
					.showError(this.activity
							.getString(R.string.fail_login_withErrorRespons));
			this.activity.accountSetProgress.dismiss();
			return;
		}
		// Flag 0 marks success. groups is replaced rather than appended to, so a second fetch
		// leaves only the latest list.
		if (m_resultVo.getFlag() == 0) {
			this.activity.groups = new ArrayList<GroupData>();
			for (Object obj : m_resultVo.getServcieCodesRes()
					.getScres().get(0).getResdata().getList()) {
				GroupData gd = (GroupData) obj;
				this.activity.groups.add(gd);
			}

			ArrayList<String> accountSetNames = new ArrayList<String>();
			for (Object account : this.activity.groups) {
				accountSetNames.add(((GroupData) account).getGroupname());
			}

			// options keeps the order of groups, so the index the sheet reports for an option is
			// also that group's index in groups.
			String[] options = new String[accountSetNames.size()];
			accountSetNames.toArray(options);

			ActionSheet.show(
					this.activity.getString(R.string.selectAccountSet),
					options, activity, new AccountSetSelectListener(
							AccountSetCallback.this));
		} else {
			this.activity.showError(this.activity
					.getString(R.string.fail_fetchAccountSet)
					+ ":"
					+ m_resultVo.getDesc());
		}
		this.activity.accountSetProgress.dismiss();
	}

	@Override
	public void onFailure(ComponentResult result) {
		this.activity.accountSetProgress.dismiss();
	}
}
