/*
 * Handles a tap on a row's action text: it flips the item's joined flag, then asks the adapter to
 * redraw the tapped view. It picks the join or leave look by the item's location type.
 */
package wa.android.hrattendance.change_checkpoint.view;

import android.view.View;
import android.widget.TextView;

class CheckpointClickListener implements View.OnClickListener {
	private final CheckpointItem item;
	final CheckpointAdapter adapter;

	CheckpointClickListener(CheckpointAdapter adapter, CheckpointItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		// The flag is flipped before the redraw, so the button shows the new state. For example, a
		// "near" item that is not joined becomes joined and its button switches to the cancel
		// label. The tapped view is cast to TextView.
		item.setJoined(!item.isJoined());
		if ("near".equals(item.getLocationType())) {
			adapter.updateJoinButton(item.isJoined(), (TextView) view);
		} else if ("current".equals(item.getLocationType())) {
			adapter.updateLeaveButton(item.isJoined(), (TextView) view);
		}
	}
}
