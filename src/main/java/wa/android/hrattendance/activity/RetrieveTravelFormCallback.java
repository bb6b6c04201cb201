/*
 * Loads the travel form for RetrieveTravelActivity. Flag 0 with a Form copies the form's groups
 * into a new GroupData2 and calls populateDetail, and a non-zero flag shows the server
 * description; missing instances, component, action, result tags or form fall through to the data
 * error. A failed request dismisses the activity's loading dialog and closes the activity.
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

class RetrieveTravelFormCallback
  implements RequestCallback
{
  final RetrieveTravelActivity activity;

  RetrieveTravelFormCallback(RetrieveTravelActivity activity)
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
        Action action = component.getAction(ServiceActions.retrieveTravelMethod);
        if (action != null)
        {
          ResResultVO resultVO = action.getResresulttags();
          if (resultVO != null)
          {
            // Returning here keeps the data-error message from being shown after the server
            // description.
            if (resultVO.getFlag() != 0)
            {
              this.activity.showMessage(resultVO.getDesc(), Boolean.valueOf(true));
              return;
            }
            Form form = (Form)resultVO.getResultObject();
            if (form != null)
            {
              // formData is replaced, so groups from any earlier load are dropped before the new
              // ones are added.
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
