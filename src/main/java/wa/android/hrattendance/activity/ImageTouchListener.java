/*
 * Implements drag and pinch-zoom for the attachment image by editing state held on the activity.
 * matrix is the live transform, savedMatrix the transform when the gesture began, and mode is 0
 * for none, 1 for drag and 2 for zoom. Each move rebuilds matrix from savedMatrix plus the total
 * change since the gesture began. The result is then set on the view, and limitZoom runs once a
 * bitmap exists.
 */
package wa.android.hrattendance.activity;

import android.graphics.PointF;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class ImageTouchListener implements View.OnTouchListener {

	final LeaveAttachmentImageDetailActivity activity;
	
	ImageTouchListener(LeaveAttachmentImageDetailActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Distance between the first two pointers; it is called only at a second finger's down event
	 * or while mode is 2.
	 */
	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}
	
	private void midPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean isHandle = false;
		
		ImageView view = (ImageView) v;
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			//活动开始
			activity.matrix.set(view.getImageMatrix());
			activity.savedMatrix.set(activity.matrix);
			activity.start.set(event.getX(), event.getY());
			activity.mode = 1;
			break;
			
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
			activity.mode = 0;
			break;
			
		case MotionEvent.ACTION_POINTER_DOWN:
			activity.saveScale = spacing(event);
			// A gap of 10 px or less does not start a zoom; saveScale keeps the starting distance,
			// so 200 followed by 300 scales by 1.5 about the midpoint.
			if (activity.saveScale > 10f) {
				activity.savedMatrix.set(activity.matrix);
				midPoint(activity.mid, event);
				activity.mode = 2;
			}
			break;
			
		case MotionEvent.ACTION_MOVE:
			if (activity.mode == 1) {
				activity.matrix.set(activity.savedMatrix);
				activity.matrix.postTranslate(event.getX() - activity.start.x, event.getY() - activity.start.y);
			} else if (activity.mode == 2) {
				float newDist = spacing(event);
				if (newDist > 10f) {
					activity.matrix.set(activity.savedMatrix);
					float scale = newDist / activity.saveScale;
					activity.matrix.postScale(scale, scale, activity.mid.x, activity.mid.y);
				}
			}
			break;
			
		default:
			break;
		}
		view.setImageMatrix(activity.matrix);
		if (activity.bitmap != null) {
			activity.limitZoom();
		}
		isHandle = true;
			
		return isHandle;
	}
			
}
