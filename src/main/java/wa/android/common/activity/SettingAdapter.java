/*
 * List adapter that shows the title of each SettingItem in the activity's items list as one row.
 * It reads that list on every call and keeps no copy. Every row is enabled and uses one view type.
 */
package wa.android.common.activity;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import galnovex.u8.ma.hrattendance.R;

class SettingAdapter implements ListAdapter {

	final SettingActivity activity;

	private LayoutInflater inflater;

	public SettingAdapter(SettingActivity activity) {
		super();
		this.activity = activity;
		inflater = activity.getLayoutInflater();
	}

	public SettingItem getItemAt(int index) {
		return activity.items.get(index);
	}

	@Override
	public boolean areAllItemsEnabled() {

		return true;
	}

	@Override
	public int getCount() {
		return activity.items.size();
	}

	@Override
	public Object getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, and hasStableIds returns false.
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		// With getViewTypeCount returning 1, the legal type is 0. Every row uses that type so the
		// list can recycle rows.
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A recycled row is reused; otherwise a new one is inflated from setting_item. In both
		// cases the title and its size of 18 are set again.
		if (view == null)
			view = inflater.inflate(R.layout.setting_item, null);
		if (view != null) {
			TextView textView = (TextView) (view.findViewById(R.id.setting_item_title));
			textView.setTextSize(18);
			textView.setText(getItemAt(position).getTitle());
		}
		return view;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isEmpty() {
		return activity.items.isEmpty();
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

	/**
	 * Observers are not stored, so this adapter sends no change notices when items changes.
	 */
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {

	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {

	}

}
