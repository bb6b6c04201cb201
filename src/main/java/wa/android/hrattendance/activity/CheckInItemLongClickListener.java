package wa.android.hrattendance.activity;

import android.view.View;
import android.widget.AdapterView;

import nc.vo.wa.component.crm.ListItem;

import wa.android.dialog.ActionSheet;
import wa.android.dialog.DialogUtil;
import galnovex.u8.ma.hrattendance.R;

class CheckInItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final CheckInMainActivity activity;
	
	CheckInItemLongClickListener(CheckInMainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
        // obtain the data indexes
        int groupId = (Integer) v.getTag(R.id.groupdetail_item_image);
        // Both indexes come from view tags set by the adapter; a row without these tags throws on
        // the Integer unboxing.
        int itemId = (Integer) v.getTag(R.id.groupdetail_item_left_text);

        // obtain the item
        ListItem item = activity.getItem(groupId, itemId);

		// show menu items
        if("0".equals(item.getExtend().getValue("status"))||"1".equals(item.getExtend().getValue("status"))){
        	ActionSheet.show(activity.getString(R.string.selectOptions), new String[] { "编辑", "删除" },
	        		activity, new ItemMenuListener(this, item));
	  	}else if("2".equals(item.getExtend().getValue("status"))){
       	DialogUtil.showAlert(  activity.getString(R.string.ti_shi),  activity.getString(R.string.edit_leave_argee_cannout),  activity);
	   	}else if("-1".equals(item.getExtend().getValue("status"))){
	   		DialogUtil.showAlert(  activity.getString(R.string.ti_shi),  activity.getString(R.string.edit_leave_disargee_cannout),  activity);	
	   	}

        // Returning true consumes the long press so the list does not also treat it as a normal
        // click after the sheet or alert opens.
        return true;
	}	
	
}
