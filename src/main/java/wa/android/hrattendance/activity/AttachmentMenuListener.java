/*
 * Acts on the action-sheet choice for the row whose position AttachmentLongClickListener stored in
 * retryCount, reading lock, fileid and filetype from the record set at sortIndex. Delete removes a
 * cached copy before asking the server to delete. A lock or unlock choice sends the toggled lock
 * value through sendRequest.
 */
package wa.android.hrattendance.activity;

import android.util.Log;

import java.io.File;

import wa.android.common.util.FileUtils;
import wa.android.dialog.ActionSheetListener;

class AttachmentMenuListener implements ActionSheetListener {

	final AttachmentLongClickListener parent;
	
	AttachmentMenuListener(AttachmentLongClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onItemSelected(String selectedLabel, int itemIndex) {

		
		
		if (selectedLabel.equals("删除附件")) {
			// Lock "0" allows deletion; only jpg and m4a rows reach a delete request here, each
			// first removing its local cache file named type_fileid.type.
			if (parent.activity.attachments.get(parent.activity.sortIndex).getRecordValue(parent.activity.retryCount, "lock")
					.equals("0")) {
				String fileid = parent.activity.attachments.get(parent.activity.sortIndex).getRecordValue(parent.activity.retryCount, "fileid");
				
				if (parent.activity.attachments.get(parent.activity.sortIndex).getRecordValue(parent.activity.retryCount, "filetype").equals("jpg")) {
					String filepath = FileUtils.ensureCacheDir(parent.activity) + "jpg_" + fileid + ".jpg";
					File file = new File(filepath);
					
					if (file.exists()) {
						file.delete();
						Log.v("提示", "本地图片缓存删除成功");
					}
					parent.activity.sendRequest(fileid, null, null, null, null, "delete");
				} else if (parent.activity.attachments.get(parent.activity.sortIndex).getRecordValue(parent.activity.retryCount, "filetype").equals("m4a")) {
					String filepath = FileUtils.ensureCacheDir(parent.activity) + "m4a_" + fileid +".m4a";
					File file = new File(filepath);
					
					if (file.exists()) {
						file.delete();
						Log.v("提示", "本地录音缓存删除成功");
					}
					parent.activity.sendRequest(fileid, null, null, null, null, "delete");
				}
			}
			
			// When delete is chosen on a row whose lock is "1", the code sends lock value "0"
			// instead of a delete request.
			if (parent.activity.attachments.get(parent.activity.sortIndex).getRecordValue(parent.activity.retryCount, "lock")
					.equals("1")) {
				String id = parent.activity.attachments.get(parent.activity.sortIndex).getRecordValue(parent.activity.retryCount, "fileid");
				parent.activity.sendRequest(id, "0", null, null, null, null);
			}
		} else if (selectedLabel.equals("加锁") || selectedLabel.equals("解锁")) {
			String id = parent.activity.attachments.get(parent.activity.sortIndex).getRecordValue(parent.activity.retryCount, "fileid");
			// The new lock value is the opposite of the current one: "0" becomes "1", and any
			// other value becomes "0".
			String s = "0";
			
			if (parent.activity.attachments.get(parent.activity.sortIndex).getRecordValue(parent.activity.retryCount, "lock")
					.equals("0")) {
				s = "1";
			}
			parent.activity.sendRequest(id, s, null, null, null, null);
		}
	}

}
