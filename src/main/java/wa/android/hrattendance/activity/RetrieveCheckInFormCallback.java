/*
 * Loads the check-in form for RetrieveCheckInActivity. A response with flag 0 and a Form copies
 * the form's groups into a new GroupData2 and calls showForm; a non-zero flag shows the server
 * description, and any missing piece of the response falls through to the generic data error. A
 * failed request closes the activity.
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
import wa.android.common.activity.RequestCallback;
import wa.android.common.form.GroupData2;
import wa.component.model.ComponentResult;

class RetrieveCheckInFormCallback
  implements RequestCallback
{
  final RetrieveCheckInActivity activity;

  RetrieveCheckInFormCallback(RetrieveCheckInActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onFailure(ComponentResult result)
  {
    this.activity.loadingDialog.dismiss();
    this.activity.finish();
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
        Action action = component.getAction(ServiceActions.retrieveCheckInMethod);
        if (action != null)
        {
          ResResultVO resultVO = action.getResresulttags();
          if (resultVO != null)
          {
            // The method shows the error description and returns, so the data-error message at the
            // end does not follow it.
            if (resultVO.getFlag() != 0)
            {
              this.activity.showMessage(resultVO.getDesc(), Boolean.valueOf(true));
              return;
            }
            Form form = (Form)resultVO.getResultObject();
            if (form != null)
            {
              // formData is replaced, not merged, so groups from an earlier load are dropped.
              this.activity.formData = new GroupData2();
              for (WAGroup group : form.getGroups())
                this.activity.formData.groups.add(group);
              this.activity.showForm();
              return;
            }
          }
        }
      }
    }
    this.activity.showMessage(SaveMessages.dataError, Boolean.valueOf(true));
  }
}
