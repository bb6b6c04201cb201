/*
 * Supplies the three tiles of the retrieve grid, each pairing a label and icon with the activity
 * to open, and starts the tapped tile's activity with the chosen date formatted into an intent
 * extra. getView tags each new tile view with its RetrieveMenuItem, and launchRetrieveActivity
 * reads that tag back, so it works only with views this adapter produced.
 */
package wa.android.hrattendance.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wa.android.api.ParamNames;
import wa.android.hrattendance.DateFormatter;
import wa.android.hrattendance.activity.RetrieveCheckInActivity;
import wa.android.hrattendance.activity.RetrieveLeaveActivity;
import wa.android.hrattendance.activity.RetrieveTravelActivity;

import galnovex.u8.ma.hrattendance.R;

public class RetrieveMenuAdapter extends BaseAdapter {
	
	/**
	 * The items field initialiser runs before this body, so the list already exists when
	 * populateItems fills it.
	 */
	public RetrieveMenuAdapter(Context context) {
		this.context = context;
		populateItems();
	}
	
	private List<RetrieveMenuItem> items = new ArrayList<RetrieveMenuItem>();
	private Context context;
	
	/**
	 * Insertion order fixes grid positions: 0 opens the leave, 1 the travel and 2 the check-in
	 * retrieve activity.
	 */
	private void populateItems() {
		items.add(new RetrieveMenuItem(this, "请假", R.drawable.add_category_qingjia, RetrieveLeaveActivity.class));
		items.add(new RetrieveMenuItem(this, "出差", R.drawable.add_category_chuchai, RetrieveTravelActivity.class));
		items.add(new RetrieveMenuItem(this, "签卡", R.drawable.add_category_qinaka, RetrieveCheckInActivity.class));
	}
	
	/**
	 * A null targetClass shows the item's label as a long toast instead; every item added in
	 * populateItems has a class, so those never reach that branch.
	 */
	public void launchRetrieveActivity(View view, Date date) {
		RetrieveMenuItem item = (RetrieveMenuItem)view.getTag();
		if (item.targetClass != null ) {
			Intent intent = new Intent(context, item.targetClass);
			String sDate = DateFormatter.formatDate(date);
			intent.putExtra(ParamNames.retrieveDateParam, sDate);
			context.startActivity(intent);
		}
		else {
			Toast.makeText(context, item.label, Toast.LENGTH_LONG).show();
		}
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
		// Views are built only when no recycled view is passed; a non-null convertView is returned
		// unchanged with its existing icon, label and tag.
		if (convertView == null) {
			RetrieveMenuItem item = items.get(position);
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.layout_gridview_item, null);
			ImageView iconView = (ImageView)convertView.findViewById(R.id.image_griditem);
			iconView.setImageResource(item.iconRes);
			TextView textView = (TextView)convertView.findViewById(R.id.text_griditem);
			textView.setText(item.label);
			convertView.setTag(item);
		}
		return convertView;
	}

}
