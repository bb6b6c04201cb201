/*
 * Base activity that caps how many instances of its subclasses are alive at once. A static counter
 * rises in onCreate and falls in onDestroy. Both overridden launch methods show the
 * overmaxactivitysize message instead of launching once the counter reaches 15. It also sets up a
 * titled ProgressDialogHelper on create and finishes when the home button is pressed.
 */
package wa.android.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import java.util.HashMap;

import wa.android.ui.ProgressDialogHelper;
import wa.android.common.ResourceIds;

public class ActivityStackLimitActivity extends BaseActivity2 {

	// activity 计数器
	private static int activityCount = 0;

	/**
	 * Shared by every instance. Only activities derived from this class change it, so other
	 * activities do not count toward the limit.
	 */
	public ProgressDialogHelper titleBar;

	private HashMap<View, com.d.a.a_2> badgeViews = new HashMap<View, com.d.a.a_2>();

	private boolean paused = true;
	private int retryCount = 0;

	/**
	 * A view with no entry in badgeViews is ignored.
	 */
	public void hideActionBadge(View view) {
		if (this.badgeViews.containsKey(view)) {
			com.d.a.a_2 badge = this.badgeViews.get(view);
			badge.b();
		}
	}

	protected void initLoadingDialog() {
		this.titleBar = ProgressDialogHelper.getInstance(this);
		this.titleBar.setTitle(getResources().getString(
				ResourceIds.frameworkapp_name));
		// The title bar shows the framework name and no back button.
		this.titleBar.setBackVisible(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 增加计数
		activityCount++;
		initLoadingDialog();
	}

	@Override
	protected void onDestroy() {
		// 减少计数
		activityCount--;
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		if (menuItem.getItemId() == android.R.id.home) {
			finish();
			return true;
		}
		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public void startActivity(Intent intent) {
		// The check is >=, so with 15 instances alive, any further launch from one of them is
		// refused whatever the target class is.
		if (activityCount >= 15) {
			this.showMessage(getResources().getString(
					ResourceIds.overmaxactivitysize), Boolean.valueOf(false));
		} else {
			super.startActivity(intent);
		}
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		if (activityCount >= 15) {
			this.showMessage(getResources().getString(
					ResourceIds.overmaxactivitysize), Boolean.valueOf(false));
		} else {
			super.startActivityForResult(intent, requestCode);
		}
	}
}
