/*
 * Click handler that empties the searchInput text of the CellView passed to its constructor.
 */
package wa.android.common.view;

import android.view.View;

class ClearTextClickListener implements android.view.View.OnClickListener {

	final CellView panel;

	public void onClick(View v) {
		panel.searchInput.setText("");
	}

	ClearTextClickListener(CellView cellview) {
		panel = cellview;
	}
}
