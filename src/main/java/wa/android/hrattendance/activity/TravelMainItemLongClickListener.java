/*
 * Handles a long press on a travel row by choosing an action from the row's "status" value. Status
 * "0" or "1" opens an edit/delete sheet, handled by TravelMainOptionsListener. Status "2" and "-1"
 * each show an alert saying the entry cannot be edited. Any other status shows nothing.
 */
package wa.android.hrattendance.activity;

import android.view.View;
import android.widget.AdapterView;

import nc.vo.wa.component.crm.ListItem;

import wa.android.dialog.ActionSheet;
import wa.android.dialog.DialogUtil;
import galnovex.u8.ma.hrattendance.R;

class TravelMainItemLongClickListener implements
		AdapterView.OnItemLongClickListener {

	final TravelMainActivity activity;

	TravelMainItemLongClickListener(TravelMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		// The group and child positions are read from Integer tags stored on the row view under
		// these two resource ids, so both tags must be present.
		int groupPosition = (Integer) view
				.getTag(R.id.groupdetail_item_image);
		int childPosition = (Integer) view
				.getTag(R.id.groupdetail_item_left_text);
		ListItem item = activity
				.getListItem(groupPosition, childPosition);
		// Only status "0" and "1" allow changes. In the sheet, index 0 is "编辑" and index 1 is
		// "删除".
		if ("0".equals(item.getExtend().getValue("status"))
				|| "1".equals(item.getExtend().getValue("status"))) {
			ActionSheet
					.show(activity
							.getString(R.string.selectOptions), new String[] { "编辑",
									"删除" }, activity, new TravelMainOptionsListener( this, item));
		} else if ("2".equals(item.getExtend().getValue("status"))) {
			// Status "2" gets the alert text from edit_leave_argee_cannout.
			DialogUtil.showAlert(activity.getString(R.string.ti_shi),
											activity
											.getString(R.string.edit_leave_argee_cannout),
											activity);
		} else if ("-1".equals(item.getExtend().getValue("status"))) {
			// Status "-1" gets the alert text from edit_leave_disargee_cannout.
			DialogUtil
					.showAlert(activity.getString(R.string.ti_shi),
									activity
											.getString(R.string.edit_leave_disargee_cannout),
									activity);

		}
		// Returning true consumes the long press so a normal click does not fire.
		return true;
	}

}
