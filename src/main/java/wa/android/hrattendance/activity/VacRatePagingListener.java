/*
 * Pages the vacation-rate list through its SearchListener callbacks. selectedYear is kept, and
 * only the start row changes before each request.
 */
package wa.android.hrattendance.activity;

import wa.android.common.view.SearchListener;

class VacRatePagingListener implements SearchListener {
    final VacRateMainActivity activity;

    VacRatePagingListener(VacRateMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearch() {
        // reload from the first record
        activity.setFilter(activity.selectedYear, 1);
        activity.requestRecords(new VacRateLoadCallback(activity));
    }

    @Override
    public void onCancel() {
        // load the next page of 25 records
        activity.setFilter(activity.selectedYear, activity.pageStart + 25);
        activity.requestRecords(new VacRateLoadCallback(activity));
    }
}
