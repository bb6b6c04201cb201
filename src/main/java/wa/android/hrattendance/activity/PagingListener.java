package wa.android.hrattendance.activity;

import wa.android.common.view.SearchListener;

/**
 * onSearch reloads from row 1; onCancel loads the next page.
 */
class PagingListener implements SearchListener {

    final CheckInMainActivity activity;

    PagingListener(CheckInMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearch() {
        activity.setFilter(activity.statusFilter, 1);
        activity.loadCheckIns(new LoadListCallback(activity));
    }

    @Override
    public void onCancel() {
        // Advances by a fixed 25 rows, which must match the server page size.
        activity.setFilter(activity.statusFilter, activity.startLine + 25);
        activity.loadCheckIns(new LoadListCallback(activity));
    }
}
