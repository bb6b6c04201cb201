/*
 * Click handler that flips the CellView's switchState between the strings 0 and 1 and sets the
 * matching off or on background.
 */
package wa.android.common.view;

import android.view.View;

import wa.android.common.Drawables;

class SwitchClickListener implements android.view.View.OnClickListener {

	final CellView panel;

	public void onClick(View v) {
		// An empty or blank state counts as off, so the first click turns it on. Any other value,
		// such as 2, is left as it is, and the background is not changed.
		if (panel.switchState.equals("0") || panel.switchState.trim().equals("")) {
			panel.switchState = "1";
		} else if (panel.switchState.equals("1")) {
			panel.switchState = "0";
		}
		if (panel.switchState.equals("0")) {
			panel.switchView.setBackgroundResource(Drawables.commonkit_switches_off_normal);
		} else if (panel.switchState.equals("1")) {
			panel.switchView.setBackgroundResource(Drawables.commonkit_switches_on_normal);
		}
	}

	SwitchClickListener(CellView cellview) {
		panel = cellview;
	}
}
