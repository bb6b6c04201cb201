/*
 * Backs a single-choice list of ReferenceItem rows. Callers fill it with addItem or empty it with
 * clearItems, flip ticks with toggleSelection, then call notifyDataSetChanged themselves. getView
 * paints each row from the item's selected flag, so a ticked row gets a check icon and highlight
 * colours. hideName controls whether the name column is shown at all.
 */
package wa.android.common.conponets.ReferenceSelect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wa.android.common.ColorIds;
import wa.android.common.LayoutIds;
import wa.android.common.ViewIds;

public class ReferenceAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;


	public void clearItems() {
		items.clear();
	}
	/**
	 * Keeps at most one item ticked. Selecting clears every other item; tapping the ticked item
	 * again unticks it and leaves none ticked. Example: with item 1 ticked, toggleSelection(2)
	 * sets 2 and clears 1, and a second toggleSelection(2) leaves nothing ticked. The list is not
	 * redrawn here.
	 */
	public void toggleSelection(int position) {
		items.get(position).selected = !items.get(position).selected;
		if (items.get(position).selected) {
			int count = items.size();
			for (int k = 0; k < count; ++k)
				if (k != position) items.get(k).selected = false;
		}
	}

	public void addItem(ReferenceItem it) {
		items.add(it);
	}

	/**
	 * Items in display order; position in this list is also the row id returned by getItemId.
	 */
	private List<ReferenceItem> items;
	/**
	 * When true, every row hides nameView with GONE; the fixed local three-option list uses this.
	 */
	private boolean hideName = false;;
	public void setHideName (boolean hide) {
		hideName = hide;
	}
	
	public ReferenceAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		items = new ArrayList<ReferenceItem>();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ReferenceViewHolder viewHolder;
		// Inflates a row and caches its three child views in a ReferenceViewHolder stored as the
		// tag, so recycled rows skip findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(
					LayoutIds.activity_referenceselect_listcell, null);
			viewHolder = new ReferenceViewHolder(this);
			viewHolder.valueView = (TextView) convertView
					.findViewById(ViewIds.createedit_referselvalue);
			viewHolder.nameView = (TextView) convertView
					.findViewById(ViewIds.createedit_referselname);
			viewHolder.checkIcon = (ImageView) convertView
					.findViewById(ViewIds.createedit_referselcheck);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ReferenceViewHolder) convertView.getTag();
		}
		boolean selected = items.get(position).selected;

		// Icon, colours and background are set on both branches, because a recycled row would
		// otherwise keep the look of its previous item.
		if (selected) {
			viewHolder.checkIcon.setVisibility(View.VISIBLE);
		} else
			viewHolder.checkIcon.setVisibility(View.INVISIBLE);

		if (selected) {
			convertView.setBackgroundResource(ColorIds.list_item_highlight_background);
			viewHolder.valueView.setTextColor(context.getResources().getColor(
					ColorIds.list_item_highlight_text));
			viewHolder.nameView.setTextColor(context.getResources().getColor(
					ColorIds.list_item_highlight_text));
		} else {
			viewHolder.valueView.setTextColor(context.getResources().getColor(
					ColorIds.list_item_text_odd));
			viewHolder.nameView.setTextColor(context.getResources().getColor(
					ColorIds.list_item_text_odd));
			convertView.setBackgroundResource(ColorIds.list_item_background_odd);
		}
		String valueText = items.get(position).text;

		// nameView shows the item's value (its id) and valueView shows its display text.
		viewHolder.nameView.setText(items.get(position).value);
		viewHolder.valueView.setText(valueText);
		viewHolder.nameView.setVisibility(hideName ? View.GONE : View.VISIBLE);
		return convertView;
	}

}
