/*
 * Maps a long press at a flat list position to a group and child index, then shows a three-option
 * menu whose choice LongPressMenuClickListener handles with those indexes.
 */
package wa.android.common.dynamicobject.objectattachment.listobjectattachment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

class AttachmentLongClickListener implements AdapterView.OnItemLongClickListener {
	final WACustomerAttachmentListActivity activity;

	AttachmentLongClickListener(final WACustomerAttachmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		int tempSize = 0;
		int tempPosition = 0;
		int tempChildIndex = 0;
		// map the flat list position to a group index and a child index
		for (List<AttachmentItem> groupItems : activity.childItems) {
			// Each group spans one header position plus its children, counted from position 1. For
			// example, with groups of 2 and 3 children, position 4 is group 1's header and
			// position 5 is group 1, child 0.
			if (position > groupItems.size() + tempSize + 1) {
				tempSize += groupItems.size() + 1;
				tempPosition++;
			} else {
				if (position - tempSize == 1) {
					// A press on a group header returns false, so the event is left unconsumed and
					// no menu appears.
					return false;
				} else {
					tempChildIndex = position - tempSize - 2;
				}
				break;
			}
		}
		final Intent intent = new Intent();
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("选择操作");
		final int groupIndex = tempPosition;
		final int childIndex = tempChildIndex;
		builder.setItems(new String[] { "编辑明细", "删除明细", "取消" }, 
				new LongPressMenuClickListener(this, intent, groupIndex, childIndex)).show();
		// Returning true consumes the long press.
		return true;
	}
}
