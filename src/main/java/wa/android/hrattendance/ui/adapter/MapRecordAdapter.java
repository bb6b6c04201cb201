/*
 * Shows map-screen attendance records as a list of at most ten rows. Each record is a map whose
 * "time", "name" and "address" values fill one row's text views. Each row is inflated once and
 * then reused through a MapViewHolder kept in the view's tag.
 */
package wa.android.hrattendance.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import galnovex.u8.ma.hrattendance.R;

public class MapRecordAdapter extends BaseAdapter {
	
	/**
	 * The list is stored by reference, so it is not copied, and a null argument leaves this field
	 * null.
	 */
	private List<HashMap<String, String>> records;
	private Context context;
	private LayoutInflater inflater;
	
	public MapRecordAdapter(Context context, List<HashMap<String, String>> records) {
		this.context = context;
		if (records != null)
			this.records = records;
		
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The row count is capped at ten, so 25 records show rows 0 to 9 and 3 records show all 3.
		return records.size()<=10?records.size():10;
	}

	@Override
	public Object getItem(int index) {
		return records.get(index);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int index, View view, ViewGroup parent) {
		MapViewHolder holder;
		
		// With no recycled row, a new one is inflated and its child views are looked up once and
		// cached in the holder. A recycled row reuses the holder stored in its tag.
		if(view == null) {
			holder = new MapViewHolder(this);
			view = this.inflater.inflate(R.layout.layout_record_map_item, null);
			holder.panelView = view.findViewById(R.id.recorditem_panel);
			holder.timeView = (TextView)view.findViewById(R.id.timeItem);
			holder.infoView = (TextView)view.findViewById(R.id.infoItem);
			holder.addressView = (TextView)view.findViewById(R.id.addressItem);
			view.setTag(holder);
		} else {
			holder = (MapViewHolder)view.getTag();
		}
		
		holder.timeView.setText(this.records.get(index).get("time"));
		holder.infoView.setText(this.records.get(index).get("name"));
		holder.addressView.setText(this.records.get(index).get("address"));

		return view;
	}
}
