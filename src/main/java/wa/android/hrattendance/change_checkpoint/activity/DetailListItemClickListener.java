/*
 * Opens MingXiHangDetailActivity for a tapped row. The Form at that position in the activity's
 * formList is sent as the form extra.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import nc.vo.wa.component.common.Form;

/**
 * DetailListItemClickListener -- 行点击事件
 */
class DetailListItemClickListener implements AdapterView.OnItemClickListener
{
    final DetailListActivity activity;

    DetailListItemClickListener(DetailListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

        // pos indexes formList directly, so formList must keep the same order as the adapter's
        // items.
        Form form = this.activity.formList.get(pos);
        Intent intent = new Intent(activity, MingXiHangDetailActivity.class);
        intent.putExtra("form", form);
        this.activity.startActivity(intent);
    }
}
