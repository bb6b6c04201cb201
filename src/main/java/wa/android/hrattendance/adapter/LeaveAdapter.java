/*
 * Expandable list adapter that shows ListGroup names as headers and their ListItems as rows with
 * title, subtitle, status, start time and end time. Data is read from the groups list on every
 * call, so positions must match it. setGroups swaps the list and refreshes the view. Each row and
 * header is inflated fresh, and convertView is ignored.
 */
package wa.android.hrattendance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

import nc.vo.wa.component.crm.ListGroup;
import nc.vo.wa.component.crm.ListItem;

import galnovex.u8.ma.hrattendance.R;

public class LeaveAdapter extends BaseExpandableListAdapter {

	private Context context;

	private List<ListGroup> groups;

	public LeaveAdapter(Context context, List<ListGroup> groups) {
		this.context = context;
		this.groups = groups;
	}

	/**
	 * Keeps the given list by reference and redraws from it, so later changes to that list need
	 * another refresh.
	 */
	public void setGroups(List<ListGroup> groups) {
		this.groups = groups;
		this.notifyDataSetChanged();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getItems().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions and repeat across groups, which fits hasStableIds returning
		// false.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		View currView = View.inflate(context, R.layout.layout_leave_listitem, null);
		TextView tv_leave_title = (TextView) currView.findViewById(R.id.tv_leave_title);
		TextView tv_leave_status = (TextView) currView.findViewById(R.id.tv_leave_status);
		TextView tv_leave_subtitle = (TextView) currView.findViewById(R.id.tv_leave_subtitle);
		TextView tv_leave_starttime = (TextView) currView.findViewById(R.id.tv_leave_StartTime);
		TextView tv_leave_endtime = (TextView) currView.findViewById(R.id.tv_leave_EndTime);
		ListItem item = groups.get(groupPosition).getItems().get(childPosition);
		// A null or empty title is removed with GONE, so the row closes up the space instead of
		// keeping it blank.
		if(item.getTitle() == null || "".equals(item.getTitle())){
			tv_leave_title.setVisibility(View.GONE);
		}else{
			tv_leave_title.setVisibility(View.VISIBLE);
			tv_leave_title.setText(item.getTitle());
		}
		tv_leave_subtitle.setText(item.getSubtitle());
		tv_leave_starttime.setText(item.getSuperscript());
		// The end time is shown as given, with no trimming at colons.
		tv_leave_endtime.setText(item.getSubscript());
		tv_leave_status.setText(item.getExtend().getName("status"));
		// The group and child positions are stored as tags under two resource ids, so they can be
		// read back from the row view.
		currView.setTag(R.id.groupdetail_item_image, groupPosition);
		currView.setTag(R.id.groupdetail_item_left_text, childPosition);
		return currView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return groups.get(groupPosition).getItems().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View currView = View.inflate(context, R.layout.layout_leave_group_view,
				null);
		String groupname = groups.get(groupPosition).getGroupname();
		TextView tv_groupname = (TextView) currView.findViewById(R.id.tv_leave_groupname);
		tv_groupname.setText(groupname);
		return currView;
	}

	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
