/*
 * Focus listener that shows its icon while the watched view has focus and hides it otherwise.
 * INVISIBLE keeps the icon's layout space, so nothing shifts.
 */
package wa.android.common.view;

import android.view.View;
import android.widget.ImageView;

class IconFocusListener implements android.view.View.OnFocusChangeListener {

	final CellView panel;
	private final ImageView icon;

	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			icon.setVisibility(View.INVISIBLE);
		} else {
			icon.setVisibility(View.VISIBLE);
		}
	}

	IconFocusListener(CellView cellview, ImageView imageview) {
		panel = cellview;
		icon = imageview;
	}
}
