/*
 * Expandable list adapter over RecordTable groups whose rows can be checked one at a time or a
 * whole group at once. Row checkboxes use TaskItemCheckListener and header checkboxes use
 * TaskGroupCheckListener. Both update the rows' selected state and the selectedKeys list, then
 * refresh. toggleItem keeps a group's flag true exactly when at least one of its rows is selected,
 * and a header shows a partial look when some, but not all, of its rows are.
 */
package wa.android.hrattendance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import wa.android.hrattendance.model.RecordTable;
import wa.android.hrattendance.model.SelectableRow;

import galnovex.u8.ma.hrattendance.R;

public class TaskGroupAdapter extends BaseExpandableListAdapter {

	private Context context;
	/**
	 * Package-private so TaskGroupCheckListener can read and change the groups directly.
	 */
	List<RecordTable> groups;
	private LayoutInflater inflater;
	/**
	 * Keys take the form group,child, such as 1,3 for row 3 of group 1. Only the two check
	 * listeners change this list; toggleItem does not touch it.
	 */
	public List<String> selectedKeys = new ArrayList<String>();
	/**
	 * When false, both row and header checkboxes are hidden, but selections are kept. The setter
	 * does not refresh, so the change appears on the next redraw.
	 */
	private boolean checkable = true;

	public TaskGroupAdapter(Context context, List<RecordTable> groups) {
		this.context = context;
		this.groups = groups;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Takes the child position first and the group second. It flips one row, recounts the selected
	 * rows in its group and sets the flag when any is selected. For example, unchecking the only
	 * selected row of three leaves 0 selected and clears the flag.
	 */
	public void toggleItem(int childPosition, int groupPosition) {
		groups.get(groupPosition).getRow(childPosition)
				.toggleSelected();
		int selectedItemsNum = 0;
		RecordTable group = groups.get(groupPosition);
		for (int i = 0, l = group.getRowCount(); i < l; i++) {
			if (groups.get(groupPosition).getRow(i)
					.isSelected()) {
				selectedItemsNum++;
			}
		}
		groups.get(groupPosition).setFlag(selectedItemsNum > 0);
		this.notifyDataSetChanged();
	}

	public void setCheckable(boolean checkable) {
		this.checkable = checkable;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getRow(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		SelectableRow row = groups.get(groupPosition).getRow(
				childPosition);

		// Rows reuse convertView through the TaskViewHolder tag, so every field below must be set
		// on each call, or a recycled row would show stale data.
		TaskViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new TaskViewHolder();
			convertView = inflater.inflate(R.layout.taskmain_list_item, null);

			viewHolder.titleView = (TextView) convertView
					.findViewById(R.id.taskmainlistitem_titleTextView_1);

			viewHolder.subtitleView = (TextView) convertView
					.findViewById(R.id.taskmainlistitem_titleTextView_2);

			viewHolder.dateView = (TextView) convertView
					.findViewById(R.id.taskmainlistitem_dateTextView);

			viewHolder.checkBox = (CheckBox) convertView
					.findViewById(R.id.taskmainlistitem_typeCheckBox);
			
			viewHolder.panel = convertView
					.findViewById(R.id.taskmainlistitem_panel);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (TaskViewHolder) convertView.getTag();
		}
		if (checkable)
			viewHolder.checkBox.setVisibility(View.VISIBLE);
		else
			viewHolder.checkBox.setVisibility(View.GONE);
		viewHolder.checkBox.setChecked(row.isSelected());
		// A new listener is attached on each call because a recycled checkbox may now stand for a
		// different row.
		viewHolder.checkBox.setOnClickListener(new TaskItemCheckListener(this,
				groupPosition, childPosition));

		// Rows alternate white and near-white by position, starting with white for row 0.
		if (childPosition % 2 == 0)
			viewHolder.panel.setBackgroundColor(Color.rgb(255, 255, 255));
		else
			viewHolder.panel.setBackgroundColor(Color.rgb(250, 250, 250));

		// The title must not be null, since its length is measured below.
		String title = groups.get(groupPosition).getFieldValue(childPosition,
				"title");
		String date = groups.get(groupPosition).getFieldValue(childPosition,
				"date");

		WindowManager wm=(WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		int screenWidth=wm.getDefaultDisplay().getWidth();
		// The usable title width is the screen width minus the taskTitleDelPadding dimension.
		int windowWidth=context.getResources().getDimensionPixelSize(R.dimen.taskTitleDelPadding);
		int textViewWidth=screenWidth-windowWidth;
		// split the title over two lines once it no longer fits the first one
		float textPaintWidth = 0;
		// Measures the first i characters for i from 0 up to the full length. At the first i that
		// is too wide, the first i-1 characters stay in the title view and the rest move to the
		// subtitle view. For example, if the 11th character overflows, characters 0 to 9 stay on
		// the first line.
		for(int i = 0, l = title.length(); i <= l; i++){
			textPaintWidth = viewHolder.titleView.getPaint().measureText(title, 0, i);
			if(textPaintWidth > textViewWidth){
				// The split index i-1 is never negative, because measuring 0 characters gives
				// width 0.
				String title_1 = title.substring(0, i-1);
				String title_2 = title.substring(i-1, title.length());
				viewHolder.titleView.setText(title_1);
				viewHolder.subtitleView.setText(title_2);
				break;
			}
		}
		// The loop measures the whole title, so this holds only when the full title fits.
		if(textPaintWidth <= textViewWidth){
			viewHolder.titleView.setText(title);
			viewHolder.subtitleView.setText("");
		}
		viewHolder.dateView.setText(date);
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return groups.get(groupPosition).getRowCount();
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
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// Builds a fresh header on each call and counts the selected rows to choose the checkbox
		// look: some but not all selected gives the partial drawable, and none or all gives the
		// normal one.
		RecordTable group = (RecordTable) getGroup(groupPosition);
		LayoutInflater inflater = LayoutInflater.from(context);
		View currView = inflater.inflate(R.layout.layout_group_item, null);
		String groupname = groups.get(groupPosition).getTitle();
		TextView tv_groupname = (TextView) currView
				.findViewById(R.id.groupNameTextView);
		tv_groupname.setText(groupname);
		CheckBox checkBox = (CheckBox) currView
				.findViewById(R.id.task_group_checkbox);
		int selectedRowsNum = 0;
		int rowNum = group.getRowCount();
		for (int i = 0; i < rowNum; i++) {
			if (group.getRow(i).isSelected())
				selectedRowsNum++;
		}
		// The checked state comes from the group flag, not from the count, so it depends on the
		// listeners and toggleItem keeping the flag in step.
		checkBox.setChecked(group.isFlag());
		if (selectedRowsNum > 0 && selectedRowsNum < rowNum)
			checkBox.setBackgroundResource(R.drawable.audit_checkbox_group);
		else
			checkBox.setBackgroundResource(R.drawable.checkbox_common);
		checkBox.setOnClickListener(new TaskGroupCheckListener(this, groupPosition));
		if (checkable)
			checkBox.setVisibility(View.VISIBLE);
		else
			checkBox.setVisibility(View.GONE);
		return currView;
	}

	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
