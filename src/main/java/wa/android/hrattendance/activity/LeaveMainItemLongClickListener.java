/*
 * Offers actions for a long-pressed leave row based on its status. Status "0" or "1" opens an
 * edit/delete sheet handled by LeaveMainOptionsListener. Status "2" and "-1" each show an alert,
 * and any other status shows nothing.
 */
package wa.android.hrattendance.activity;

import android.view.View;
import android.widget.AdapterView;

import nc.vo.wa.component.crm.ListItem;

import wa.android.dialog.ActionSheet;
import wa.android.dialog.DialogUtil;

import galnovex.u8.ma.hrattendance.R;

class LeaveMainItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final LeaveMainActivity activity;

	LeaveMainItemLongClickListener(LeaveMainActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The adapter stores the group and child positions as view tags under these two ids; the
		// same ids must be used when the tags are set.
		int groupPosition = (Integer) view.getTag(R.id.groupdetail_item_image);
		int childPosition = (Integer) view.getTag(R.id.groupdetail_item_left_text);
		ListItem itemData = activity.getChildItem(groupPosition, childPosition);

		// The status comes from the item's extend map; the same key is read by the child click
		// listener.
		if ("0".equals(itemData.getExtend().getValue("status"))||"1".equals(itemData.getExtend().getValue("status"))) {
			ActionSheet.show(activity.getString(R.string.selectOptions), new String[] { "编辑", "删除" },
					activity, new LeaveMainOptionsListener(this, itemData));
		} else if ("2".equals(itemData.getExtend().getValue("status"))) {
			DialogUtil.showAlert(activity.getString(R.string.ti_shi),
					activity.getString(R.string.edit_leave_argee_cannout),activity);
		} else if ("-1".equals(itemData.getExtend().getValue("status"))) {
			DialogUtil.showAlert(activity.getString(R.string.ti_shi),
					activity.getString(R.string.edit_leave_disargee_cannout),activity);
		}
		// Returning true consumes the long press so the normal click handling does not also run.
		return true;
	}

}
