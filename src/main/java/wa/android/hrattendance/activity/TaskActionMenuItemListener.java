/*
 * Turns a tap on the task detail's popup menu into the action dialog for the chosen task action.
 */
package wa.android.hrattendance.activity;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;


class TaskActionMenuItemListener
    implements PopupMenu.OnMenuItemClickListener
{

    TaskActionMenuItemListener(TaskDetailBottomClickListener taskdetailbottomclicklistener)
    {
        clickListener = taskdetailbottomclicklistener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuitem)
    {
        // The menu order equals the action's list index, e.g. the third action, added with order
        // 2, maps back to taskActions.get(2).
        int order = menuitem.getOrder();
        TaskDetailActivity.callShowActionDialog(clickListener.activity, clickListener.activity.taskActions.get(order));
        return true;
    }

    final TaskDetailBottomClickListener clickListener;
}
