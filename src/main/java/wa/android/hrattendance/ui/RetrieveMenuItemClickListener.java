/*
 * Handles a grid tile tap by dismissing the popup first, then asking the grid's
 * RetrieveMenuAdapter to open the tapped tile's activity with the date stored by the popup's last
 * showMenu call.
 */
package wa.android.hrattendance.ui;

import android.view.View;
import android.widget.AdapterView;

class RetrieveMenuItemClickListener implements AdapterView.OnItemClickListener {
	
	final RetrieveMenuPopup popup;
	
	RetrieveMenuItemClickListener(RetrieveMenuPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		popup.dismissMenu();
		RetrieveMenuAdapter adapter = (RetrieveMenuAdapter)parent.getAdapter();
		adapter.launchRetrieveActivity(view, popup.date);
	}

}
