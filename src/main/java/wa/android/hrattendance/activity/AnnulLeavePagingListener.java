/*
 * Pages the leave list through its SearchListener callbacks. The current status filter is kept,
 * and only the start row changes before each request.
 */
package wa.android.hrattendance.activity;

import wa.android.common.view.SearchListener;

class AnnulLeavePagingListener implements SearchListener {
    final AnnulLeaveMainActivity activity;

    AnnulLeavePagingListener(AnnulLeaveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearch() {
        // reload from the first record
        activity.setStatusFilter(activity.statusFilter, 1);
        activity.requestLeaveList(new AnnulLeaveLoadCallback(activity));
    }

    @Override
    public void onCancel() {
        // load the next page of 25 records
        activity.setStatusFilter(activity.statusFilter, activity.startLine + 25);
        activity.requestLeaveList(new AnnulLeaveLoadCallback(activity));
    }
}
