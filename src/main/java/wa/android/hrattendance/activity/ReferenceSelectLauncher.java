/*
 * Opens the reference picker for a form field of the annul-leave detail screen. It packs into a
 * ReferenceSelVO the component id resolved from the parameter key, that key as action type, the
 * current id and name, the title, and the field's section and row. The picker starts with request
 * code 0.
 */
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
    	vo.componentId = ReferListHelper.resolveReferCode(paranKey);
    	vo.actionType = paranKey;
    	vo.referId = key;
    	vo.referMark = name;
    	vo.section = indexPath.section;
    	vo.row = indexPath.row;
    	vo.title = referTitle;
    	Intent intent = new Intent();
    	intent.setClass(activity, ReferenceSelectActivity.class);
    	intent.putExtra("reference.paramkey", vo);
    	activity.startActivityForResult(intent, 0);
	}

	
}
