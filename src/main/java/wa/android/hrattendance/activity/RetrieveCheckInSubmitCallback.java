/*
 * Reports the result of submitting a check-in retrieval. Flag 0 shows the submit-success message,
 * any other flag shows the server description, and a response missing instances, component, action
 * or result tags shows the data error; the success path passes true, while both error paths pass
 * false. Failure only dismisses the loading dialog.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.ApprovalMessages;
import wa.android.api.SaveMessages;
import wa.android.api.ServiceActions;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

class RetrieveCheckInSubmitCallback
  implements RequestCallback
{
  final RetrieveCheckInActivity activity;

  RetrieveCheckInSubmitCallback(RetrieveCheckInActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure(ComponentResult result)
  {
    this.activity.loadingDialog.dismiss();
  }

  @Override
  public void onSuccess(ComponentResult result)
  {
    this.activity.loadingDialog.dismiss();
    WAComponentInstancesVO instances = result.getInstances();
    if (instances != null)
    {
      WAComponentInstanceVO component = instances.getComponent("WAHRATTENDANCE");
      if (component != null)
      {
        Action action = component.getAction(ServiceActions.submitRetrieveCheckInMethod);
        // The result tags are checked before the flag is read, so when they are missing the code
        // reaches the data-error message.
        if (action != null && action.getResresulttags() != null)
        {
          if (action.getResresulttags().getFlag() == 0)
          {
            this.activity.showMessage(ApprovalMessages.submitSuccess, Boolean.valueOf(true));
            return;
          }
          this.activity.showMessage(action.getResresulttags().getDesc(), Boolean.valueOf(false));
          return;
        }
      }
    }
    this.activity.showMessage(SaveMessages.dataError, Boolean.valueOf(false));
  }
}
