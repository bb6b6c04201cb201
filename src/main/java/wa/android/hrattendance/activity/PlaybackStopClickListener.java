/*
 * On click, stops the activity's player and then closes the play dialog.
 */
package wa.android.hrattendance.activity;

import android.view.View;

class PlaybackStopClickListener implements View.OnClickListener {
	final LeaveAttachmentListActivity activity;
	PlaybackStopClickListener(LeaveAttachmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.player.stop();
		activity.playDialog.dismiss();
	}
}
