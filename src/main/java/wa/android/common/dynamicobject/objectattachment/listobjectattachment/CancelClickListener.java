/*
 * Negative-button handler of the delete confirmation dialog; its onClick does nothing, so choosing
 * it just closes the dialog.
 */
package wa.android.common.dynamicobject.objectattachment.listobjectattachment;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	
	final LongPressMenuClickListener parent;
	
	CancelClickListener(final LongPressMenuClickListener parent) {
		this.parent = parent;
	} 
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
