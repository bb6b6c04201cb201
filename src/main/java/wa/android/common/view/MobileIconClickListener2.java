package wa.android.common.view;

import android.view.View;

/**
 * Opens the phone menu titled with the panel's switchState value.
 */
class MobileIconClickListener2 implements android.view.View.OnClickListener {

	final CellView panel;

	public void onClick(View v) {
		System.out.println(" mobile icon");
		ContactDialogs.showPhoneMenu(panel.context, panel.switchState);
	}

	MobileIconClickListener2(CellView cellview) {
		panel = cellview;
	}
}
