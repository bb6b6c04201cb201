package wa.android.common.view;

import android.view.View;

/**
 * Opens the phone menu for the number typed in the cell.
 */
class MobileIconClickListener2 implements android.view.View.OnClickListener {

	final CellView panel;

	public void onClick(View v) {
		System.out.println(" mobile icon");
		ContactDialogs.showPhoneMenu(panel.context, panel.getText());
	}

	MobileIconClickListener2(CellView cellview) {
		panel = cellview;
	}
}
