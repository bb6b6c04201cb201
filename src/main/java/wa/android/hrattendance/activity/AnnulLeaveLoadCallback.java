/*
 * Applies one page of leave-list data to the activity. The parsed groups are merged into
 * activity.groups, and the activity reloads its group data from the same instances. The adapter is
 * created on first use and afterwards handed the merged groups. The page size sets the list's
 * load-more switch before either the list or the empty view is shown.
 */
package wa.android.hrattendance.activity;

import java.util.List;

import nc.vo.wa.component.crm.ListGroup;

import wa.android.common.activity.RequestCallback;
import wa.android.hrattendance.adapter.AnnulLeaveAdapter;
import wa.component.model.ComponentResult;

/**
 * Fills the leave list from a load result. A response for row 1 replaces what the list held; a
 * later page is appended to it.
 */
class AnnulLeaveLoadCallback implements RequestCallback {
    final AnnulLeaveMainActivity activity;

    public AnnulLeaveLoadCallback(AnnulLeaveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ComponentResult result) {
        System.out.println("YYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYYY");
        // applySearchHints turns the response into groups. It may return null, and the branches
        // below allow for that.
        List<ListGroup> page = activity.applySearchHints(result.getInstances());
        // A null groups list is replaced even when a later page arrives, so addAll is never called
        // on null. A null later page leaves the existing groups unchanged.
        if (activity.startLine == 1 || activity.groups == null) {
            activity.groups = page;
        } else if (page != null) {
            activity.groups.addAll(page);
        }
        System.out.println("1111111111111111111111111111111111111111");
        activity.loadGroups(result.getInstances());
        System.out.println("222222222222222222222222222222222222222222");
        // 填充列表
        if (activity.groups != null && activity.groups.size() > 0) {
            System.out.println("9999999999999999999999");
            if (activity.annulLeaveService == null) {
                activity.annulLeaveService = new AnnulLeaveAdapter(activity, activity.groups);
                activity.leaveListView.setAdapter(activity.annulLeaveService);
                System.out.println("3333333333333333333333333333333333333");
            } else {
                activity.annulLeaveService.setGroups(activity.groups);
            }
            // A page with fewer than 25 items, say 12, is treated as the last one, so load-more is
            // switched off. Exactly 25 items keeps it on.
            if (page == null || activity.countItems(page) < 25) {
                // 列表数据为空 或者 列表数据小于分页行数表示已经拉取到全部数据
                activity.leaveListView.setCanLoad(false);
            } else {
                activity.leaveListView.setCanLoad(true);
            }
            activity.showList();
        } else {
            System.out.println("88888888888888888888888888888888");
            activity.showEmptyView();
        }
        // Both the list path and the empty path end here, hiding the progress dialog and ending
        // the list's load state.
        activity.progressDialog.dismiss();
        activity.leaveListView.onLoadComplete();

    }

    @Override
    public void onFailure(ComponentResult res) {
        activity.progressDialog.dismiss();
        activity.showEmptyView();
        activity.leaveListView.onLoadComplete();
    }
}
