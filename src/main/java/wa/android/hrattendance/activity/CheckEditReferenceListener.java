/*
 * Opens ReferenceSelectActivity for a reference field on the check edit form. It builds a
 * ReferenceSelVO from the field's key, name, refer code and its group and row, passes it under
 * "reference.paramkey", and starts the picker with request code 0. The edit activity's
 * onActivityResult receives the selection.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;

import wa.android.api.ReferListHelper;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelVO;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelectActivity;
import wa.android.common.form.ReferCallback;
import wa.android.common.struct.TWARowItemIndexPath;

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
        // ReferListHelper maps the refer code to a component id, and the code itself travels as
        // actionType.
        referenceSelVO.componentId = ReferListHelper.resolveReferCode(referCode);
        referenceSelVO.actionType = referCode;
        referenceSelVO.referId = itemKey;
        referenceSelVO.referMark = itemName;
        // Group and row tell the result handler which form cell gets the selected value.
        referenceSelVO.section = rowItem.section;
        referenceSelVO.row = rowItem.row;
        Intent intent = new Intent();
        intent.setClass(activity, ReferenceSelectActivity.class);
        intent.putExtra("reference.paramkey", referenceSelVO);
        // Request code 0 lets the edit activity recognise this picker's result.
        activity.startActivityForResult(intent, 0);
    }
}
