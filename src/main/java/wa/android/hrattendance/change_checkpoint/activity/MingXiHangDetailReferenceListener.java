/*
 * Opens the reference picker for a field on MingXiHangDetailActivity. The field id, list id,
 * current value and cell position are packed into a ReferenceSelVO. ReferenceSelectActivity is
 * then started for a result, so the choice returns to that activity.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Intent;

import wa.android.common.conponets.ReferenceSelect.ReferenceSelVO;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelectActivity;
import wa.android.common.form.ReferCallback;
import wa.android.api.ReferListHelper;
import wa.android.common.struct.TWARowItemIndexPath;

/**
 * MingXiHangDetailReferenceListener -- 明细行 - 参照列表
 */
class MingXiHangDetailReferenceListener implements ReferCallback
{
    /**
     * Detail activity that launches the picker and receives its result.
     */
    final MingXiHangDetailActivity activity;

    MingXiHangDetailReferenceListener(MingXiHangDetailActivity activity) {
        this.activity = activity;
    }

    public void onReferSelected(String filed, String referListId, String currentRefer, String referCode, String referName, TWARowItemIndexPath tagItem)
    {
        ReferenceSelVO referenceSelVO = new ReferenceSelVO();
        // The component id is resolved from the list id, and the list id itself is sent as
        // actionType.
        referenceSelVO.componentId = ReferListHelper.resolveReferCode(referListId);
        referenceSelVO.actionType = referListId;
        referenceSelVO.referId = filed;
        // The field's current value is passed to the picker as referMark.
        referenceSelVO.referMark = currentRefer;
        // The group and row are passed along so the result can be written back to the same cell.
        referenceSelVO.section = tagItem.section;
        referenceSelVO.row = tagItem.row;

        Intent intent = new Intent();
        intent.setClass(this.activity, ReferenceSelectActivity.class);
        // The request travels under the key reference.paramkey.
        intent.putExtra("reference.paramkey", referenceSelVO);

        // Fixed request code 0, the same code as the other reference listeners.
        this.activity.startActivityForResult(intent, 0);
    }
}
