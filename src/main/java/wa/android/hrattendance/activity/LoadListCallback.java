/*
 * Fills the check-in list from a paged reply: the first page replaces the groups, and later pages
 * are appended. The adapter is created once and afterwards given the updated groups. A page with
 * fewer than 25 items turns off load-more, and an empty result or a failure shows the no-data
 * view.
 */
package wa.android.hrattendance.activity;

import java.util.List;

import nc.vo.wa.component.crm.ListGroup;

import wa.android.common.activity.RequestCallback;
import wa.android.hrattendance.adapter.LeaveAdapter;
import wa.component.model.ComponentResult;

class LoadListCallback implements RequestCallback {

	final CheckInMainActivity activity;
	
	public LoadListCallback(CheckInMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(ComponentResult data) {

		// Row 1 starts a new list; a later page ("load more") is appended to the groups shown.
		List<ListGroup> page = activity.extractGroups(data.getInstances());
		// A null groups list also counts as a first page, so an append never starts from null.
		if (activity.startLine == 1 || activity.groups == null) {
			activity.groups = page;
		} else if (page != null) {
			activity.groups.addAll(page);
		}
		
        activity.applySearchHint(data.getInstances());
		
		if (activity.groups != null && activity.groups.size() > 0) {

			if (activity.dataAdapter == null) {
				activity.dataAdapter = new LeaveAdapter(activity, activity.groups);
				
				// 设置Adapter
				activity.checkInListView.setAdapter(activity.dataAdapter);
				
			} else {
				activity.dataAdapter.setGroups(activity.groups);
			}
			//条目不足25条 禁用加载更多
			if(page == null || activity.countItems(page)<25){
				activity.checkInListView.setCanLoad(false);
			}else{
				activity.checkInListView.setCanLoad(true);
			}

			activity.showListExpanded();
			
		} else {
			
			activity.showNoData();
		}
		
		activity.dataLoader.dismiss();
		activity.checkInListView.onLoadComplete();
	}

	@Override
	public void onFailure(ComponentResult data) {

		activity.dataLoader.dismiss();
		
		// 加载失败，显示失败原因文字图片
		activity.showNoData();
		
		activity.checkInListView.onLoadComplete();
	}

}
