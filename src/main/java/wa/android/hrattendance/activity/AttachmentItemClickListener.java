/*
 * Opens an attachment tapped in the list, reading its type, size, id and name by row position from
 * the record set at sortIndex. Files above the size limit stored in the attsize_settings
 * preferences are refused. Images open in the image detail screen, and m4a recordings play from
 * cache or are requested. Other types are previewed in the text detail screen or requested for an
 * external viewer. Before each request it sets fileDir, fileName and pending on the activity, then
 * calls sendRequest with the "content" operation.
 */
package wa.android.hrattendance.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import wa.android.common.util.FileUtils;

class AttachmentItemClickListener implements AdapterView.OnItemClickListener {

	final LeaveAttachmentListActivity activity;
	
	AttachmentItemClickListener(LeaveAttachmentListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The type is lower-cased so that JPG and jpg take the same branch.
		String itemType = activity.attachments.get(activity.sortIndex).getRecordValue(position, "filetype").toLowerCase();

		SharedPreferences sp = activity.getSharedPreferences("attsize_settings", Context.MODE_PRIVATE);
		// With no stored setting the limit is "500", compared against the record's filesize; a
		// filesize of 620 exceeds 500, so only a toast is shown.
		String attachmentsize = sp.getString("attsize", "500");	
		Double fileSize = Double.valueOf(activity.attachments.get(activity.sortIndex).getRecordValue(position, "filesize"));
		Double attSize = Double.parseDouble(attachmentsize);
		//大于某个阈值不打开
		if(fileSize>attSize){
			activity.showToast("文件大小超过"+attachmentsize+"KB，请到PC端查看");
			return;
		}
		
		if (itemType.equals("jpg") || itemType.equals("bmp")
				|| itemType.equals("png") || itemType.equals("jpeg")) {
			Log.i("++++++++click3+++++++", "+++++++click3+++++++");
			String fileid = activity.attachments.get(activity.sortIndex).getRecordValue(position, "fileid");
			// The cache name is type_fileid.type, e.g. png_42.png under the cache directory, and
			// is passed on as attachmentCacheFilePath.
			String filepath = FileUtils.ensureCacheDir(activity) + itemType + "_"+ fileid  +"." + itemType;
			Intent intent = new Intent();
			intent.setClass(activity, LeaveAttachmentImageDetailActivity.class);
			intent.putExtra("fileid", fileid);
			intent.putExtra("attachmentCacheFilePath", filepath);				
			intent.putExtra("filename", activity.attachments.get(activity.sortIndex).getRecordValue(position, "filename"));
			intent.putExtra("classid", activity.classId);
			intent.putExtra("objectId", activity.objectId);					
			activity.startActivity(intent);
		} else if (itemType.equals("m4a")) {
			String fileid = activity.attachments.get(activity.sortIndex).getRecordValue(position, "fileid");
			String filepath = FileUtils.ensureCacheDir(activity) + "m4a_" + fileid + ".m4a";
			
			// A recording already in the cache is played directly; otherwise it is requested with
			// pending set to false.
			if (activity.fileExists(filepath)) {
				activity.playDialog.show();
				activity.player.play(FileUtils.ensureCacheDir(activity), "m4a_" + fileid + ".m4a");
			} else {
				activity.fileDir = itemType;
				activity.fileName = fileid;
				activity.pending = false;
				activity.sendRequest(fileid, null, null, null, null, "content");
			}
		} else {
			Log.i("++++++++click3+++++++", "+++++++click3+++++++");
			String fileid = activity.attachments.get(activity.sortIndex).getRecordValue(position, "fileid");
			
			// Unsupported types stop here; previewable types go to the text screen, and the rest
			// need a MIME type and an installed viewer before anything is requested.
			if (!activity.isSupportedType(itemType)) {
				activity.showToast("手机无法打开该文件，请到PC端查看。");
			} else if (activity.isPreviewable(itemType)) {
				Intent intent = new Intent();
				intent.setClass(activity, LeaveAttachmentTextDteailActivity.class);
				intent.putExtra("fileid", fileid);
				intent.putExtra("savePath", FileUtils.ensureCacheDir(activity));
				intent.putExtra("filename", itemType + "_" + fileid + "." + itemType);
				intent.putExtra("fileattachmentname", activity.attachments.get(activity.sortIndex).getRecordValue(position, "filename"));
				intent.putExtra("classid", activity.classId);
				intent.putExtra("objectId", activity.objectId);
				intent.putExtra("filetype", itemType);
				activity.startActivity(intent);
			} else {
				String type = activity.getMimeType(itemType);
				
				if ("".equals(type)) {
					activity.showToast("文件类型不支持，请到PC端查看。");
				} else {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setType(type);
					
					// queryIntentActivities lists the apps that can handle an ACTION_VIEW intent
					// of this type; an empty list means nothing can open it, so no request is
					// sent.
					if (activity.getPackageManager().queryIntentActivities(intent, 0).size() == 0) {
						activity.showToast("手机无法打开该文件，请到PC端查看。");
					} else {
						activity.fileDir = itemType;
						activity.fileName = fileid;
						activity.pending = true;
						activity.sendRequest(fileid, null, null, null, null, "content");
					}
				}
			}
		}
	}
	
}
