/*
 * Receives the bitmap produced by ImagePicker once an image has been picked.
 */
package wa.android.common.image;

import android.graphics.Bitmap;

public interface PickCallback {
    public void onPicked(Bitmap bmp);
}
