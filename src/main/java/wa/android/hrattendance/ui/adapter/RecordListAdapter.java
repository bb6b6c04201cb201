/*
 * Binds attendance records to timeline rows in a list that ignores taps. Each record map supplies
 * the time, name and address text. It also holds flags that decide whether the date header shows,
 * whether the checkpoint button appears, which timeline icon is drawn and whether the first row
 * shakes. The button is wired to CheckPointClickListener, which reads this adapter's context and
 * checkPointList. For the button to appear, setCheckPointList has to be called before rows are
 * bound.
 */
package wa.android.hrattendance.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import nc.vo.wa.component.common.DataItemList;

import galnovex.u8.ma.hrattendance.R;

public class RecordListAdapter extends BaseAdapter {
	Context context;
	private List<HashMap<String, String>> records;

	private LayoutInflater inflater;
	// stays true until the shake animation has been shown once
	private boolean animationPlayed = true;

	/**
	 * This field is package-visible so CheckPointClickListener can pass it on. While it is null,
	 * no row shows the checkpoint button.
	 */
	DataItemList checkPointList;
	public void setCheckPointList(DataItemList checkPointList) {
		this.checkPointList = checkPointList;
	}
	public RecordListAdapter(Context context, List<HashMap<String, String>> records) {
		this.context = context;
		if (records != null)
			this.records = records;

		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return records.size();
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
	public boolean isEnabled(int postion)
	{
		return false;
	}

	@Override
	public View getView(int index, View view, ViewGroup parent) {
		RecordViewHolder holder;

		if (view == null) {
			holder = new RecordViewHolder(this);
			view = this.inflater.inflate(R.layout.attendance_recordlist_item, null);

			holder.panelView = view.findViewById(R.id.recorditem_panel);
			holder.timelineImage = (ImageView) view.findViewById(R.id.imageItem);
			holder.timeView = (TextView) view.findViewById(R.id.timeItem);
			holder.titleView = (TextView) view.findViewById(R.id.titleItem);
			holder.infoView = (TextView) view.findViewById(R.id.infoItem);
			holder.dateFrame=(FrameLayout)view.findViewById(R.id.framelayout_date);
			holder.buttonFrame=(FrameLayout)view.findViewById(R.id.framelayout_button);
			holder.dateView=(TextView)view.findViewById(R.id.textViewDate);
			view.setTag(holder);
		} else {
			holder = (RecordViewHolder) view.getTag();
		}
		holder.timeView.setText(this.records.get(index).get("time"));
		holder.titleView.setText(this.records.get(index).get("name"));
		holder.infoView.setText(this.records.get(index).get("address"));
		
		// Every flag branch below sets the state both ways, because a recycled row otherwise keeps
		// what the previous record set.
		if(this.records.get(index).get("frameLayoutDate")=="gone"){
			holder.dateFrame.setVisibility(View.GONE);
		}else{
			holder.dateFrame.setVisibility(View.VISIBLE);
			holder.dateView.setText(this.records.get(index).get("frameLayoutDateValue"));
		}
		
		// The button needs both the row flag and a non-null checkPointList. Each bind attaches a
		// new listener, which replaces the one left from the row's previous record.
		if(this.records.get(index).get("frameLayoutButton")=="visible" && checkPointList!=null){
			holder.buttonFrame.setVisibility(View.VISIBLE);

			holder.buttonFrame.setClickable(true);
			holder.buttonFrame.setOnClickListener(new CheckPointClickListener(this));
		}else{
			holder.buttonFrame.setVisibility(View.GONE);
		}
		
		
		// The value "change" draws the current-timeline icon. Any other value, including a missing
		// key, draws the past icon.
		if(this.records.get(index).get("imageState")=="change"){
			holder.timelineImage.setImageResource(R.drawable.record_list_timeline_current);
		}else{
			holder.timelineImage.setImageResource(R.drawable.record_list_timeline_past);
		}
		
		String attendanceSuccess=this.records.get(index).get("isShake");
		// Only row 0 can shake, and only on the first bind where its "isShake" value is "shake".
		// Clearing animationPlayed stops later rebinds, such as after scrolling, from replaying
		// it.
		if(index==0 && attendanceSuccess!=null && attendanceSuccess.equals("shake") && animationPlayed){
    		animationPlayed = false;
    		holder.animatedPanel = (LinearLayout) view.findViewById(R.id.recorditem_panel);
    		Animation animation = AnimationUtils.loadAnimation(context, R.anim.huanghuang);
    		holder.animatedPanel.setAnimation(animation);
    	}

		view.setEnabled(false);

		return view;
	}

}
