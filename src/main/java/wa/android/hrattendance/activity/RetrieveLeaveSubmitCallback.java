/*
 * Reports the result of submitting a leave retrieval, first dismissing the LoadingDialog given at
 * construction. Flag 0 shows the submit-success message with true, any other flag shows the server
 * description with false, and missing instances, component or action show the data error with
 * false. A failed request only dismisses the dialog, with no message.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ApprovalMessages;
import wa.android.api.SaveMessages;
import wa.android.api.ServiceActions;
import wa.android.dialog.LoadingDialog;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

class RetrieveLeaveSubmitCallback
  implements RequestCallback
{
  final RetrieveLeaveActivity activity;
  /**
   * The dialog comes from the caller, so this callback only dismisses it and never shows it.
   */
  private final LoadingDialog dialog;

  RetrieveLeaveSubmitCallback(RetrieveLeaveActivity activity, LoadingDialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onFailure(ComponentResult result)
  {
    this.dialog.dismiss();
  }

  @Override
  public void onSuccess(ComponentResult result)
  {
    this.dialog.dismiss();
    WAComponentInstancesVO instances = result.getInstances();
    if (instances != null)
    {
      WAComponentInstanceVO component = instances.getComponent("WAHRATTENDANCE");
      if (component != null)
      {
        Action action = component.getAction(ServiceActions.submitRetrieveLeaveMethod);
        if (action != null && action.getResresulttags() != null)
        {
          // The result tags are checked above, so a missing one falls through to the data error.
          if (action.getResresulttags().getFlag() == 0)
          {
            this.activity.showMessage(ApprovalMessages.submitSuccess, Boolean.valueOf(true));
            return;
          }
          // A rejected submit shows the server's own description rather than a fixed message.
          this.activity.showMessage(action.getResresulttags().getDesc(), Boolean.valueOf(false));
          return;
        }
      }
    }
    this.activity.showMessage(SaveMessages.dataError, Boolean.valueOf(false));
  }
}
