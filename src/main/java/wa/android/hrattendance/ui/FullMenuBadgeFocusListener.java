/*
 * When the submenu list gains or loses focus (hasFocus is ignored) and the activity reports a
 * positive message count, puts that count as text on a badge object built over a row's title view,
 * with badge position 7.
 */
package wa.android.hrattendance.ui;

import android.view.View;
import android.widget.ListView;

import wa.android.common.activity.BaseActivity;
import galnovex.u8.ma.hrattendance.R;

class FullMenuBadgeFocusListener implements View.OnFocusChangeListener {

	private final BaseActivity activity;
	private final ListView listView;

	FullMenuBadgeFocusListener(BaseActivity activity, ListView listView) {
		this.activity = activity;
		this.listView = listView;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (activity.getMessageCount() > 0) {
			// Index 7 is the eighth visible child of the list, the index MenuNavigator picks when
			// no rows were removed before showing the submenu.
			View v = listView.getChildAt(7).findViewById(R.id.title);
			com.d.a.a_2 badge = new com.d.a.a_2(v.getContext(), v);
			badge.setText(String.valueOf(activity.getMessageCount()));
			badge.setBadgePosition(7);
			badge.a();
		}
	}

}
