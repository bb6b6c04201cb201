/*
 * Applies one loaded page of vouchers to the list activity. It parses groups from the reply,
 * replaces or appends them, and loads the search hint. It then attaches or refreshes the adapter,
 * decides whether more pages may load, and shows either the list or the no-data view. Last, it
 * hides progress and tells the list its load has finished.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import java.util.List;

import nc.vo.wa.component.crm.ListGroup;

import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

class ChangeCpLoadResultCallback implements RequestCallback {
	final ChangeCPListMainActivity activity;

	public ChangeCpLoadResultCallback(ChangeCPListMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ComponentResult data) {
		// Row 1 replaces the whole group list; a later page is appended to it.
		List<ListGroup> page = this.activity.parseGroups(data.getInstances());
		// A null groups list is replaced too, so appending never runs on null. A null page at a
		// later row leaves the groups unchanged.
		if (this.activity.startLine == 1 || this.activity.groups == null) {
			this.activity.groups = page;
		} else if (page != null) {
			this.activity.groups.addAll(page);
		}
		this.activity.loadSearchHint(data.getInstances());
		// For example, a page counting 25 items keeps loading enabled, so a pull asks for
		// startLine + 25. A page of 24 items turns loading off.
		if ((this.activity.groups != null) && (this.activity.groups.size() > 0)) {
			// The adapter is created and bound once; later loads only hand it the current list.
			if (this.activity.dataLoader == null) {
				this.activity.dataLoader = new ChangeCpListAdapter(this.activity,
						this.activity, this.activity.groups);
				this.activity.expandableListView.setAdapter(this.activity.dataLoader);
			} else {
				this.activity.dataLoader.updateGroups(this.activity.groups);
			}
			// fewer than a full page means nothing more to load
			if (page == null || this.activity.countItems(page) < 25)
				this.activity.expandableListView.setCanLoad(false);
			else
				this.activity.expandableListView.setCanLoad(true);
			this.activity.showExpandedList();
		} else {
			this.activity.showNoData();
		}
		this.activity.progressHelper.dismiss();
		this.activity.expandableListView.onLoadComplete();
	}

	@Override
	public void onFailure(ComponentResult error) {
		this.activity.progressHelper.dismiss();
		this.activity.showNoData();
		this.activity.expandableListView.onLoadComplete();
	}
}
