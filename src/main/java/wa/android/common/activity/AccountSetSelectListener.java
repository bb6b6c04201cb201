/*
 * Applies the account set the user picks: it shows the group's name, caches its id under
 * GROUP_CODE and its name under GROUP_NAME, and sets accountSetSelected on the login activity.
 */
package wa.android.common.activity;


import wa.android.dialog.ActionSheetListener;

class AccountSetSelectListener implements ActionSheetListener {
	final AccountSetCallback parent;

	AccountSetSelectListener(AccountSetCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onItemSelected(String item, int index) {
		// index is used directly on groups, which matches the option order built by
		// AccountSetCallback.
		this.parent.activity.accountSetText
				.setText(this.parent.activity.groups
						.get(index).getGroupname());
		this.parent.activity.saveCache(
				"GROUP_CODE",
				this.parent.activity.groups
						.get(index).getGroupid());
		this.parent.activity.saveCache(
				"GROUP_NAME",
				this.parent.activity.groups
						.get(index).getGroupname());
		this.parent.activity.accountSetSelected = true;
	}
}
