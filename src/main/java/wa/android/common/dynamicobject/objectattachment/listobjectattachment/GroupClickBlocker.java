package wa.android.common.dynamicobject.objectattachment.listobjectattachment;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Returns true for every group tap, consuming it so a click never expands or collapses a group.
 * Groups stay as ListResponseHandler expanded them.
 */
class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
	final WACustomerAttachmentListActivity activity;

	GroupClickBlocker(WACustomerAttachmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		// 阻止默认展开

		return true;
	}
}
