/*
 * Handles the two bottom buttons of the task detail screen. The first button opens an audit dialog
 * built from a layout with a comment box, and that dialog's buttons go to
 * AuditCommentDialogListener. The more button builds a popup menu from the audit_detail menu plus
 * one item per task action, and routes picks to TaskActionMenuItemListener.
 */
package wa.android.hrattendance.activity;

import android.support.v7.widget.PopupMenu;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;


import wa.android.dialog.DialogUtil;

import galnovex.u8.ma.hrattendance.R;

class TaskDetailBottomClickListener
    implements android.view.View.OnClickListener
{

    TaskDetailBottomClickListener(TaskDetailActivity taskdetailactivity)
    {
        activity = taskdetailactivity;
    }

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
        case R.id.taskDetail_bottom_firstBtn:
        {
            View dialogView = activity.getLayoutInflater().inflate(R.layout.activity_task_audit_item_main, null);
            EditText edittext = (EditText)dialogView.findViewById(R.id.txtAuditInfo);
            ((LinearLayout)dialogView.findViewById(R.id.ll_tuihui_zhuanqian)).setVisibility(View.GONE);
            // The button labels come from the activity's buttonLabels, so the dialog shows
            // whatever buttons that array holds.
            DialogUtil.showViewDialog("\u5BA1\u6279\u8BE6\u60C5-\u540C\u610F", dialogView, activity.buttonLabels, activity, new AuditCommentDialogListener(this, edittext));
            break;
        }

        case R.id.taskDetail_bottom_moreBtn:
            // A new PopupMenu is created on each tap, stored on the activity and anchored to the
            // tapped button, using the action bar's themed context.
            activity.popupMenu = new PopupMenu(activity.getSupportActionBar().getThemedContext(), view);
            activity.popupMenu.getMenuInflater().inflate(R.menu.audit_detail, activity.popupMenu.getMenu());
            // Item order is the index into the task action list.
            for(int i = 0; i < activity.taskActions.size(); i++)
                activity.popupMenu.getMenu().add(0, i, i, activity.taskActions.get(i).getName());

            activity.popupMenu.setOnMenuItemClickListener(new TaskActionMenuItemListener(this));
            activity.popupMenu.show();
            break;

        default:
            break;
        }
    }

    final TaskDetailActivity activity;
}
