/*
 * Opens a detail screen when a child row of the attachment list is tapped, copying that row's
 * fields from the activity's childItems into the Intent extras.
 */
package wa.android.common.dynamicobject.objectattachment.listobjectattachment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

class AttachmentChildClickListener implements
		ExpandableListView.OnChildClickListener {
	/**
	 * Owning activity; its childItems lists, indexed by group and then by child, supply the tapped
	 * row's data.
	 */
	final WACustomerAttachmentListActivity activity;
	AttachmentChildClickListener(final WACustomerAttachmentListActivity activity) {
		this.activity = activity;
	}
	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		Intent intent = new Intent();
		intent.setClass(activity,
				null);
		// The lead id is added as "data" only when it is neither null nor empty, so the started
		// screen gets no such extra otherwise; the flag is handled the same way as "type".
		if (activity.childItems.get(groupPosition).get(childPosition).getLeadId() != null
				&& !activity.childItems.get(groupPosition)
						.get(childPosition).getLeadId().equals(
								"")) {
			intent.putExtra("data",
					activity.childItems.get(groupPosition).get(
							childPosition).getLeadId());
		}

		intent.putExtra("id", activity.childItems.get(groupPosition).get(
				childPosition).getTitle());
		intent.putExtra("name", activity.childItems.get(groupPosition).get(
				childPosition).getSubtitle());
		if (activity.childItems.get(groupPosition).get(
				childPosition).getFlag() != null
				&& !activity.childItems.get(groupPosition).get(
						childPosition).getFlag().equals("")) {
			intent.putExtra("type", activity.childItems.get(groupPosition)
					.get(childPosition).getFlag());
		}
		// Copies the launching Intent's flags, which other handlers in this package compare
		// against 1 and 0 as a mode value.
		intent.setFlags(activity.getIntent().getFlags());
		activity.startActivity(intent);
		// Returning false reports the click as not consumed.
		return false;
	}
}
