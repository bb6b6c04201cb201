// Stand-in for the missing badge library (obfuscated name com.d.a.a_2): a small TextView badge drawn
// over a corner of its target view, in the overlay of the target's parent. a() shows it, b() hides it.
package com.d.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class a_2 extends TextView implements View.OnLayoutChangeListener {

	private final View target;
	private final GradientDrawable background = new GradientDrawable();
	private int position = Gravity.TOP | Gravity.RIGHT;
	private boolean shown;

	public a_2(Context context, View target) {
		super(context);
		this.target = target;
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
		setPadding(padding, 0, padding, 0);
		background.setCornerRadius(padding * 2);
		setBadgeBackgroundColor(Color.RED);
		setBackground(background);
	}

	public void setBadgeBackgroundColor(int color) {
		background.setColor(color);
	}

	/** A Gravity: LEFT puts the badge at the target's left edge, BOTTOM at its bottom; else top right. */
	public void setBadgePosition(int position) {
		this.position = position;
		place();
	}

	public void a() {
		if (!shown) {
			((ViewGroup) target.getParent()).getOverlay().add(this);
			// Drawn in software too (a parent that skips drawing skips its overlay there)
			((ViewGroup) target.getParent()).setWillNotDraw(false);
			target.addOnLayoutChangeListener(this);
			shown = true;
		}
		place();
	}

	public void b() {
		if (shown) {
			((ViewGroup) target.getParent()).getOverlay().remove(this);
			target.removeOnLayoutChangeListener(this);
			shown = false;
		}
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		place();
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
			int oldBottom) {
		place();
	}

	private void place() {
		if (!shown)
			return;
		measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		int width = Math.max(getMeasuredWidth(), getMeasuredHeight());
		int height = getMeasuredHeight();
		int left = (position & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? target.getLeft() : target.getRight() - width;
		int top = (position & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? target.getBottom() - height : target.getTop();
		layout(left, top, left + width, top + height);
	}
}
