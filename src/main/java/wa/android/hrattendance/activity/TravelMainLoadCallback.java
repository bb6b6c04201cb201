/*
 * Receives each travel list reply, whether it was started by a filter change, a search, a refresh
 * or a next-page request. It parses groups and search results through static TravelMainActivity
 * helpers. It merges the groups into activity.groups, creating the adapter once and reusing it
 * afterwards, and switches between the empty and list views. Both success and failure end by
 * dismissing the dialog and calling onLoadComplete on the list.
 */
package wa.android.hrattendance.activity;

import java.util.List;

import nc.vo.wa.component.crm.ListGroup;

import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;
import wa.android.hrattendance.adapter.LeaveAdapter;

/**
 * Rebuilds the travel list from a list reply, or appends a later page to it, and sets whether more
 * pages can be loaded.
 */
class TravelMainLoadCallback implements RequestCallback {
    final TravelMainActivity activity;

    public TravelMainLoadCallback(TravelMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ComponentResult result) {
        List<ListGroup> page = TravelMainActivity.parseGroups(
                activity, result.getInstances());
        // startLine decides replace or append. With startLine 1 the list is replaced. With
        // startLine 26 the page's groups are added after the existing ones, and a null page leaves
        // them untouched.
        if (activity.startLine == 1 || activity.groups == null) {
            activity.groups = page;
        } else if (page != null) {
            activity.groups.addAll(page);
        }
        // Search results are parsed from the same reply after the groups are merged.
        TravelMainActivity.parseSearchResults(
                activity, result.getInstances());
        if (activity.groups == null || activity.groups.size() <= 0) {
            activity.showEmpty();
        } else {
            // The adapter is created on the first non-empty reply, and later replies only hand it
            // the updated groups.
            if (activity.groupAdapter == null) {
                activity.groupAdapter = new LeaveAdapter(
                        activity, activity.groups);
                activity.listView.setAdapter(activity.groupAdapter);
            } else {
                activity.groupAdapter.setGroups(activity.groups);
            }
            // fewer than a full page (25) means there is nothing more to load
            if (page == null || TravelMainActivity.countItems(
                    activity, page) < 25) {
                // Only the new page is counted, not the merged list. A page of 10 items stops
                // further loading, while one of 25 allows it.
                activity.listView.setCanLoad(false);
            } else {
                activity.listView.setCanLoad(true);
            }
            activity.showList();
        }

        activity.progressDialog.dismiss();
        activity.listView.onLoadComplete();
    }

    @Override
    public void onFailure(ComponentResult result) {
        activity.progressDialog.dismiss();
        // A failure shows the empty view even when earlier pages were already loaded.
        activity.showEmpty();
        activity.listView.onLoadComplete();
    }

}
