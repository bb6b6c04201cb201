/*
 * Offers the actions allowed on a long-pressed voucher. It reads the row's positions from the view
 * tags set in ChangeCpListAdapter.getChildView and fetches the item from the activity. It then
 * chooses by the item's "status" extend value: "0" or "1" offer an action sheet, "2" and "-1" each
 * show an alert from its own string resource, and any other status does nothing.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import nc.vo.wa.component.crm.ListItem;

import wa.android.dialog.ActionSheet;
import wa.android.dialog.DialogUtil;

import galnovex.u8.ma.hrattendance.R;

class ChangeCpItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final ChangeCPListMainActivity activity;

	ChangeCpItemLongClickListener(ChangeCPListMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Log.i("++++++++onItemLongClick++++++", "++++++++onItemLongClick++++++");
		// Both tags must hold Integers; a row view that lacks them fails here.
		final int group_index = ((Integer) view.getTag(R.id.groupdetail_item_image)).intValue();
		final int child_index = ((Integer) view.getTag(R.id.groupdetail_item_left_text)).intValue();
		ListItem item = this.activity.getItem(group_index, child_index);
		final String type = item.getExtend().get("type").getValue();
		item.getExtend().get("status").getValue();
		final String voucherId = item.getData();
		if ("0".equals(item.getExtend().getValue("status"))
				|| "1".equals(item.getExtend().getValue("status"))) {
			// Type "0" offers Edit and Delete through ChangeCpEditOptionListener, and type "1"
			// offers Delete only through ChangeCpDeleteOptionListener. Any other type shows no
			// sheet.
			if ("0".equals(type)) {
				ActionSheet.show(
						this.activity.getString(R.string.selectOptions),
						new String[] { "编辑", "删除" }, this.activity,
						new ChangeCpEditOptionListener(this, voucherId, type));
			} else if ("1".equals(type)) {
				ActionSheet.show(this.activity.getString(R.string.selectOptions),
						new String[] { "删除" }, this.activity,
						new ChangeCpDeleteOptionListener(this, voucherId, type));
			}
		} else if ("2".equals(item.getExtend().getValue("status")))
			DialogUtil.showAlert(this.activity.getString(R.string.ti_shi),
					this.activity.getString(R.string.edit_leave_argee_cannout), this.activity);
		else if ("-1".equals(item.getExtend().getValue("status")))
			DialogUtil.showAlert(this.activity.getString(R.string.ti_shi),
					this.activity.getString(R.string.edit_leave_disargee_cannout), this.activity);
		// Returning true consumes the long press so the ordinary click does not also fire.
		return true;
	}
}
