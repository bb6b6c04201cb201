/*
 * Opens the reference picker for a field on the registration edit form. The field id, list id,
 * current value and cell position are packed into a ReferenceSelVO. ReferenceSelectActivity is
 * then started for a result, and the choice returns to ChangeCpListRegEditActivity.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Intent;

import wa.android.common.conponets.ReferenceSelect.ReferenceSelVO;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelectActivity;
import wa.android.common.form.ReferCallback;
import wa.android.api.ReferListHelper;
import wa.android.common.struct.TWARowItemIndexPath;

/**
 * ChangeCpListRegEditReferenceListener -- 编辑页参照
 */
class ChangeCpListRegEditReferenceListener implements ReferCallback
{
    /**
     * Edit activity that owns the form and receives the returned choice.
     */
    final ChangeCpListRegEditActivity activity;

    ChangeCpListRegEditReferenceListener(ChangeCpListRegEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReferSelected(String filed, String referListId, String currentRefer,
                                String referCode, String referName, TWARowItemIndexPath tagItem)
    {
        ReferenceSelVO referenceSelVO = new ReferenceSelVO();
        // ReferListHelper turns the list id into a component id, and the raw id is sent separately
        // as actionType.
        referenceSelVO.componentId = ReferListHelper.resolveReferCode(referListId);
        referenceSelVO.actionType = referListId;
        referenceSelVO.referId = filed;
        // referMark carries the field's current value to the picker.
        referenceSelVO.referMark = currentRefer;
        // The group and row are passed along so the result can be written back to the same cell.
        referenceSelVO.section = tagItem.section;
        referenceSelVO.row = tagItem.row;

        Intent intent = new Intent();
        intent.setClass(activity, ReferenceSelectActivity.class);
        // The request object travels under the key reference.paramkey.
        intent.putExtra("reference.paramkey", referenceSelVO);

        // Uses the fixed request code 0 that the other reference listeners in this package also
        // use.
        activity.startActivityForResult(intent, 0);
    }
}
