/*
 * Opens the shared reference-picker screen when a field on the change-detail form asks for a
 * reference value. onReferSelected copies the field id, the reference list id, the current value
 * and the cell position into a ReferenceSelVO. It sends that as an intent extra to
 * ReferenceSelectActivity and starts it for a result, so the picked value returns to
 * ChangeCPListChangeDetailActivity.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Intent;

import wa.android.common.conponets.ReferenceSelect.ReferenceSelVO;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelectActivity;
import wa.android.common.form.ReferCallback;
import wa.android.api.ReferListHelper;
import wa.android.common.struct.TWARowItemIndexPath;

/**
 * ChangeCPListChangeDetailReferenceListener -- 变更记录明细 - 参照列表
 */
class ChangeCPListChangeDetailReferenceListener implements ReferCallback
{
    /**
     * Owning activity; it is the intent's context and the receiver of the picker's result.
     */
    final ChangeCPListChangeDetailActivity activity;

    ChangeCPListChangeDetailReferenceListener(ChangeCPListChangeDetailActivity activity) {
        this.activity = activity;
    }

    public void onReferSelected(String filed, String referListId, String currentRefer, String referCode, String referName, TWARowItemIndexPath tagItem)
    {
        ReferenceSelVO referenceSelVO = new ReferenceSelVO();
        // componentId is derived from the list id through ReferListHelper, while the unchanged
        // list id goes into actionType.
        referenceSelVO.componentId = ReferListHelper.resolveReferCode(referListId);
        referenceSelVO.actionType = referListId;
        referenceSelVO.referId = filed;
        referenceSelVO.referMark = currentRefer;
        // The group and row are passed along so the result can be written back to the same cell.
        referenceSelVO.section = tagItem.section;
        referenceSelVO.row = tagItem.row;

        Intent intent = new Intent();
        intent.setClass(this.activity, ReferenceSelectActivity.class);
        // The VO is carried under the key reference.paramkey, and the reading side must use that
        // same key.
        intent.putExtra("reference.paramkey", referenceSelVO);

        // Request code 0 is fixed, so the returned result carries no code that ties it to this
        // listener alone.
        this.activity.startActivityForResult(intent,0);
    }
}
