package wa.android.hrattendance.activity;

import java.util.ArrayList;
import java.util.List;

import nc.vo.wa.component.struct.WAComponentInstancesVO;
import nc.vo.wa.component.taskcenter.UserVO;

import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

/**
 * Shows a page of people in the picker. The key tells the load apart: the first one also sets the
 * search hint, load-more appends the next page, every other one replaces the list.
 */
class PersonLoadCallback implements RequestCallback {

	final ApprovalAddPersonActivity activity;
	private final String key;

	PersonLoadCallback(ApprovalAddPersonActivity activity, String key) {
		this.activity = activity;
		this.key = key;
	}

	@Override
	public void onSuccess(ComponentResult result) {
		activity.progressDialog.dismiss();
		activity.userListView.onLoadComplete();
		WAComponentInstancesVO instances = result.getInstances();
		if (instances == null) {
			return;
		}
		if ("reassignFirstAction".equals(key)) {
			String hint = activity.extractConditionDesc(instances);
			if (hint != null) {
				activity.searchEditText.setHint(hint);
			}
		}
		List<UserVO> page = activity.extractUsers(instances);
		if (page == null) {
			page = new ArrayList<UserVO>();
		}
		if ("downLoadAction".equals(key)) {
			// The start line moves on only once a page has come.
			if (!page.isEmpty()) {
				activity.pageStart += activity.pageSize;
			}
		} else {
			activity.users.clear();
			activity.pageStart = 1;
		}
		activity.users.addAll(page);
		activity.userAdapter.notifyDataSetChanged();
		activity.userListView.setCanLoad(page.size() >= activity.pageSize);
		if (activity.users.isEmpty()) {
			activity.showNoDataPanel();
		} else {
			activity.showUserListPanel();
		}
	}

	@Override
	public void onFailure(ComponentResult result) {
		activity.progressDialog.dismiss();
		activity.userListView.onLoadComplete();
	}
}
