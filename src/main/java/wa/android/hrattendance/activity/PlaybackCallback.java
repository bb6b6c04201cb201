/*
 * Updates LeaveAttachmentListActivity during audio playback: each tick shows the count as
 * remaining seconds in playTitle, and the end closes the play dialog and shows a playback-finished
 * message.
 */
package wa.android.hrattendance.activity;

import wa.android.common.widget.audio.PlayerCallback;
import wa.android.dialog.DialogUtil;

class PlaybackCallback implements PlayerCallback {
	final LeaveAttachmentListActivity activity;
	PlaybackCallback(LeaveAttachmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFinished() {
		activity.playDialog.dismiss();
		DialogUtil.showMessage("播放结束", activity);
	}

	@Override
	public void onTick(int i) {
		activity.playTitle.setText("剩余时间:" + i + "秒");
	}
}
