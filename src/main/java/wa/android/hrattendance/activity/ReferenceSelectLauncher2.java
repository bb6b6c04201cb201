/*
 * Opens the shared reference picker when a reference field of the travel form is tapped. It packs
 * the field's key, type, label and grid position into a ReferenceSelVO, with the component id
 * resolved from the reference type. It then starts ReferenceSelectActivity for a result with
 * request code 0.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;

import wa.android.api.ReferListHelper;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelVO;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelectActivity;
import wa.android.common.form.ReferCallback;
import wa.android.common.struct.TWARowItemIndexPath;

class ReferenceSelectLauncher2
    implements ReferCallback
{

    ReferenceSelectLauncher2(RetrieveTravelActivity retrievetravelactivity)
    {
        activity = retrievetravelactivity;
    }

    @Override
    public void onReferSelected(String itemKey, String referType, String itemLabel, String itemValue, String selectedId, TWARowItemIndexPath indexPath)
    {
        ReferenceSelVO referenceselvo = new ReferenceSelVO();
        referenceselvo.componentId = ReferListHelper.resolveReferCode(referType);
        referenceselvo.actionType = referType;
        referenceselvo.referId = itemKey;
        referenceselvo.referMark = itemLabel;
        // The cell's section and row travel with the request; itemValue and selectedId are not
        // sent.
        referenceselvo.section = indexPath.section;
        referenceselvo.row = indexPath.row;
        Intent intent = new Intent();
        intent.setClass(activity, ReferenceSelectActivity.class);
        intent.putExtra("reference.paramkey", referenceselvo);
        activity.startActivityForResult(intent, 0);
    }

    final RetrieveTravelActivity activity;
}
