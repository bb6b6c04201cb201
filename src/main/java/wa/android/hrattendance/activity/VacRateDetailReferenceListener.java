/*
 * Runs when a reference field of the detail form is chosen. It packs the field's key, type name,
 * display name and section/row position into a ReferenceSelVO and opens ReferenceSelectActivity
 * for a result with request code 0. modelName and templetId are not used.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;

import wa.android.api.ReferListHelper;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelVO;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelectActivity;
import wa.android.common.form.ReferCallback;
import wa.android.common.struct.TWARowItemIndexPath;

class VacRateDetailReferenceListener implements
		ReferCallback {
	final VacRateDetailActivity activity;
	
	VacRateDetailReferenceListener(VacRateDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReferSelected(String key, String enumName, String name,
			String modelName, String templetId, TWARowItemIndexPath path) {
		ReferenceSelVO vo = new ReferenceSelVO();
		// componentId is derived from enumName by ReferListHelper, and enumName is also kept as
		// actionType.
		vo.componentId = ReferListHelper.resolveReferCode(enumName);
		vo.actionType = enumName;
		vo.referId = key;
		vo.referMark = name;
		// path supplies the section and row, so it must not be null.
		vo.section = path.section;
		vo.row = path.row;
		Intent intent = new Intent();
		intent.setClass(activity, ReferenceSelectActivity.class);
		intent.putExtra("reference.paramkey", vo);
		activity.startActivityForResult(intent,0);
	}

}
