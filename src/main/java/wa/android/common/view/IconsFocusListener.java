/*
 * Focus listener that shows the search and clear icons together while the watched view has focus
 * and hides both when focus is lost. The icons are hidden with INVISIBLE, so they keep their space
 * and the row does not shift as focus moves.
 */
package wa.android.common.view;

import android.view.View;
import android.widget.ImageView;

class IconsFocusListener implements android.view.View.OnFocusChangeListener {
	
	final CellView panel;
	private final ImageView searchIcon;
	private final ImageView clearIcon;

	public void onFocusChange(View view, boolean hasFocus) {
		if (!hasFocus) {
			searchIcon.setVisibility(View.INVISIBLE);
			clearIcon.setVisibility(View.INVISIBLE);
		} else {
			searchIcon.setVisibility(View.VISIBLE);
			clearIcon.setVisibility(View.VISIBLE);
		}
	}

	IconsFocusListener(CellView cellview, ImageView imageview, ImageView imageview1) {
		super();
		panel = cellview;
		searchIcon = imageview;
		clearIcon = imageview1;
	}
}
