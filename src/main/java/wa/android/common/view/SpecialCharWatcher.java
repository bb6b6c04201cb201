/*
 * Text watcher that deletes each <, >, &, ' and " from the field after every edit, scanning and
 * changing the text in place.
 */
package wa.android.common.view;

import android.text.Editable;
import android.text.TextWatcher;

class SpecialCharWatcher implements TextWatcher {

	final CellView panel;
	
	@Override
	public void afterTextChanged(Editable editable) {
		for (int i = 0; i < editable.length(); i++) {
			char c = editable.charAt(i);
			// Splitting on S gives an empty first entry and then the five characters; the length
			// check skips the empty one.
			String as[] = "S<S>S&S'S\"".split("S");
			for (int j = 0; j < as.length; j++) {
				String s = as[j];
				if (s.length() >= 1 && s.charAt(0) == c) {
					// Deleting shifts the next character into index i, so i is checked again.
					editable.delete(i, i + 1);
					i--;
					break;
				}
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}

	SpecialCharWatcher(CellView cellview) {
		panel = cellview;
	}
}
