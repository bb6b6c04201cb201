/*
 * Handles the server reply that loads a registration change detail into
 * ChangeCpListRegDetailActivity. onSuccess goes from the reply's instances to the WAHRATTENDANCE
 * component, then to the detail action's result tag. A zero flag with a Form copies the form's
 * groups into a new GroupData2 on the activity and renders it. A nonzero flag shows the server's
 * description, and a missing level shows the generic load-failure message. onFailure closes the
 * activity.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import nc.vo.wa.component.common.Form;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;
import nc.vo.wa.component.struct.WAGroup;

import wa.android.api.ServiceActions;
import wa.android.api.SaveMessages;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;
import wa.android.common.form.GroupData2;

/**
 * ChangeCpDetailLoadCallback -- 回调函数
 */
class ChangeCpDetailLoadCallback implements RequestCallback
{
    final ChangeCpListRegDetailActivity activity;

    ChangeCpDetailLoadCallback(ChangeCpListRegDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ComponentResult result)
    {
        // The progress dialog is dismissed first, so it is closed whichever branch below returns.
        activity.progressDialog.dismiss();
        WAComponentInstancesVO instances = result.getInstances();

        if (instances == null) {
            activity.showMessage(SaveMessages.loadFailed, true);
            return;
        }

        // The component is looked up by the fixed name WAHRATTENDANCE, and a reply without it
        // counts as a load failure.
        WAComponentInstanceVO componentInstance = instances.getComponent("WAHRATTENDANCE");
        if (componentInstance == null) {
            activity.showMessage(SaveMessages.loadFailed, true);
            return;
        }

        Action action = componentInstance.getAction(ServiceActions.checkPointRegisterApplyDetailMethod);
        if (action != null)
        {
            ResResultVO tag = action.getResresulttags();
            if (tag != null)
            {
                // Any nonzero flag is treated as a server error, and its desc text is shown
                // unchanged.
                if (tag.getFlag() != 0)
                {
                    activity.showMessage(tag.getDesc(), true);
                    return;
                }

                Form form = (Form) tag.getResultObject();
                if (form != null)
                {
                    // A fresh GroupData2 replaces the earlier detail data, so reloading does not
                    // append the groups a second time.
                    activity.detailHelper = new GroupData2();
                    for (WAGroup waGroup : form.getGroups()) {
                        activity.detailHelper.groups.add(waGroup);
                    }

                    // renderDetail is called only after detailHelper has been replaced and filled.
                    activity.renderDetail();
                    return;
                }
            }
        }

        // Reached when the action, its result tags or the form is null; all three cases show the
        // same generic message.
        activity.showMessage(SaveMessages.loadFailed, true);
    }

    @Override
    public void onFailure(ComponentResult result)
    {
        activity.progressDialog.dismiss();
        // After a transport failure the screen is closed without a message.
        activity.finish();
    }
}
