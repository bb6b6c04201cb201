/*
 * Expandable list adapter that draws voucher groups as headers and their items as rows. It holds
 * the group list by reference, and updateGroups swaps that list and asks the view to redraw. Each
 * row shows an item's title, superscript, subtitle, subscript and an optional reason. Each row
 * also stores its group and child positions as view tags for the long-click listener.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

import nc.vo.wa.component.crm.ListGroup;
import nc.vo.wa.component.crm.ListItem;

import galnovex.u8.ma.hrattendance.R;

class ChangeCpListAdapter extends BaseExpandableListAdapter {
	final ChangeCPListMainActivity activity;
	/**
	 * ChangeCpLoadResultCallback passes the activity's own groups list here, both on construction
	 * and in updateGroups, so the two share one list.
	 */
	private List<ListGroup> groups;
	private Context context;
	ChangeCpViewHolder holder;

	public ChangeCpListAdapter(ChangeCPListMainActivity activity, Context context, List groups) {
		this.activity = activity;
		this.context = context;
		this.groups = groups;
	}

	/**
	 * Passing the same list that was just appended to still updates the view, because
	 * notifyDataSetChanged makes it read counts and rows again.
	 */
	public void updateGroups(List<ListGroup> groups) {
		this.groups = groups;
		notifyDataSetChanged();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return this.groups.get(groupPosition).getItems().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, matching hasStableIds returning false, so an id follows the
		// position and not the voucher.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		this.holder = new ChangeCpViewHolder(this.activity);
		// A recycled view brings its holder in its plain tag, so the lookups by id run only when a
		// row is first inflated. The keyed position tags set below are kept apart from that plain
		// tag and do not overwrite the holder.
		if (convertView == null) {
			convertView = View.inflate(this.context, R.layout.item_checkpoint_list, null);
			this.holder.typeText = ((TextView) convertView.findViewById(R.id.tv_cplist_type));
			this.holder.statusText = ((TextView) convertView.findViewById(R.id.tv_cplist_status));
			this.holder.cpNameText = ((TextView) convertView.findViewById(R.id.tv_cplist_cpname));
			this.holder.timeText = ((TextView) convertView.findViewById(R.id.tv_cplist_time));
			this.holder.reasonText = ((TextView) convertView
					.findViewById(R.id.tv_checkpoint_change_reason));
			convertView.setTag(this.holder);
		} else {
			this.holder = ((ChangeCpViewHolder) convertView.getTag());
		}
		ListItem item = this.groups.get(groupPosition).getItems().get(childPosition);
		this.holder.typeText.setText(item.getTitle());
		this.holder.statusText.setText(item.getSuperscript());
		this.holder.cpNameText.setText(item.getSubtitle());
		this.holder.timeText.setText(item.getSubscript());
		// Every item must carry a "reason" extend entry. An empty or null value hides the field,
		// and any other value shows it. Visibility is set on both paths because a recycled row
		// keeps whatever state its last item left.
		String reason = item.getExtend().get("reason").getValue();
		if (TextUtils.isEmpty(reason))
			this.holder.reasonText.setVisibility(View.GONE);
		else {
			this.holder.reasonText.setVisibility(View.VISIBLE);
			this.holder.reasonText.setText(reason);
		}
		// positions are read back by the long-click listener
		convertView.setTag(R.id.groupdetail_item_image, Integer.valueOf(groupPosition));
		convertView.setTag(R.id.groupdetail_item_left_text, Integer.valueOf(childPosition));
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return this.groups.get(groupPosition).getItems().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this.groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this.groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		// A new header view is inflated on every call; convertView is not reused for groups.
		View group_view = View.inflate(this.context, R.layout.layout_leave_group_view, null);
		TextView group_name_text = (TextView) group_view.findViewById(R.id.tv_leave_groupname);
		String groupName = this.groups.get(groupPosition).getGroupname();
		group_name_text.setText(groupName);
		return group_view;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Rows must be selectable for the child click listener to receive taps.
		return true;
	}
}
