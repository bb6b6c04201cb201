/*
 * Draws a number picker from a NumericWheelAdapter, with currentItem in the mark and every row
 * shifted by dragOffset during a drag. onTouchEvent turns vertical drag into turn calls; turn
 * wraps the index when cyclic, and setCurrentItem clamps it, tells listeners and redraws. Until an
 * adapter with items is set, no item text is drawn and drags change nothing.
 */
package wa.android.common.conponets.wawheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import wa.android.common.ColorIds;

/**
 * A wheel of items shown five at a time with the current one in the middle, marked and followed by
 * the label. Dragging turns it item by item; a cyclic wheel runs on past its ends, another stops
 * there. Each change of the current item is told to the changed listeners.
 */
public class WAWheelView extends View {

	private static final int VISIBLE_ITEMS = 5;

	private NumericWheelAdapter adapter;
	/**
	 * Index into the adapter, kept within 0..count-1 by setCurrentItem once an adapter with items
	 * is set.
	 */
	private int currentItem = 0;
	private boolean cyclic = false;
	private String label = "";
	private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();

	private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint markPaint = new Paint();
	private final int itemHeight;
	private float lastY;
	/**
	 * Pixels the rows are drawn off their places; the move handler keeps it under half an item
	 * while a finger drags, and release resets it.
	 */
	private float dragOffset;

	public WAWheelView(Context context) {
		this(context, null);
	}

	public WAWheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
		itemPaint.setTextSize(textSize);
		itemPaint.setTextAlign(Paint.Align.CENTER);
		// ANDing with 0x88ffffff caps the alpha byte at 0x88 (136 of 255), so side items are a
		// faded form of the current item's colour.
		itemPaint.setColor(getResources().getColor(ColorIds.text_dark) & 0x88ffffff);
		valuePaint.setTextSize(textSize);
		valuePaint.setTextAlign(Paint.Align.CENTER);
		valuePaint.setFakeBoldText(true);
		valuePaint.setColor(getResources().getColor(ColorIds.text_dark));
		markPaint.setColor(getResources().getColor(ColorIds.list_item_highlight_background));
		// Rows are twice the text size: 18sp at density 2 is 36px text in 72px rows, so the wheel
		// asks for 360px of height.
		itemHeight = (int) (textSize * 2);
	}

	public void setAdapter(NumericWheelAdapter adapter) {
		this.adapter = adapter;
		// Clamps the kept index into the new adapter's range, telling listeners if it moves.
		setCurrentItem(currentItem);
		invalidate();
	}

	public NumericWheelAdapter getAdapter() {
		return adapter;
	}

	public void setLabel(String label) {
		this.label = label == null ? "" : label;
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
	}

	public void addChangedListener(OnWheelChangedListener listener) {
		listeners.add(listener);
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** Makes index the current item; an index past the items comes to the nearest end. */
	public void setCurrentItem(int index) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) {
			return;
		}
		index = Math.max(0, Math.min(count - 1, index));
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			// A copy is iterated so a listener may add listeners while it is being told.
			for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(listeners)) {
				listener.onChanged(this, old, currentItem);
			}
			invalidate();
		}
	}

	/** Turns the wheel by steps items, round its ends when cyclic. */
	private void turn(int steps) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) {
			return;
		}
		int index = currentItem + steps;
		if (cyclic) {
			// With 12 items, index -1 gives ((-1 % 12) + 12) % 12 = 11 and 12 gives 0; a
			// non-cyclic index goes to setCurrentItem to be clamped.
			index = ((index % count) + count) % count;
		}
		setCurrentItem(index);
	}

	private String itemText(int index) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (cyclic && count > 0) {
			index = ((index % count) + count) % count;
		}
		return adapter == null ? null : adapter.getItem(index);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = (int) (valuePaint.measureText("0000" + label) + itemHeight);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int middle = getHeight() / 2;
		canvas.drawRect(0, middle - itemHeight / 2, getWidth(), middle + itemHeight / 2, markPaint);
		float x = getWidth() / 2f;
		// Subtracting half of ascent plus descent centres the glyphs on the mark's middle line.
		float baseline = middle - (itemPaint.descent() + itemPaint.ascent()) / 2 + dragOffset;
		// i runs from -3 to 3: the five visible rows plus one above and below, so rows sliding in
		// during a drag are drawn; a non-cyclic wheel gets null past its ends and leaves those
		// rows empty.
		for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
			String text = itemText(currentItem + i);
			if (text != null) {
				canvas.drawText(i == 0 ? text + label : text, x, baseline + i * itemHeight, i == 0 ? valuePaint : itemPaint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			// Keeps a scrolling parent from taking over the vertical drag.
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			dragOffset += event.getY() - lastY;
			lastY = event.getY();
			// Dragging down shows earlier items.
			while (Math.abs(dragOffset) >= itemHeight / 2f) {
				int step = dragOffset > 0 ? -1 : 1;
				int before = currentItem;
				turn(step);
				// Shifting by a full item keeps the text under the finger: with 72px rows, an
				// offset of 40 turns back one item and becomes -32, under the 36px half, so the
				// loop stops.
				dragOffset += step * itemHeight;
				if (before == currentItem) {
					// At the end of a non-cyclic wheel the turn changes nothing, so the offset is
					// dropped and the rows stay put.
					dragOffset = 0;
				}
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Snaps the current item back into the mark; no settling animation follows.
			dragOffset = 0;
			invalidate();
			break;
		}
		return true;
	}
}
