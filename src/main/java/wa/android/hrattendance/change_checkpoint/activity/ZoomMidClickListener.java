/*
 * Passes the tapped view to switchScope with the fixed values 14 and 4000. These lie between the
 * values of the zoom-in listener and the zoom-out listener.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.view.View;
import android.widget.TextView;

/**
 * ZoomMidClickListener -- 中等缩放事件
 */
class ZoomMidClickListener implements android.view.View.OnClickListener
{
    final ChangeCPMapActivity activity;

    ZoomMidClickListener(ChangeCPMapActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // 缩放的显示框
        TextView Scope = (TextView) view;
        // The cast requires the clicked view to be a TextView.
        activity.switchScope(Scope, 14, 4000);
    }
}
