/*
 * Passes the tapped view to switchScope with the fixed values 13 and 6000. These are the lowest
 * and highest values of the three zoom listeners.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.view.View;
import android.widget.TextView;

/**
 * ZoomOutClickListener -- 缩小事件
 */
class ZoomOutClickListener implements android.view.View.OnClickListener
{
    final ChangeCPMapActivity activity;

    ZoomOutClickListener(ChangeCPMapActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // The clicked view must be a TextView, or the cast fails.
        TextView Scope = (TextView) view;
        activity.switchScope(Scope, 13, 6000);
    }
}
