package wa.android.hrattendance.activity;

import android.content.Intent;

import wa.android.api.ReferListHelper;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelVO;
import wa.android.common.conponets.ReferenceSelect.ReferenceSelectActivity;
import wa.android.common.form.ReferCallback;
import wa.android.common.struct.TWARowItemIndexPath;

/**
 * Opens the single-select reference picker for a leave form field.
 */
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
    // Replaced by the reference-type check below.
    referenceVO.specialRefer = false;
    referenceVO.multiSelect = false;
    referenceVO.itemName = itemName;
    referenceVO.itemKey = itemKey;
    // The row and column let the chosen value go back into the same form cell.
    referenceVO.rowIndex = indexPath.row;
    referenceVO.columnIndex = indexPath.column;
    referenceVO.value = value;
    referenceVO.referType = referType;
    referenceVO.specialRefer = ReferListHelper.isSpecialReferList(referType);
    referenceVO.referCode = ReferListHelper.resolveReferCode(referType);
    Intent intent = new Intent();
    intent.setClass(this.activity, ReferenceSelectActivity.class);
    intent.putExtra("reference.paramkey", referenceVO);
    // Request code 0 marks this result for the activity.
    this.activity.startActivityForResult(intent, 0);
  }
}
