package wa.android.hrattendance.activity;

import android.content.Intent;

import wa.android.api.ReferListHelper;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelVO;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelectActivity;
import wa.android.common.form.ReferCallback;
import wa.android.common.struct.TWARowItemIndexPath;

/**
 * Opens single-choice reference selection for an edit-form field, with request code 0.
 */
class CheckEditReferenceListener implements ReferCallback {
    final CheckEditActivity activity;

    CheckEditReferenceListener(CheckEditActivity checkeditactivity) {
        super();
        activity = checkeditactivity;
    }

    @Override
    public void onReferSelected(String itemKey, String referCode, String itemName,
                                String itemValue, String referModel, TWARowItemIndexPath rowItem) {
        ReferenceSelVO referenceSelVO = new ReferenceSelVO();
        // Replaced below by ReferListHelper's result for referCode.
        referenceSelVO.specialList = false;
        referenceSelVO.multiSelect = false;
        referenceSelVO.referCode = referCode;
        referenceSelVO.itemKey = itemKey;
        referenceSelVO.itemName = itemName;
        // The section and row of the cell are passed along so the result can be written back to
        // that cell.
        referenceSelVO.section = rowItem.row;
        referenceSelVO.row = rowItem.column;
        referenceSelVO.referModel = referModel;
        referenceSelVO.specialList = ReferListHelper.isSpecialReferList(referCode);
        referenceSelVO.resolvedCode = ReferListHelper.resolveReferCode(referCode);
        Intent intent = new Intent();
        intent.setClass(activity, ReferenceSelectActivity.class);
        intent.putExtra("reference.paramkey", referenceSelVO);
        activity.startActivityForResult(intent, 0);
    }
}
