/*
 * Closes the retrieve popup when the cancel button is clicked; dismissMenu does nothing if the
 * popup is not showing.
 */
package wa.android.hrattendance.ui;

import android.view.View;

class RetrieveMenuCancelListener implements View.OnClickListener {
	
	final RetrieveMenuPopup popup;

	RetrieveMenuCancelListener(RetrieveMenuPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.dismissMenu();
	}

}
