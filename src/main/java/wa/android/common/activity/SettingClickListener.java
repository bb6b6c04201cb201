/*
 * Opens the screen linked to a tapped settings item. For the connection screen it first asks for
 * confirmation in a message dialog, and items with no target class do nothing.
 */
package wa.android.common.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import wa.android.dialog.DialogUtil;

class SettingClickListener implements android.widget.AdapterView.OnItemClickListener {
	final SettingActivity activity;

	SettingClickListener(SettingActivity owner) {
		this.activity = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes activity.items directly, so the list order must match the adapter.
		Class<?> clazz = activity.items.get(position)
				.getTargetClass();
		if (clazz != null)
			if (clazz.equals(SetConnectionActivity.class)) {
				DialogUtil.showMessage("修改连接并重新登录？", activity,
						new ConfirmStartListener(this, clazz));
			} else {
				Intent intent = new Intent(activity.getBaseContext(), clazz);
				activity.startActivity(intent);
			}
	}
}
