/*
 * Drives paging from the list's pull gestures. onSearch reloads from row 1 under the current
 * status filter. onCancel asks for the next page by moving startLine forward by 25, for example
 * from 1 to 26, so ChangeCpLoadResultCallback appends the reply.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import wa.android.common.view.SearchListener;

class ChangeCpPullRefreshListener implements SearchListener {
	final ChangeCPListMainActivity activity;

	ChangeCpPullRefreshListener(ChangeCPListMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSearch() {
		this.activity.setFilter(this.activity.statusFilter, 1);
		this.activity.requestList(new ChangeCpLoadResultCallback(this.activity));
	}

	@Override
	public void onCancel() {
		this.activity
				.setFilter(this.activity.statusFilter, this.activity.startLine + 25);
		this.activity.requestList(new ChangeCpLoadResultCallback(this.activity));
	}
}
