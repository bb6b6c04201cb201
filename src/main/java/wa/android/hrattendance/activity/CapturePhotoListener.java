/*
 * Uploads a picked image: it keeps the bitmap on the activity and names it jpg_ plus a 14-digit
 * yyyyMMddHHmmss timestamp. It then sends the Base64 content through sendRequest with the
 * timestamp and name as the upload arguments.
 */
package wa.android.hrattendance.activity;

import android.graphics.Bitmap;

import java.text.SimpleDateFormat;
import java.util.Date;

import wa.android.common.image.PickCallback;
import wa.android.common.util.CodecUtils;

class CapturePhotoListener implements PickCallback {

	final LeaveAttachmentListActivity activity;
	
	CapturePhotoListener(LeaveAttachmentListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPicked(Bitmap bitmap) {
		Date d = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String date = sdf.format(d);
		activity.bitmap = bitmap;
		String fileName = "jpg_" + date + ".jpg";
		String bitmapStr = CodecUtils.bitmapToBase64(bitmap);							
		activity.sendRequest(null, null, date, fileName, bitmapStr, null);
	}
	
}
