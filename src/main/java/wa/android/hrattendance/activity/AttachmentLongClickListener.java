/*
 * Shows a two-item action sheet for a long-pressed attachment row and stores the row position in
 * the activity's retryCount, where AttachmentMenuListener reads it when an item is chosen.
 */
package wa.android.hrattendance.activity;

import android.view.View;
import android.widget.AdapterView;

import wa.android.dialog.ActionSheet;

class AttachmentLongClickListener implements AdapterView.OnItemLongClickListener {

	final LeaveAttachmentListActivity activity;
	
	AttachmentLongClickListener(LeaveAttachmentListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {

		final String[] strings = new String[]{"删除附件", "解锁"};
		activity.retryCount = position;
		ActionSheet.show("附件", 
				strings,
				activity, 
				new AttachmentMenuListener(AttachmentLongClickListener.this));
		return true;
	}
	
}
