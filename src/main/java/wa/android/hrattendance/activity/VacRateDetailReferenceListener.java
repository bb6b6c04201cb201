package wa.android.hrattendance.activity;

import android.content.Intent;

import wa.android.api.ReferListHelper;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelVO;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelectActivity;
import wa.android.common.form.ReferCallback;
import wa.android.common.struct.TWARowItemIndexPath;

/**
 * Opens the reference picker for a field on the detail form.
 */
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
		vo.specialRefer = false;
		vo.multiSelect = false;
		vo.name = name;
		vo.key = key;
		// Row and column send the picked value back to the cell that asked for it.
		vo.row = path.row;
		vo.column = path.column;
		vo.templetId = templetId;
		vo.enumName=enumName;	
		// Overrides the false default set above.
		vo.specialRefer=ReferListHelper.isSpecialReferList(enumName);
		vo.referCode = ReferListHelper.resolveReferCode(enumName);
		Intent intent = new Intent();
		intent.setClass(activity, ReferenceSelectActivity.class);
		intent.putExtra("reference.paramkey", vo);
		// Request code 0 marks a reference selection.
		activity.startActivityForResult(intent,0);
	}

}
