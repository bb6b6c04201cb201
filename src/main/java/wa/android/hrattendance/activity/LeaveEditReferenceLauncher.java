/*
 * Opens ReferenceSelectActivity when a reference field on the LeaveEditActivity form is chosen. It
 * packs the field's reference code, id, name, section and row into a ReferenceSelVO, and the
 * choice returns to the activity as a result for request code 0.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;

import wa.android.api.ReferListHelper;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelVO;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelectActivity;
import wa.android.common.form.ReferCallback;
import wa.android.common.struct.TWARowItemIndexPath;

class LeaveEditReferenceLauncher implements ReferCallback {
	final LeaveEditActivity activity;
	LeaveEditReferenceLauncher(LeaveEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReferSelected(String compentid, String ref, String name,
			String key, String parameter, TWARowItemIndexPath indexPath) {
		ReferenceSelVO selVO = new ReferenceSelVO();
		// ReferListHelper derives the component id from the reference code, and the raw code
		// itself is kept as the action type.
		selVO.componentId = ReferListHelper.resolveReferCode(ref);
		selVO.actionType = ref;
		selVO.referId = compentid;
		selVO.referMark = name;
		selVO.section = indexPath.section;
		selVO.row = indexPath.row;
		Intent refintent = new Intent();
		refintent.setClass(activity,
				ReferenceSelectActivity.class);
		refintent.putExtra(
				"reference.paramkey", selVO);
		activity.startActivityForResult(refintent,
				0);
	}
}
