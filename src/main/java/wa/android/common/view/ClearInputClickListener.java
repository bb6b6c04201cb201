/*
 * Click handler that empties the inputView text of the CellView passed to its constructor.
 */
package wa.android.common.view;

import android.view.View;

class ClearInputClickListener implements android.view.View.OnClickListener {

	final CellView panel;

	public void onClick(View v) {
		panel.inputView.setText("");
	}

	ClearInputClickListener(CellView cellview) {
		panel = cellview;
	}
}
