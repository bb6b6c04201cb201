/*
 * Handles the reply to a checkInDetailMethod request for CheckDetailActivity. It goes from the
 * WAHRATTENDANCE component to that action's result tags. With flag 0 and a Form, the form's groups
 * are copied into a new GroupData2 held in activity.formData, and showForm is called. A non-zero
 * flag shows the server's description, any null along the path shows loadFailed, and a failed
 * request finishes the activity. The progress dialog is dismissed first in both callbacks.
 */
package wa.android.hrattendance.activity;

import java.util.Iterator;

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

class CheckDetailStatusCallback implements RequestCallback {
    /**
     * Owner whose formData this callback replaces and whose showForm and showMessage it calls.
     */
    final CheckDetailActivity activity;

    CheckDetailStatusCallback(CheckDetailActivity checkdetailactivity) {
        super();
        this.activity = checkdetailactivity;
    }

    @Override
    public void onSuccess(ComponentResult resultHolder) {
        activity.progressDialog.dismiss();
        WAComponentInstancesVO waa = resultHolder.getInstances();
        if (waa != null) {
            WAComponentInstanceVO waci = waa.getComponent("WAHRATTENDANCE");
            if (waci != null) {
                Action action = waci
                        .getAction(ServiceActions.checkInDetailMethod);
                if (action != null) {
                    ResResultVO rrvo = action.getResresulttags();
                    if (rrvo != null) {
                        // A non-zero flag shows the server's description. A null component,
                        // action, tags or form shows loadFailed instead.
                        if (rrvo.getFlag() != 0) {
                            this.activity.showMessage(rrvo.getDesc(), true);
                            return;
                        } else {
                            Form form = (Form) rrvo.getResultObject();
                            if (form != null) {
                                // New GroupData2 each time, so a reload does not keep groups from
                                // an earlier reply. Groups keep the form's order.
                                activity.formData = new GroupData2();
                                for (Iterator<WAGroup> it = form.getGroups()
                                        .iterator(); it.hasNext();) {
                                    WAGroup waag = it.next();
                                    activity.formData.groups.add(waag);
                                }
                                activity.showForm();
                                return;
                            }
                        }
                    }
                }
            }

        }
        // Fallback for a null instance set, component, action, result tags or form.
        this.activity.showMessage(SaveMessages.loadFailed, true);
    }

    @Override
    public void onFailure(ComponentResult resultHolder) {
        // Finishing the activity is the only reaction to a failed request.
        this.activity.progressDialog.dismiss();
        this.activity.finish();
    }
}
