/*
 * Builds and shows a filter popup each time the main list's filter view is clicked. The menu holds
 * the items of the audit menu resource followed by one added item per entry in the activity's
 * filterTypes. Choices are handled by ChangeCpMenuItemListener.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.support.v7.widget.PopupMenu;
import android.view.View;

import galnovex.u8.ma.hrattendance.R;

/**
 * ChangeCPListMainMenuClickListener -- 筛选点击
 */
class ChangeCPListMainMenuClickListener implements View.OnClickListener
{
    final ChangeCPListMainActivity activity;

    ChangeCPListMainMenuClickListener(ChangeCPListMainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // A new PopupMenu replaces the stored one on every click. It is anchored to the clicked
        // view and uses the action bar's themed context.
        this.activity.listRefresher = new PopupMenu(this.activity.getSupportActionBar().getThemedContext(), v);
        //从菜单资源中解析出菜单
        this.activity.listRefresher.getMenuInflater().inflate(R.menu.audit, this.activity.listRefresher.getMenu());

        //添加筛选菜单项
        for (String filterType : this.activity.filterTypes)
            this.activity.listRefresher.getMenu().add(filterType);

        this.activity.listRefresher.show();
        // The item listener is attached after show(); this still works because item clicks can
        // only happen later.
        this.activity.listRefresher.setOnMenuItemClickListener(new ChangeCpMenuItemListener(this));
    }
}
