/*
 * Loads the leave form for RetrieveLeaveActivity and hands it to populateDetail. Unlike the
 * check-in and travel form callbacks, it dismisses a LoadingDialog passed in at construction
 * instead of one held by the activity. Flag 0 with a Form rebuilds formData from the form's
 * groups, a non-zero flag shows the server description, and any missing piece shows the data
 * error. A failed request closes the activity.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.common.Form;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;
import nc.vo.wa.component.struct.WAGroup;

import wa.android.api.SaveMessages;
import wa.android.api.ServiceActions;
import wa.android.dialog.LoadingDialog;
import wa.android.common.activity.RequestCallback;
import wa.android.common.form.GroupData2;
import wa.component.model.ComponentResult;

class RetrieveLeaveFormCallback
  implements RequestCallback
{
  final RetrieveLeaveActivity activity;
  /**
   * The dialog belongs to whoever created this callback; both the success and the failure path
   * dismiss it first.
   */
  private final LoadingDialog dialog;

  RetrieveLeaveFormCallback(RetrieveLeaveActivity activity, LoadingDialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onFailure(ComponentResult result)
  {
    this.dialog.dismiss();
    this.activity.finish();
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
        Action action = component.getAction(ServiceActions.retrieveLeaveMethod);
        if (action != null)
        {
          ResResultVO resultVO = action.getResresulttags();
          if (resultVO != null)
          {
            // Returning after the description keeps the data-error message from following it.
            if (resultVO.getFlag() != 0)
            {
              this.activity.showMessage(resultVO.getDesc(), Boolean.valueOf(true));
              return;
            }
            Form form = (Form)resultVO.getResultObject();
            if (form != null)
            {
              this.activity.formData = new GroupData2();
              for (WAGroup group : form.getGroups())
                this.activity.formData.groups.add(group);
              this.activity.populateDetail();
              return;
            }
          }
        }
      }
    }
    this.activity.showMessage(SaveMessages.dataError, Boolean.valueOf(true));
  }
}
