/*
 * Holds the resolution point that CameraManager reads to size its framing rectangle; it exposes
 * only a getter.
 */
package wa.android.common.conponets.barcode.camera;

import android.graphics.Point;

import java.util.regex.Pattern;

final class CameraResolution {

	private static final String TAG = CameraResolution.class.getSimpleName();

	private static final Pattern COMMA_PATTERN = Pattern.compile(",");

	private Point resolution;

	Point getResolution() {
		return resolution;
	}

}
