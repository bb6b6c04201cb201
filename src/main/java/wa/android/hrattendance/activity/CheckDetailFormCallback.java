/*
 * Handles the reply to a cellCheckMethod request for CheckDetailActivity. onSuccess goes from the
 * WAHRATTENDANCE component to that action's result tags. With flag 0 and a Form present, it copies
 * the form's groups into a new GroupData2 on activity.formData and calls showForm. A non-zero flag
 * shows the server's description, and any null step shows loadFailed. A failed request closes the
 * activity, and both paths dismiss the progress dialog first.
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

class CheckDetailFormCallback implements RequestCallback {
    /**
     * Target whose formData is replaced and whose showForm renders it.
     */
    final CheckDetailActivity activity;

    CheckDetailFormCallback(CheckDetailActivity checkdetailactivity) {
        super();
        activity = checkdetailactivity;
    }

    @Override
    public void onSuccess(ComponentResult resultHolder) {
        activity.progressDialog.dismiss();
        WAComponentInstancesVO wa = resultHolder.getInstances();
        if (wa != null) {
            WAComponentInstanceVO waci = wa.getComponent("WAHRATTENDANCE");
            if (waci != null) {
                Action action = waci.getAction(ServiceActions.cellCheckMethod);
                if (action != null) {
                    ResResultVO rrvo = action.getResresulttags();
                    if (rrvo != null) {
                        // A non-zero flag shows the server's description. Missing data along the
                        // path ends in loadFailed.
                        if (rrvo.getFlag() != 0) {
                            activity.showMessage(rrvo.getDesc(), true);
                            return;
                        } else {
                            Form form = (Form) rrvo.getResultObject();
                            if (form != null) {
                                // A fresh GroupData2 replaces any earlier form data, so groups
                                // from a previous reply are dropped. Groups are added in the
                                // form's order.
                                activity.formData = new GroupData2();
                                for (Iterator<WAGroup> iterator1 = form
                                        .getGroups().iterator(); iterator1.hasNext(); ) {
                                    WAGroup waag = iterator1.next();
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
        // Reached when the component, the action, the result tags or the form is null.
        activity.showMessage(SaveMessages.loadFailed, true);
    }

    @Override
    public void onFailure(ComponentResult resultHolder) {
        // A failed request closes the screen rather than showing a message.
        activity.progressDialog.dismiss();
        activity.finish();
    }
}
