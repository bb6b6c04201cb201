/*
 * Lets the user drag and pinch-zoom the image in an ImageView by rebuilding the view's image
 * matrix on each touch event. A first finger down copies the current matrix and touch point and
 * enters drag mode. A second finger starts zoom mode only when the fingers are more than 10 pixels
 * apart. Moves then apply a translation, or a scale about the fingers' midpoint, to the matrix
 * saved at the start of the gesture. Lifting a finger ends the gesture.
 */
package wa.android.hrattendance.activity;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class ImageTouchListener2
    implements android.view.View.OnTouchListener
{

    ImageTouchListener2(AttachmentDetailActivity taskattachmentdetailactivity)
    {
        activity = taskattachmentdetailactivity;
        imageMatrix = new Matrix();
        savedMatrix = new Matrix();
        touchMode = 0;
        startPoint = new PointF();
        midPoint = new PointF();
        // oldDistance is replaced on each second-finger press. Zoom starts only when that distance
        // exceeds 10, so the later division never uses a smaller value.
        oldDistance = 1.0F;
    }

    // Distance between the first two pointers.
    private float spacing(MotionEvent motionevent)
    {
        float dx = motionevent.getX(0) - motionevent.getX(1);
        float dy = motionevent.getY(0) - motionevent.getY(1);
        return FloatMath.sqrt(dx * dx + dy * dy);
    }

    // Midpoint between the first two pointers.
    private void computeMidPoint(PointF point, MotionEvent motionevent)
    {
        point.set((motionevent.getX(0) + motionevent.getX(1)) / 2.0F, (motionevent.getY(0) + motionevent.getY(1)) / 2.0F);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent)
    {
        ImageView imageview = (ImageView)view;
        // touchMode: 0 none, 1 drag, 2 zoom
        switch(motionevent.getAction() & 0xff)
        {
        default:
            break;

        case 6:
        case 1:
            touchMode = 0;
            break;

        case 0:
            // The matrix is taken from the view, not from the last gesture, so the drag starts
            // from what is actually shown.
            imageMatrix.set(imageview.getImageMatrix());
            savedMatrix.set(imageMatrix);
            startPoint.set(motionevent.getX(), motionevent.getY());
            touchMode = 1;
            break;

        case 5:
            float distance = spacing(motionevent);
            oldDistance = distance;
            if(distance > 10F)
            {
                // Saving here makes the zoom scale from the matrix as it was when the second
                // finger landed.
                savedMatrix.set(imageMatrix);
                computeMidPoint(midPoint, motionevent);
                touchMode = 2;
            }
            break;

        case 2:
            if(touchMode == 1)
            {
                // Translating from savedMatrix by the total offset since the press keeps steps
                // from adding up, e.g. a finger 30px right of startPoint gives postTranslate(30,
                // 0).
                imageMatrix.set(savedMatrix);
                imageMatrix.postTranslate(motionevent.getX() - startPoint.x, motionevent.getY() - startPoint.y);
            } else
            if(touchMode == 2)
            {
                float newDistance = spacing(motionevent);
                if(newDistance > 10F)
                {
                    imageMatrix.set(savedMatrix);
                    // The scale is relative to the spacing when zoom began, e.g. 100px growing to
                    // 150px gives 1.5, applied to the saved matrix.
                    float scale = newDistance / oldDistance;
                    imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                }
            }
            break;
        }
        // The matrix is applied on every event, including ignored actions.
        imageview.setImageMatrix(imageMatrix);
        // Returning true consumes the down event, so the later move and pointer events of the
        // gesture keep arriving.
        return true;
    }

    final AttachmentDetailActivity activity;
    Matrix imageMatrix;
    PointF midPoint;
    float oldDistance;
    Matrix savedMatrix;
    PointF startPoint;
    int touchMode;
}
