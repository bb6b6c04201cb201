package wa.android.hrattendance.activity;

import android.content.Intent;

import wa.android.api.ReferListHelper;
import wa.android.common.form.ReferCallback;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelVO;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelectActivity;
import wa.android.common.struct.TWARowItemIndexPath;

class ReferenceSelectLauncher implements ReferCallback {

	final AnnulLeaveDetailActivity activity;
	
	ReferenceSelectLauncher(AnnulLeaveDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReferSelected(String key, String paranKey, String name,
			String paramValue, String referTitle, TWARowItemIndexPath indexPath) {
    	ReferenceSelVO vo = new ReferenceSelVO();
    	vo.specialList = false;
    	vo.multiSelect = false;
    	vo.name = name;
    	vo.key = key;
    	// indexPath must not be null here; its row and column tell the result handler which form
    	// cell to fill.
    	vo.row = indexPath.row;
    	vo.column = indexPath.column;
    	vo.title = referTitle;
    	vo.paramKey = paranKey;
    	
    	// specialList starts false and is only raised for keys that ReferListHelper marks as
    	// special.
    	if(ReferListHelper.isSpecialReferList(paranKey)){
    		vo.specialList = true;
    	}
    	vo.referCode = ReferListHelper.resolveReferCode(paranKey);
    	
    	Intent intent = new Intent();
    	intent.setClass(activity, ReferenceSelectActivity.class);
    	intent.putExtra("reference.paramkey", vo);
    	// Request code 0 routes the chosen reference value back to the detail activity.
    	activity.startActivityForResult(intent, 0);
	}

	
}
