/*
 * Opens ReferenceSelectActivity for a reference field in the leave form, passing a ReferenceSelVO
 * with the resolved component id, the refer type, the item key and name, and the field's section
 * and row.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;

import wa.android.api.ReferListHelper;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelVO;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelectActivity;
import wa.android.common.form.ReferCallback;
import wa.android.common.struct.TWARowItemIndexPath;

class RetrieveLeaveReferenceListener
  implements ReferCallback
{
  final RetrieveLeaveActivity activity;

  RetrieveLeaveReferenceListener(RetrieveLeaveActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onReferSelected(String itemKey, String referType, String itemName, String itemText, String value, TWARowItemIndexPath indexPath)
  {
    ReferenceSelVO referenceVO = new ReferenceSelVO();
    referenceVO.componentId = ReferListHelper.resolveReferCode(referType);
    referenceVO.actionType = referType;
    referenceVO.referId = itemKey;
    referenceVO.referMark = itemName;
    // Section and row let the returned value be written back to the cell that was tapped.
    referenceVO.section = indexPath.section;
    referenceVO.row = indexPath.row;
    Intent intent = new Intent();
    intent.setClass(this.activity, ReferenceSelectActivity.class);
    intent.putExtra("reference.paramkey", referenceVO);
    // Request code 0 identifies this pick in the activity's onActivityResult.
    this.activity.startActivityForResult(intent, 0);
  }
}
