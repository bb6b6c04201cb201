/*
 * Text watcher that, after each edit, removes a dot at the very start and deletes each <, >, &, '
 * and " in the field, editing the text in place.
 */
package wa.android.common.view;

import android.text.Editable;
import android.text.TextWatcher;

class DotSpecialCharWatcher implements TextWatcher {

	final CellView panel;
	
	@Override
	public void afterTextChanged(Editable editable) {
		// Only the first character is tested, so an inner dot, as in 1.5, is kept.
		if(editable.length() > 0 && editable.charAt(0) == '.'){
			editable.delete(0, 1);
		}
		for (int i = 0; i < editable.length(); i++) {
			char c = editable.charAt(i);
			// Splitting on S gives an empty first entry followed by the five characters, and the
			// length check skips the empty entry.
			String as[] = "S<S>S&S'S\"".split("S");
			for (int j = 0; j < as.length; j++) {
				String s = as[j];
				if (s.length() >= 1 && s.charAt(0) == c) {
					// After a delete, the character that follows moves into index i and is checked next.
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

	DotSpecialCharWatcher(CellView cellview) {
		panel = cellview;
	}
}
