/*
 * Binds a list of CheckpointItem rows to a row layout with a name, a tag and a clickable action
 * text. The action text works as a join toggle when the item's location type is "near" and as a
 * leave toggle when it is "current". Its label and background follow the item's joined flag.
 * getView reuses recycled rows through a CheckpointViewHolder kept as the view tag. The two update
 * methods are shared with CheckpointClickListener, which calls them again after it flips the flag.
 */
package wa.android.hrattendance.change_checkpoint.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import nc.vo.wa.component.common.DataItem;

import galnovex.u8.ma.hrattendance.R;

/**
 * 自定义checkpointgAdapter
 * 
 * 
 */
public class CheckpointAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<CheckpointItem> items;

	public CheckpointAdapter(Context context, List<CheckpointItem> items) {
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	/**
	 * 切换我要加入按钮显示状态
	 * 
	 * @param isJoined
	 * @param tvButton
	 */
	public void updateJoinButton(boolean isJoined, TextView tvButton) {
		// A joined item shows the cancel label on the neutral background; a not-joined item shows
		// the join prompt on the join background.
		if (isJoined) {
			tvButton.setText("取消加入");
			tvButton.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.checkpoint_btn_normal_bg));
		} else {
			tvButton.setText("我要加入");
			tvButton.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.checkpoint_btn_join_bg));
		}
	}

	/**
	 * 切换我要脱离按钮显示状态
	 * 
	 * @param isJoined
	 * @param tvButton
	 */
	public void updateLeaveButton(boolean isJoined, TextView tvButton) {
		// Same scheme as updateJoinButton, but the not-joined state uses the leave wording and the
		// leave background.
		if (isJoined) {
			tvButton.setText("取消脱离");
			tvButton.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.checkpoint_btn_normal_bg));
		} else {
			tvButton.setText("我要脱离");
			tvButton.setBackgroundDrawable(context.getResources().getDrawable(
					R.drawable.checkpoint_btn_leave_bg));
		}
	}

	public int getCount() {
		return items.size();
	}

	/**
	 * Returns the position itself, not the CheckpointItem, so a caller that wants the item must
	 * read it from the list.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		CheckpointViewHolder holder = null;
		View view = convertView;
		if (view == null) {
			holder = new CheckpointViewHolder(this);
			view = inflater
					.inflate(R.layout.checkpoint_join_list_item, null);
			holder.nameText = ((TextView) view.findViewById(R.id.TextView01));
			holder.tagText = ((TextView) view.findViewById(R.id.TextView02));
			holder.actionButton = ((TextView) view
					.findViewById(R.id.tvClickButton));
			view.setTag(holder);
			// The id is set only when the row is first inflated, so a recycled row keeps the id of
			// the position it was created for.
			view.setId(position);

	} else {
			holder = (CheckpointViewHolder) view.getTag();
		}

		CheckpointItem item = this.items.get(position);
		DataItem dataItem = item.getDataItem();
		holder.nameText.setText(dataItem.getName());
		holder.tagText.setText(dataItem.getTag());

		// For any other location type, including null, the button keeps the text and background it
		// already had, whether from the layout or from the row it was recycled from.
		if ("near".equals(item.getLocationType())) {
			updateJoinButton(item.isJoined(), holder.actionButton);
		} else if ("current".equals(item.getLocationType())) {
			updateLeaveButton(item.isJoined(), holder.actionButton);
		}

		// A new listener is attached on every bind so that a recycled row toggles the item it now
		// shows, not the one it showed before.
		holder.actionButton.setOnClickListener(new CheckpointClickListener(
				this, item));

		return view;
	}

}
