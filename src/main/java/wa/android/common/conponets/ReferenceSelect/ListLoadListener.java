/*
 * Drives paging for the result list: onOpen restarts from the first row with an emptied adapter,
 * and onClose advances one page and loads the next.
 */
package wa.android.common.conponets.ReferenceSelect;

import wa.android.common.view.SearchCallback;

class ListLoadListener implements SearchCallback {
    final ReferenceSelectActivity activity;

    ListLoadListener(ReferenceSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpen() {
        // startLine is 1-based; onClose moves it by pageSize, so with pageSize 20 it goes 1, 21,
        // 41.
        activity.startLine = 1;
        activity.listView.setCanLoad(true);
        if (activity.referType == 0) {
            activity.resultAdapter.clearItems();
            activity.refreshAdapter();
        } else if (activity.referType == 1) {
            activity.contactAdapter.clear();
            activity.contactAdapter.notifyDataSetChanged();
        }

        // loadData runs here for any referType, while onClose loads only for types 0 and 1.
        activity.loadData();
    }

    @Override
    public void onClose() {
        activity.startLine += activity.pageSize;
        if (activity.referType == 0) {
            activity.resultAdapter.notifyDataSetChanged();
            activity.loadData();
        } else if (activity.referType == 1) {
            activity.contactAdapter.notifyDataSetChanged();
            activity.loadData();
        }
    }
}
