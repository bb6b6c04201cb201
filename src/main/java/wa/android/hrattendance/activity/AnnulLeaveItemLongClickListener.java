/*
 * Offers actions on a long-pressed leave entry, chosen by the entry's status extension. Statuses
 * "0" and "1" open an edit/delete action sheet. Statuses "2" and "-1" each show an alert built
 * from string resources. Any other status does nothing, but the press is still consumed.
 */
package wa.android.hrattendance.activity;

import android.view.View;
import android.widget.AdapterView;

import nc.vo.wa.component.crm.ListItem;

import wa.android.dialog.ActionSheet;
import wa.android.dialog.DialogUtil;
import galnovex.u8.ma.hrattendance.R;

class AnnulLeaveItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final AnnulLeaveMainActivity activity;

    AnnulLeaveItemLongClickListener(AnnulLeaveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   int position, long id) {
        // Group and child positions are read from tags stored on the row view under two
        // resource-id keys. The flat position argument is not used, because in an expandable list
        // it also counts group header rows.
        Integer groupPosition = (Integer) view.getTag(R.id.groupdetail_item_image);
        Integer childPosition = (Integer) view.getTag(R.id.groupdetail_item_left_text);
        ListItem item = activity.getListItem(groupPosition, childPosition);
        if (("0".equals(item.getExtend().getValue("status"))) || ("1".equals(item.getExtend().getValue("status")))) {
            ActionSheet.show(activity.getString(R.string.selectOptions),
                    new String[]{"编辑", "删除"},
                    activity, new AnnulLeaveOptionListener(this, item));
        } else if ("2".equals(item.getExtend().getValue("status"))) {   // 2 表示已审批
            DialogUtil.showAlert(activity.getString(R.string.ti_shi), activity.getString(R.string.edit_leave_argee_cannout),
                    activity);
        } else if ("-1".equals(item.getExtend().getValue("status"))) {   // -1 表示不同意
            DialogUtil.showAlert(activity.getString(R.string.ti_shi), activity.getString(R.string.edit_leave_disargee_cannout),
                    activity);
        }
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
