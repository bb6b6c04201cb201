/*
 * Opens the shared reference-selection screen when a form field asks for a reference value. It
 * packs the field's key, reference code, required mark and section/row position into a
 * ReferenceSelVO. That object is passed as the reference.paramkey extra, and the screen is started
 * for a result under request code 0.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;

import wa.android.common.form.ReferCallback;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelVO;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelectActivity;
import wa.android.common.struct.TWARowItemIndexPath;
import wa.android.api.ReferListHelper;

class AnnulLeaveReferenceListener implements ReferCallback {
    final AnnulLeaveEditActivity activity;

    AnnulLeaveReferenceListener(AnnulLeaveEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReferSelected(String key, String refer, String mustInput, String multi, String itemKey, TWARowItemIndexPath indexPath) {
        ReferenceSelVO refVO = new ReferenceSelVO();
        // The component id is derived from the refer code through ReferListHelper, and the raw
        // code itself is stored as the action type.
        refVO.componentId = ReferListHelper.resolveReferCode(refer);
        refVO.actionType = refer;
        refVO.referId = key;
        refVO.referMark = mustInput;
        refVO.section = indexPath.section;
        refVO.row = indexPath.row;
        Intent it = new Intent();
        it.setClass(activity, ReferenceSelectActivity.class);
        it.putExtra("reference.paramkey", refVO);
        activity.startActivityForResult(it, 0);
    }
}
