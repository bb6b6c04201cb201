/*
 * Search bar widget that inflates a layout and keeps its bar, which holds a text field, a voice
 * icon and a clear icon. The field moves between an idle look and a focused look. The
 * package-private fields editText, voiceIcon, actionListener and keyHandled are shared with the
 * listener classes that setActionListener attaches. Those listeners send index codes to the action
 * listener: 1 when a click focuses the field, 2 after voice input and 3 on Enter. The clear icon
 * is shown only while the text is non-empty, and each path that changes the text refreshes it.
 */
package wa.android.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wa.android.common.Drawables;
import wa.android.common.LayoutIds;
import wa.android.common.ViewIds;

public class WAEditText extends LinearLayout {

	private Context context;

	EditText editText;
	IndexListener actionListener;

	private LayoutInflater inflater;

	TextView voiceIcon;

	private TextView clearIcon;

	/**
	 * Set when Enter is handled, so the click that may follow does not switch the field back to
	 * its focused look. The click handler clears it.
	 */
	boolean keyHandled = false;

	public WAEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent; only barView is kept from this layout.
		RelativeLayout baseview = (RelativeLayout) inflater.inflate(LayoutIds.waedittext, null);
		RelativeLayout barView = (RelativeLayout) baseview.findViewById(ViewIds.bar_view);
		editText = (EditText) barView.findViewById(ViewIds.searchtext);
		voiceIcon = (TextView) barView.findViewById(ViewIds.voiceicon);
		clearIcon = (TextView) barView.findViewById(ViewIds.clearicon);
		updateClearIcon();
		// barView must leave baseview before addView, because a view that already has a parent
		// cannot be added to another one.
		baseview.removeAllViews();
		addView(barView);
	}

	final void updateClearIcon() {
		if (editText.getText().toString().equals("")) {
			// Resource 0 removes the background, and INVISIBLE hides the icon while keeping its
			// space.
			clearIcon.setBackgroundResource(0);
			clearIcon.setVisibility(View.INVISIBLE);
		} else {
			clearIcon.setBackgroundResource(Drawables.deleteicon);
			clearIcon.setVisibility(View.VISIBLE);
		}
	}

	public void resetSearchState() {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Hides the soft keyboard through the field's window token, with no flags.
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		Drawable nd = getResources().getDrawable(Drawables.search_icon_normal);
		nd.setBounds(0, 0, nd.getMinimumWidth(), nd.getMinimumHeight());
		editText.setCompoundDrawables(nd, null, null, null);
		editText.setBackgroundResource(Drawables.search_area_normal);
		updateClearIcon();
		// The cursor is hidden so the field looks idle until the next click.
		editText.setCursorVisible(false);
	}

	public void moveCursorToEnd(EditText editText) {
		if (editText != null) {
			CharSequence text = editText.getText();
			// An EditText normally returns an Editable, which is Spannable. Setting the selection
			// at the text's length puts the caret after the last character, for example at
			// position 5 for five characters.
			if (text instanceof Spannable) {
				Selection.setSelection((Spannable) text, text.length());
			}
		}
	}

	public void setActionListener(IndexListener actionListener) {
		this.actionListener = actionListener;
		// The field takes focus at once, but with the cursor hidden it still looks idle until
		// clicked.
		editText.requestFocus();
		editText.setCursorVisible(false);
		editText.addTextChangedListener(getTextWatcher());
		editText.setOnClickListener(new SearchFocusListener(this));

		editText.setOnKeyListener(new SearchKeyListener(this));

		voiceIcon.setOnClickListener(new VoiceClickListener(this));

		clearIcon.setOnClickListener(new SearchClearListener(this));
	}

	public EditText getRealText() {
		return editText;
	}

	/**
	 * Returns the field's Editable, typed as Object.
	 */
	public Object getText() {
		return editText.getText();
	}

	public TextWatcher getTextWatcher() {
		return new SearchTextWatcher(this);
	}

	@Override
	public boolean onKeyUp(int kc, KeyEvent ev) {
		updateClearIcon();
		// Reports the key-up as consumed whatever the superclass returns.
		super.onKeyUp(kc, ev);
		return true;
	}

	public void setHint(String value) {
		editText.setHint(value);
	}

	public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
	}

	public void setText(String value) {
		editText.setText(value);
	}

}
