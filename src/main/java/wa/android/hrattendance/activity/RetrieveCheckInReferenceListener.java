/*
 * When a reference field in the check-in form is tapped, builds a ReferenceSelVO describing that
 * field and opens ReferenceSelectActivity for a result.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;

import wa.android.api.ReferListHelper;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelVO;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelectActivity;
import wa.android.common.form.ReferCallback;
import wa.android.common.struct.TWARowItemIndexPath;

class RetrieveCheckInReferenceListener
  implements ReferCallback
{
  final RetrieveCheckInActivity activity;

  RetrieveCheckInReferenceListener(RetrieveCheckInActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onReferSelected(String itemKey, String referType, String itemName, String itemText, String value, TWARowItemIndexPath indexPath)
  {
    ReferenceSelVO referenceVO = new ReferenceSelVO();
    // The component id is derived from the refer type through ReferListHelper, while actionType
    // keeps the raw type.
    referenceVO.componentId = ReferListHelper.resolveReferCode(referType);
    referenceVO.actionType = referType;
    referenceVO.referId = itemKey;
    referenceVO.referMark = itemName;
    // Group and row are passed so the picked value can be written back to the same cell.
    referenceVO.section = indexPath.section;
    referenceVO.row = indexPath.row;
    Intent intent = new Intent();
    intent.setClass(this.activity, ReferenceSelectActivity.class);
    intent.putExtra("reference.paramkey", referenceVO);
    // Request code 0 comes back with the selection to the activity's onActivityResult.
    this.activity.startActivityForResult(intent, 0);
  }
}
