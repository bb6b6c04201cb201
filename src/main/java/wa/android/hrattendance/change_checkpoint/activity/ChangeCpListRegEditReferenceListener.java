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
    final ChangeCpListRegEditActivity activity;

    ChangeCpListRegEditReferenceListener(ChangeCpListRegEditActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts the reference picker for one field with request code 0, keeping section and row for
     * the write-back.
     */
    @Override
    public void onReferSelected(String filed, String referListId, String currentRefer,
                                String referCode, String referName, TWARowItemIndexPath tagItem)
    {
        ReferenceSelVO referenceSelVO = new ReferenceSelVO();
        // This is overwritten by the special-list check further down.
        referenceSelVO.multiple = false;
        referenceSelVO.refertype = false;

        referenceSelVO.referListId = referListId;
        referenceSelVO.field = filed;

        //设置最初的选中信息
        referenceSelVO.currentRefer = currentRefer;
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
