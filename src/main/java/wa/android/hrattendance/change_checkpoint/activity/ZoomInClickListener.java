/*
 * Passes the tapped view to the activity's switchScope with the fixed values 15 and 2000. The mid
 * and zoom-out listeners pass 14 and 4000, and 13 and 6000.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.view.View;
import android.widget.TextView;

/**
 * ZoomInClickListener -- 放大事件
 */
class ZoomInClickListener implements android.view.View.OnClickListener
{
    final ChangeCPMapActivity activity;

    ZoomInClickListener(ChangeCPMapActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // 缩放的显示框
        TextView Scope = (TextView) view;
        // The cast requires this listener to be attached only to a TextView.
        activity.switchScope(Scope, 15, 2000);
    }
}
