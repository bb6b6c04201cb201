/*
 * Click handler that empties the remarkView text of the CellView passed to its constructor.
 */
package wa.android.common.view;

import android.view.View;

class ClearDateClickListener implements android.view.View.OnClickListener {

	final CellView panel;

	public void onClick(View v) {
		panel.remarkView.setText("");
	}

	ClearDateClickListener(CellView cellview) {
		super();
		panel = cellview;
	}
}
