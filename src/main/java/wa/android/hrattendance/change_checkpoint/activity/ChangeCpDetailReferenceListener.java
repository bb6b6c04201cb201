package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Intent;

import wa.android.common.conponets.ReferenceSelect.ReferenceSelVO;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelectActivity;
import wa.android.common.form.ReferCallback;
import wa.android.api.ReferListHelper;
import wa.android.common.struct.TWARowItemIndexPath;

/**
 * ChangeCpDetailReferenceListener -- 回调函数
 */
class ChangeCpDetailReferenceListener implements ReferCallback
{
    final ChangeCpListRegDetailActivity activity;

    ChangeCpDetailReferenceListener(ChangeCpListRegDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the single-pick reference screen for the tapped row and returns the pick through
     * request code 0.
     */
    @Override
    public void onReferSelected(String filed, String referListId, String currentRefer,
                                String referCode, String referName, TWARowItemIndexPath tagItem)
    {
        ReferenceSelVO referenceSelVO = new ReferenceSelVO();
        // This false value is overwritten below by the special-list check, so only that check
        // decides it.
        referenceSelVO.multiple = false;
        referenceSelVO.refertype = false;

        referenceSelVO.referListId = referListId;
        referenceSelVO.field = filed;

        //设置最初的选中信息
        referenceSelVO.currentRefer = currentRefer;
        // Section and row are passed along so the result can be written back to the same cell.
        referenceSelVO.section = tagItem.section;
        referenceSelVO.row = tagItem.row;
        referenceSelVO.referName = referName;

        //设置是否走特殊接口标识
        referenceSelVO.multiple = ReferListHelper.isSpecialReferList(referListId);

        //设置返回标识
        referenceSelVO.returnType = ReferListHelper.resolveReferCode(referListId);


        Intent intent = new Intent();
        intent.setClass(activity, ReferenceSelectActivity.class);
        intent.putExtra("reference.paramkey", referenceSelVO);

        activity.startActivityForResult(intent, 0);
    }
}
