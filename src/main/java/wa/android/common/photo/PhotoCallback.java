/*
 * Receives the bitmap decoded from a completed camera capture.
 */
package wa.android.common.photo;

import android.graphics.Bitmap;

public interface PhotoCallback {

	void onBitmapReady(Bitmap bitmap);

}
