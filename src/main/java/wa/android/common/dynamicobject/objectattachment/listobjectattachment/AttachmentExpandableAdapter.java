/*
 * Adapter for an expandable list: groups are title strings, and children are AttachmentItem lists
 * indexed in parallel with the groups. setInflater, setGroups and setChildren must be called
 * before the list asks for views, since those fields start out null. getChildView picks one of two
 * row layouts by whether activityClass's string form contains "ActionDetailActivity". In both
 * layouts it reuses an AttachmentItemViewHolder kept in the view's tag. Group views are inflated
 * fresh every time.
 */
package wa.android.common.dynamicobject.objectattachment.listobjectattachment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import wa.android.common.Drawables;
import wa.android.common.LayoutIds;
import wa.android.common.ViewIds;

public class AttachmentExpandableAdapter extends BaseExpandableListAdapter {

	private Context context;
	/**
	 * The class name text of this value picks the child layout and the default icon in
	 * getChildView.
	 */
	private Class<?> activityClass;
	private LayoutInflater inflater;
	private List<String> groups;
	private List<List<AttachmentItem>> children;
	/**
	 * Shared by all rows and overwritten on each getChildView call, so it only ever refers to the
	 * most recently bound child.
	 */
	private AttachmentItemViewHolder holder;
	private int flags;


	public AttachmentExpandableAdapter(Context context, Class<?> activityClass,
			int flags) {
		this.context = context;
		this.activityClass = activityClass;
		this.flags = flags;
	}

	public void setInflater(LayoutInflater inflater) {
		this.inflater = inflater;
	}

	
	/**
	 * The list is kept by reference, so the caller's later changes to it are visible here.
	 */
	public void setGroups(List<String> items) {
		this.groups = items;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return super.areAllItemsEnabled();
	}

	/**
	 * For every group index below getGroupCount there must be a matching entry, because
	 * getChildrenCount and getChild index this list by group position.
	 */
	public void setChildren(List<List<AttachmentItem>> children) {
		this.children = children;
	}

	public Object getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition).get(childPosition);
	}

	public long getChildId(int groupPosition, int childPosition) {
		// Child ids are unique only within their group.
		return childPosition;
	}

	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Class.toString gives "class " followed by the fully qualified name, so contains matches
		// the simple name anywhere in it.
		if(!activityClass.toString().contains("ActionDetailActivity")){
			if (convertView == null) {
				holder = new AttachmentItemViewHolder();
				convertView = inflater.inflate(LayoutIds.walayout_list_item, null);

				holder.setIcon((ImageView) convertView.findViewById(ViewIds.listicon_image_view));
				holder.getIcon().setVisibility(View.VISIBLE);
				// The icon is chosen only when a view is inflated, so recycled views keep it. The
				// CustomerDetailActivity branch leaves whatever image the layout defines.
				if (activityClass.toString().contains("ClueDetailActivity")) {
					holder.getIcon().setImageResource(Drawables.lead);
				} else if (activityClass.toString().contains(
						"CustomerDetailActivity")) {

				} else if (activityClass.toString().contains(
						"ContactDetailActivity")) {
					holder.getIcon().setImageResource(Drawables.lead);

				} else {
					holder.getIcon().setImageResource(Drawables.lead);
				}

				holder.setHeadline((TextView) convertView.findViewById(ViewIds.list_des_headline_text_view));

				holder.setDescription((TextView) convertView.findViewById(ViewIds.list_des_text_view));
				holder.setArrow((ImageView) convertView.findViewById(ViewIds.list_click_arrow_imageview));
				holder.setLabel((TextView) convertView.findViewById(ViewIds.list_label_text_right));
				convertView.setTag(holder);

			} else {
				holder = (AttachmentItemViewHolder) convertView.getTag();
			}
			AttachmentItem item = children.get(groupPosition).get(childPosition);
			// Title and subtitle are only shown when non-null, and are hidden otherwise.
			if (item.getTitle() != null && item.isVisible()) {
				holder.getHeadline().setText(item.getTitle());
				holder.getHeadline().setVisibility(View.VISIBLE);
			} else {
				holder.getHeadline().setText(null);
				holder.getHeadline().setVisibility(View.GONE);
			}
			if (item.getSubtitle() != null) {
				holder.getDescription().setText(item.getSubtitle());
				holder.getDescription().setVisibility(View.VISIBLE);
			} else {
				holder.getDescription().setText(null);
				holder.getDescription().setVisibility(View.GONE);
			}
			// A flag of exactly "Y" shows the label with the maincontact background; any other
			// flag, including null, hides it.
			if (item.getFlag() != null && item.getFlag().equals("Y")) {
				holder.getLabel().setBackgroundResource(Drawables.maincontact);
				holder.getLabel().setVisibility(View.VISIBLE);
			} else {
				holder.getLabel().setVisibility(View.GONE);
			}

			// Flags "1" and "0" set the same background; other flags leave the icon background as
			// the previous binding set it.
			if (item.getFlag() != null && item.getFlag().equals("1")) {
				holder.getIcon().setBackgroundResource(Drawables.lead);
			} else if (item.getFlag() != null && item.getFlag().equals("0")) {
				holder.getIcon().setBackgroundResource(Drawables.lead);
			}

			// Backgrounds alternate per group: even positions are lighter (240 gray) and odd ones
			// darker (225). Each group therefore starts with a light row.
			if (childPosition % 2 == 1) {
				convertView.setBackgroundColor(Color.rgb(225, 225, 225));
			} else {
				convertView.setBackgroundColor(Color.rgb(240, 240, 240));
			}
			// Rows are made non-focusable, so focus and clicks are handled by the list rather than
			// the row view.
			convertView.setFocusable(false);
			convertView.setFocusableInTouchMode(false);
		} else if (activityClass.toString().contains("ActionDetailActivity")){
			if (convertView == null) {
				holder = new AttachmentItemViewHolder();
				convertView = inflater.inflate(LayoutIds.layout_actionlist_item, null);
				holder.setIcon((ImageView) convertView.findViewById(ViewIds.actionmainlist_item_actionImageView));
				holder.setHeadline((TextView) convertView.findViewById(ViewIds.actionmainlist_item_name));
				holder.setDescription((TextView) convertView.findViewById(ViewIds.actionmainlist_item_successrate));
				holder.setArrow((ImageView) convertView.findViewById(ViewIds.actionmainlist_item_arrowImageView));
				holder.setLabel((TextView) convertView.findViewById(ViewIds.actionmainlist_item_type));
				holder.setRightLabel((TextView) convertView.findViewById(ViewIds.actionmainlist_item_tage));
				convertView.setTag(holder);
			} else {
				holder = (AttachmentItemViewHolder) convertView.getTag();
			}
			AttachmentItem item = children.get(groupPosition).get(childPosition);
			// This layout swaps the fields: the subtitle goes in the headline and the title in the
			// description. The flag text is shown in red and the tag on the right.
			holder.getHeadline().setText(item.getSubtitle());
			holder.getDescription().setText(item.getTitle());
			holder.getIcon().setImageResource(Drawables.lead);
			holder.getLabel().setText(item.getFlag());
			holder.getLabel().setTextColor(Color.RED);
			holder.getRightLabel().setText(item.getTag());

			if (childPosition % 2 == 1) {
				convertView.setBackgroundColor(Color.rgb(225, 225, 225));
			} else {
				convertView.setBackgroundColor(Color.rgb(240, 240, 240));
			}
			convertView.setFocusable(false);
			convertView.setFocusableInTouchMode(false);
		}
	return convertView;
	}

	public int getChildrenCount(int groupPosition) {
		return children.get(groupPosition).size();
	}

	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	public int getGroupCount() {
		return groups.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isExpanded,View convertView, ViewGroup parent) {
			// convertView is ignored, so each call inflates a new group view whose divider text is
			// the group title.
			View view = inflater.inflate(LayoutIds.layout_list_group, null);
		
			((TextView) view.findViewById(ViewIds.dividerChar)).setText(groups.get(groupPosition));
			
		return view;
	}

	/**
	 * Model含有稳定的ID每一个对象是唯一标识与ID。这是方便各种集合的类如ListView缓存数据，不用刷新。
	 * 此处ID不稳定，返回false
	 */
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Every child is selectable, so the list delivers child clicks for all rows.
	 */
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
