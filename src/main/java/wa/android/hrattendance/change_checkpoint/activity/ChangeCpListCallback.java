/*
 * Handles the response to the checkpoint change detail request made by
 * ChangeCPListChangeDetailActivity. On success it walks instances, then the WAHRATTENDANCE
 * component, then the detail action, then its result tags. A nonzero flag shows the server's
 * description. A Form result has its groups copied into the activity's formBuilder before showForm
 * is called. A missing level anywhere shows a generic message, and a failed request dismisses the
 * dialog and closes the screen.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import java.util.List;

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

class ChangeCpListCallback implements RequestCallback {

    final ChangeCPListChangeDetailActivity activity;

    ChangeCpListCallback(
            ChangeCPListChangeDetailActivity a) {
        activity = a;
    }

    @Override
    public void onSuccess(ComponentResult result) {
        // The loading dialog is dismissed first on every path, so it never stays open after a
        // response.
        activity.progressDialog.dismiss();

        WAComponentInstancesVO waa = result.getInstances();
        if (waa != null) {
            WAComponentInstanceVO waaa = waa.getComponent("WAHRATTENDANCE");
            if (waaa != null) {
                Action a = waaa.getAction(ServiceActions.checkPointChangeApplyDetailMethod);
                if (a != null) {
                    ResResultVO resres = a.getResresulttags();

                    if (resres != null) {
                        int flag = resres.getFlag();
                        // Any nonzero flag, such as 1, counts as an error; its description is
                        // shown and no form is built.
                        if (flag != 0) {
                            String msg = resres.getDesc();
                            activity.showMessage(msg, true);
                            return;
                        }

                        Form form = (Form) resres.getResultObject();
                        if (form != null) {
                            // A fresh GroupData2 on each success keeps groups from an earlier
                            // response from piling up.
                            activity.formBuilder = new GroupData2();
                            List<WAGroup> groupList = form.getGroups();
                            for (WAGroup group : groupList) {
                                activity.formBuilder.groups.add(group);
                            }
                            activity.showForm(form);
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any level is null, or when the flag is 0 but no Form came back.
        activity.showMessage(SaveMessages.loadFailed, true);
    }

    @Override
    public void onFailure(ComponentResult result) {
        activity.progressDialog.dismiss();
        // A failed request closes the screen without showing a message.
        activity.finish();
    }
}
