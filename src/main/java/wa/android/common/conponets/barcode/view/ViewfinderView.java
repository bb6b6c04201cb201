/*
 * Draws the scanning overlay around the framing rectangle from CameraManager: a mask outside it,
 * then either a result bitmap or a border, a pulsing laser line and candidate points. Each pass
 * without a result schedules the next one 100 ms later over the frame only, which steps the laser
 * alpha and rotates the point sets.
 */
package wa.android.common.conponets.barcode.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.Collection;
import java.util.HashSet;

import wa.android.common.ColorIds;
import wa.android.common.conponets.barcode.camera.CameraManager;

/**
 * Draws the viewfinder rectangle with a darkened area outside it, as well as the laser scanner animation and result
 * points.
 * 
 */
public final class ViewfinderView extends View {

	/**
	 * One laser pulse: the alpha rises to opaque and falls back over eight passes, about 800 ms at
	 * the 100 ms repaint interval.
	 */
	private static final int[] SCANNER_ALPHAS = { 0, 64, 128, 192, 255, 192, 128, 64 };

	private final Paint paint;
	/**
	 * While this is non-null, the mask switches to resultColor and this bitmap replaces the
	 * border, laser and points; onDraw then schedules no further repaint.
	 */
	private Bitmap resultBitmap;
	private final int maskColor;
	private final int resultColor;
	private final int frameColor;
	private final int laserColor;
	private final int resultPointColor;
	private int scannerAlphaIndex;
	private Collection<ResultPoint> possibleResultPoints;
	private Collection<ResultPoint> lastResultPoints;

	// This constructor is used when the class is built from an XML resource.
	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);

		paint = new Paint();
		Resources resources = getResources();
		maskColor = resources.getColor(ColorIds.viewfinder_mask);
		resultColor = resources.getColor(ColorIds.result_view);
		frameColor = resources.getColor(ColorIds.viewfinder_frame);
		laserColor = resources.getColor(ColorIds.viewfinder_laser);
		resultPointColor = resources.getColor(ColorIds.possible_result_points);
		scannerAlphaIndex = 0;
		possibleResultPoints = new HashSet<ResultPoint>(5);
	}

	@Override
	public void onDraw(Canvas canvas) {

		// Requires getInstance to return non-null. A null rectangle means no camera, and returning
		// here also stops the repaint loop.
		Rect frame = CameraManager.getInstance().getFramingRect();
		if (frame == null) {
			return;
		}
		int width = canvas.getWidth();
		int height = canvas.getHeight();

		// Draw the exterior (i.e. outside the framing rect) darkened
		paint.setColor(resultBitmap != null ? resultColor : maskColor);
		// The right and bottom bands start one pixel past frame.right and frame.bottom, so the
		// rectangle's edge pixels stay unshaded.
		canvas.drawRect(0, 0, width, frame.top, paint);// 上面部分
		canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);// 左边部分
		canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);// 右边部分
		canvas.drawRect(0, frame.bottom + 1, width, height, paint);// 下面部分

		if (resultBitmap != null) {
			// Draw the opaque result bitmap over the scanning rectangle
			paint.setAlpha(255);
			canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
		} else {
			// 边框
			paint.setColor(frameColor);
			// The border is two pixels thick, drawn inside the frame on the top and left and
			// straddling frame.right and frame.bottom.
			canvas.drawRect(frame.left, frame.top, frame.right + 1, frame.top + 2, paint);// 上面部分
			canvas.drawRect(frame.left, frame.top + 2, frame.left + 2, frame.bottom - 1, paint);// 左边部分
			canvas.drawRect(frame.right - 1, frame.top, frame.right + 1, frame.bottom - 1, paint);// 右边部分
			canvas.drawRect(frame.left, frame.bottom - 1, frame.right + 1, frame.bottom + 1, paint);// 下面部分

			paint.setColor(laserColor);
			paint.setAlpha(SCANNER_ALPHAS[scannerAlphaIndex]);
			scannerAlphaIndex = (scannerAlphaIndex + 1) % SCANNER_ALPHAS.length;
			// The laser is three pixels tall, from middle-1 to middle+1, and spans between the
			// left and right borders.
			int middle = frame.height() / 2 + frame.top;
			canvas.drawRect(frame.left + 2, middle - 1, frame.right - 1, middle + 2, paint);

			Collection<ResultPoint> currentPossible = possibleResultPoints;
			Collection<ResultPoint> currentLast = lastResultPoints;
			// Swapping in a fresh set before drawing means each point is shown opaque for one
			// pass, then as a small half-transparent dot for one more pass, and is then dropped.
			if (currentPossible.isEmpty()) {
				lastResultPoints = null;
			} else {
				possibleResultPoints = new HashSet<ResultPoint>(5);
				lastResultPoints = currentPossible;
				paint.setAlpha(255);
				paint.setColor(resultPointColor);
				for (ResultPoint point : currentPossible) {
					canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, paint);
				}
			}
			if (currentLast != null) {
				paint.setAlpha(127);
				paint.setColor(resultPointColor);
				for (ResultPoint point : currentLast) {
					canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, paint);
				}
			}

			// Request another update at the animation interval, repainting
			// only the framing rect.
			postInvalidateDelayed(100, frame.left, frame.top, frame.right, frame.bottom);
		}
	}
}
