/*
 * Handles the choice made in the long-press menu for one row. Index 0 starts another activity with
 * the row's lead id. Index 1 opens a delete confirmation wired to DeleteConfirmListener and
 * CancelClickListener. Index 2 does nothing.
 */
package wa.android.common.dynamicobject.objectattachment.listobjectattachment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

class LongPressMenuClickListener implements DialogInterface.OnClickListener {

	/**
	 * Intent created by AttachmentLongClickListener for this menu; it is filled only when option 0
	 * is chosen.
	 */
	private final Intent intent;

	private final int groupIndex;

	private final int childIndex;
	
	/**
	 * Route back to the activity, used here and by DeleteConfirmListener.
	 */
	final AttachmentLongClickListener longClickListener;

	LongPressMenuClickListener(AttachmentLongClickListener longClickListener, Intent intent, int groupIndex, int childIndex) {
		this.longClickListener = longClickListener;
		this.intent = intent;
		this.groupIndex = groupIndex;
		this.childIndex = childIndex;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			this.intent.setClass(this.longClickListener.activity, null);
			this.intent.putExtra(null, this.longClickListener.activity.childItems
					.get(this.groupIndex).get(this.childIndex).getLeadId());
			this.longClickListener.activity.startActivity(this.intent);
			break;
		case 1: {
			// Deletion waits for a second confirmation, which receives the same indexes unchanged.
			new AlertDialog.Builder(this.longClickListener.activity)
					.setMessage("确认删除明细？")
					.setPositiveButton("确定", new DeleteConfirmListener(this, this.groupIndex, this.childIndex))
					.setNegativeButton("取消", 
								new CancelClickListener(this)).show();
			break;
		}
		case 2:
			break;
		}
	}
}
