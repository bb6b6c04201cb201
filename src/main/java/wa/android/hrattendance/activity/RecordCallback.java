/*
 * Drives recording for LeaveAttachmentListActivity. Progress ticks show the remaining seconds in
 * recordTitle, and a started state opens the record dialog. A failed start stops the recorder and
 * reports that the device cannot record. A finished recording is uploaded.
 */
package wa.android.hrattendance.activity;

import android.util.Base64;

import java.text.SimpleDateFormat;
import java.util.Date;

import wa.android.common.widget.audio.RecorderCallback;

class RecordCallback implements RecorderCallback {
	final LeaveAttachmentListActivity activity;

	RecordCallback(LeaveAttachmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(int i) {
		activity.recordTitle.setText("剩余时间:" + i + "秒");
	}

	@Override
	public void onState(boolean isRecording) {
		if (isRecording) {
			activity.recordDialog.show();
		} else {
			activity.recorder.stop();
			activity.showToast("此设备不支持录音");
		}
	}

	@Override
	public void onRecorded(byte[] data) {
		if (activity.recordDialog != null && activity.recordDialog.isShowing()) {
			activity.recordDialog.dismiss();
		}

		// The recording is named from a yyyyMMddHHmmss timestamp, giving m4a_<timestamp>.m4a. Its
		// bytes are kept on the activity and sent Base64-encoded with the timestamp as the prefix.
		Date convertTime = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String fileNamePrefix = sdf.format(convertTime);
		activity.data = data;

		String fileName = "m4a" + "_" + fileNamePrefix + ".m4a";

		String base64 = Base64.encodeToString(activity.data, Base64.DEFAULT);
		activity.sendRequest(null, null, fileNamePrefix, fileName, base64, null);
	}
}
