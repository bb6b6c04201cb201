/*
 * Feeds one page of vacation-rate records into the activity. The parsed groups update
 * activity.groups, and the year filter is rebuilt from the same response. The adapter is created
 * once and updated afterwards. The load-more switch and the visible view follow the merged result.
 */
package wa.android.hrattendance.activity;

import java.util.List;

import nc.vo.wa.component.crm.ListGroup;

import wa.android.common.activity.RequestCallback;
import wa.android.hrattendance.adapter.VacRateAdapter;
import wa.component.model.ComponentResult;

/**
 * Fills the vacation-rate list from a load result. The year filter is replaced on every call; the
 * groups are replaced by the first page and a later page is appended to them.
 */
class VacRateLoadCallback implements RequestCallback {
    final VacRateMainActivity activity;

    public VacRateLoadCallback(VacRateMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ComponentResult result) {
        List<ListGroup> page = activity.parseGroups(result.getInstances());
        // A null groups list is replaced even on a later page, so addAll is never called on null.
        // A null page leaves the existing groups as they are.
        if (activity.pageStart == 1 || activity.groups == null) {
            activity.groups = page;
        } else if (page != null) {
            activity.groups.addAll(page);
        }
        activity.bindYearFilter(result.getInstances());

        // The no-data view appears only when no groups exist at all after merging, so an empty
        // later page keeps the earlier rows visible.
        if (activity.groups != null && activity.groups.size() > 0) {
            if (activity.rateAdapter == null) {
                activity.rateAdapter = new VacRateAdapter(activity, activity.groups);
                activity.recordListView.setAdapter(activity.rateAdapter);
            } else {
                activity.rateAdapter.setGroups(activity.groups);
            }
            // A full page of 25 items keeps load-more on. A page of 10 items, or a null page,
            // marks the end.
            if (page == null || activity.countItems(page) < 25) {
                // 列表数据为空 或者 列表数据小于分页行数表示已经拉取到全部数据
                activity.recordListView.setCanLoad(false);
            } else {
                activity.recordListView.setCanLoad(true);
            }
            activity.showListView();
        } else {
            activity.showNoData();
        }
        activity.dataLoader.dismiss();
        activity.recordListView.onLoadComplete();
    }

    @Override
    public void onFailure(ComponentResult res) {
        activity.dataLoader.dismiss();
        activity.showNoData();
        activity.recordListView.onLoadComplete();
    }
}
