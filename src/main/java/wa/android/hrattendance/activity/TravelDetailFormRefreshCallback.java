/*
 * Refreshes the travel detail form from the travel-detail action of the WAHRATTENDANCE component,
 * in the same way TravelDetailFormCallback handles the retrieve-travel action. On flag 0 with a
 * Form result, it rebuilds the activity's GroupData2 from the form's groups and calls showForm. A
 * non-zero flag shows the server's description. Missing data or a failed request shows the
 * load-failed message. The given loading dialog is dismissed first on every path.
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
import wa.android.dialog.LoadingDialog;
import wa.component.model.ComponentResult;

class TravelDetailFormRefreshCallback
    implements RequestCallback
{

    TravelDetailFormRefreshCallback(TravelDetailActivity traveldetailactivity, LoadingDialog loadingdialog)
    {
        activity = traveldetailactivity;
        loadingDialog = loadingdialog;
    }

    @Override
    public void onFailure(ComponentResult componentresult)
    {
        loadingDialog.dismiss();
        activity.showMessage(SaveMessages.loadFailed, Boolean.valueOf(true));
    }

    @Override
    public void onSuccess(ComponentResult componentresult)
    {
        loadingDialog.dismiss();
        // componentresult is used without a null check, so the caller must pass a non-null result.
        WAComponentInstancesVO wacomponentinstancesvo = componentresult.getInstances();
        if(wacomponentinstancesvo != null)
        {
            WAComponentInstanceVO wacomponentinstancevo = wacomponentinstancesvo.getComponent("WAHRATTENDANCE");
            if(wacomponentinstancevo != null)
            {
                // The lookup uses travelDetailMethod; a reply carrying only another action falls
                // through to the load-failed message.
                Action action = wacomponentinstancevo.getAction(ServiceActions.travelDetailMethod);
                if(action != null)
                {
                    ResResultVO resresulttags = action.getResresulttags();
                    if(resresulttags != null)
                    {
                        // A non-zero flag returns early, so the result object is read only for
                        // flag 0.
                        if(resresulttags.getFlag() != 0)
                        {
                            activity.showMessage(resresulttags.getDesc(), Boolean.valueOf(true));
                            return;
                        }
                        // The cast expects the result object to be a Form; any other type throws
                        // ClassCastException.
                        Form form = (Form)resresulttags.getResultObject();
                        if(form != null)
                        {
                            // A fresh GroupData2 replaces the earlier form, so a refresh shows
                            // only the new groups instead of adding to the old ones.
                            activity.formData = new GroupData2();
                            for(WAGroup wagroup : form.getGroups())
                                activity.formData.groups.add(wagroup);

                            // showForm runs only after every group of the new form has been
                            // copied.
                            activity.showForm();
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup step is missing or the form is null, since both shown-result
        // branches return.
        activity.showMessage(SaveMessages.loadFailed, Boolean.valueOf(true));
    }

    final TravelDetailActivity activity;
    private final LoadingDialog loadingDialog;
}
