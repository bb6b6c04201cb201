/*
 * Positive-button handler of the delete confirmation; it asks the activity to delete the row at
 * the group and child indexes captured when the long-press menu was built.
 */
package wa.android.common.dynamicobject.objectattachment.listobjectattachment;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	
	final LongPressMenuClickListener dialogListener;
	
	private final int groupIndex;
	
	private final int childIndex;

	DeleteConfirmListener(final LongPressMenuClickListener dialogListener, int groupIndex, int childIndex) {
		this.dialogListener = dialogListener;
		this.groupIndex = groupIndex;
		this.childIndex = childIndex;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.dialogListener.longClickListener.activity.deleteItem(groupIndex, childIndex);
	}

}
