/*
 * Stands in for a list view by adding every adapter row as a direct child of a LinearLayout. No
 * rows are recycled.
 */
package wa.android.hrattendance.change_checkpoint.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 模拟ListView的LinearLayout
 */
public class LinearLayoutForListView extends LinearLayout {
	/**
	 * ListView对应的adapter
	 */
	private CheckpointAdapter adapter;  
	/**
	 * While this is null, rows get a null click listener. Set it before setAdapter, because rows
	 * that already exist are not updated when the listener changes.
	 */
	private OnClickListener onClickListener = null ; 

	public LinearLayoutForListView(Context context) {
		super(context);
	}

	public LinearLayoutForListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 填充显示每个View
	 */
	public void populateViews() {
		// Requires an adapter to be set first. The rows of an earlier call are removed first.
		removeAllViews();
		final int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			// Passing a null convertView makes the adapter inflate a new row for every position,
			// and the parent is null as well.
			View v = adapter.getView(i, null, null);
			v.setOnClickListener(onClickListener);
			addView(v, i);
		}
	}

	public CheckpointAdapter getAdpater() {
		return adapter;
	}

	public OnClickListener getOnclickListner() {
		return onClickListener;
	}

	/**
	 * Setting the adapter builds the rows at once, so the adapter's items must be ready when this
	 * is called.
	 */
	public void setAdapter(CheckpointAdapter adapter) {
		this.adapter = adapter;
		populateViews();
	}

	public void setOnclickLinstener(OnClickListener onclickLinstener) {
		this.onClickListener = onclickLinstener;
	}

}
