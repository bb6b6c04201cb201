/*
 * Click handler that empties the WAEditText field. Unless keyHandled is set, it also restores the
 * focused icon and background and reports index 1. It always refreshes the clear icon and then
 * resets keyHandled.
 */
package wa.android.common.view;

import android.view.View;

import wa.android.common.Drawables;

class SearchClearListener implements android.view.View.OnClickListener {

	final WAEditText editText;

	public void onClick(View v) {
		editText.editText.setText("");
		if (!editText.keyHandled) {
			editText.editText.setCursorVisible(true);
			android.graphics.drawable.Drawable drawable = editText.getResources().getDrawable(Drawables.search_icon_focus);
			// setCompoundDrawables draws nothing useful without bounds, so the drawable is sized
			// to its minimum width and height.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			editText.editText.setCompoundDrawables(drawable, null, null, null);
			editText.editText.setBackgroundResource(Drawables.search_area_focus);
			editText.actionListener.onIndexChanged(1);
		}
		editText.updateClearIcon();
		// Resetting the flag makes keyHandled apply to one click only.
		editText.keyHandled = false;
	}

	SearchClearListener(WAEditText waedittext) {
		editText = waedittext;
	}
}
