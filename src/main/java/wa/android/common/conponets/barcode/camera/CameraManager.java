/*
 * Supplies the centered rectangle of the screen within which barcodes are framed. It computes the
 * rectangle once from the camera resolution and caches it. The static block fixes SDK_INT from the
 * build's SDK string, and ViewfinderView fetches the shared instance to draw around the rectangle.
 */
package wa.android.common.conponets.barcode.camera;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;

public final class CameraManager {

	private static final String TAG = CameraManager.class.getSimpleName();

	static final int SDK_INT;

	private CameraResolution resolution;
	private Camera camera;
	private Rect framingRect;

	static {
		int sdkInt;
		try {
			sdkInt = Integer.parseInt(Build.VERSION.SDK);
		} catch (NumberFormatException nfe) {
			// Non-numeric SDK strings fall back to 10000.
			sdkInt = 10000;
		}
		SDK_INT = sdkInt;
	}

	private static CameraManager instance;

	public static CameraManager getInstance() {
		return instance;
	}

	/**
	 * For a 1080x1920 resolution, width is 810 and height 1440 is clamped to 640, giving offsets
	 * 135 and 640. Returns null without caching while no camera is set.
	 */
	public Rect getFramingRect() {
		if (framingRect == null) {
			if (camera == null) {
				return null;
			}
			Point screenResolution = resolution.getResolution();
			int width = screenResolution.x * 3 / 4;
			if (width < 240) {
				width = 240;
			} else if (width > 960) {
				width = 960;
			}
			int height = screenResolution.y * 3 / 4;
			if (height < 240) {
				height = 240;
			} else if (height > 640) {
				height = 640;
			}
			int leftOffset = (screenResolution.x - width) / 2;
			int topOffset = (screenResolution.y - height) / 2;
			framingRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + height);
			Log.d(TAG, "Calculated framing rect: " + framingRect);
		}
		return framingRect;
	}

}
