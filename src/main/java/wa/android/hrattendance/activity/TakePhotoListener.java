/*
 * Uploads a camera photo the same way as a picked image. It stores the bitmap on the activity and
 * names it jpg_ plus a yyyyMMddHHmmss timestamp. It then sends the Base64 content through
 * sendRequest and logs the activity at debug level.
 */
package wa.android.hrattendance.activity;

import android.graphics.Bitmap;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import wa.android.common.photo.PhotoCallback;
import wa.android.common.util.CodecUtils;

class TakePhotoListener implements PhotoCallback {

	final LeaveAttachmentListActivity activity;
	
	TakePhotoListener(LeaveAttachmentListActivity activity) {
		this.activity = activity;
		
	}
	
	@Override
	public void onBitmapReady(Bitmap bitmap) {
		Date d = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String date = sdf.format(d);
		activity.bitmap = bitmap;
		String fileName = "jpg_" + date + ".jpg";
		String bitmapStr = CodecUtils.bitmapToBase64(bitmap);							
		activity.sendRequest(null, null, date, fileName, bitmapStr, null);
		Log.println(Log.DEBUG, "ATTACHMENT", "TakeEnd:" + activity.toString());						
	}
	
}
