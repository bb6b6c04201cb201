/*
 * Expandable list adapter that shows ListGroup names as headers and their ListItems as rows with
 * title, status, start time and a shortened end time. Each call reads straight from the groups
 * list, so positions must match it. setGroups swaps the list and refreshes the view. Rows and
 * headers are inflated anew on every call, and convertView is never reused.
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

public class AnnulLeaveAdapter extends BaseExpandableListAdapter{
	private Context context;

	private List<ListGroup> groups;

	public AnnulLeaveAdapter(Context context, List<ListGroup> groups) {
		this.context = context;
		this.groups = groups;
	}

	/**
	 * The new list is stored by reference and notifyDataSetChanged redraws from it; the caller
	 * must not change the list afterwards without calling this again.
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
		// Child ids are just the child position, so they repeat across groups; hasStableIds
		// returns false to match.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		View currView = View.inflate(context, R.layout.layout_annulleave_listitem, null);
		TextView tv_leave_title = (TextView) currView.findViewById(R.id.tv_leave_title);
		TextView tv_leave_status = (TextView) currView.findViewById(R.id.tv_leave_status);
		TextView tv_leave_starttime = (TextView) currView.findViewById(R.id.tv_leave_StartTime);
		TextView tv_leave_endtime = (TextView) currView.findViewById(R.id.tv_leave_EndTime);
		ListItem item = groups.get(groupPosition).getItems().get(childPosition);
		// A null or empty title is hidden with INVISIBLE, so the row keeps the title's space.
		if(item.getTitle() == null || "".equals(item.getTitle())){
			tv_leave_title.setVisibility(View.INVISIBLE);
		}else{
			tv_leave_title.setVisibility(View.VISIBLE);
			tv_leave_title.setText(item.getTitle());
		}
		tv_leave_starttime.setText(item.getSuperscript());
		// The subscript must be non-null and contain a colon. It is split at colons and only the
		// first two parts are kept, so 18:30:00 shows as 18:30, while text with no colon fails at
		// index 1.
		String endtime = new String(item.getSubscript().toString());
		String enddate = endtime.split(":")[0];
		String endtime1 = endtime.split(":")[1];
		tv_leave_endtime.setText(enddate+":"+endtime1);
		tv_leave_status.setText(item.getExtend().getName("status"));
		// Stores the group and child positions as view tags under two resource ids, so they can be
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
		// Headers show only the group name; isExpanded is not used.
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
