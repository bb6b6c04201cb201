/*
 * Loads the check detail form from the retrieveCheckInMethod action of the WAHRATTENDANCE
 * component. On flag 0 with a Form, the form's groups go into a new GroupData2 on
 * activity.formData and showForm displays them. A non-zero flag shows the server's description,
 * and a null anywhere on the path shows loadFailed. A failed request finishes the activity. The
 * progress dialog is dismissed before any of this.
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

class CheckDetailInfoCallback implements RequestCallback {
    /**
     * Activity whose formData, showForm, showMessage and progressDialog this callback uses.
     */
    final CheckDetailActivity activity;

    CheckDetailInfoCallback(CheckDetailActivity checkDetailActivity) {
        super();
        activity = checkDetailActivity;
    }

    @Override
    public void onSuccess(ComponentResult cr) {
        activity.progressDialog.dismiss();
        WAComponentInstancesVO wa = cr.getInstances();
        if (wa != null) {
            WAComponentInstanceVO waci = wa.getComponent("WAHRATTENDANCE");
            if (waci != null) {
                Action action = waci.getAction(ServiceActions.retrieveCheckInMethod);
                if (action != null) {
                    ResResultVO rrvo = action.getResresulttags();
                    if (rrvo != null) {
                        // A non-zero flag shows the server's own description. Any missing piece
                        // along the way falls through to the generic loadFailed.
                        if (rrvo.getFlag() != 0) {
                            activity.showMessage(rrvo.getDesc(), true);
                            return;
                        } else {
                            Form form = (Form) rrvo.getResultObject();
                            if (form != null) {
                                // Replaces formData instead of adding to it, so only the groups of
                                // this reply are shown, in the form's order.
                                activity.formData = new GroupData2();
                                for (Iterator<WAGroup> iterator = form.getGroups()
                                        .iterator(); iterator.hasNext();) {
                                    WAGroup waag = iterator.next();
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
        // Fallback message when the component, action, result tags or form is missing.
        activity.showMessage(SaveMessages.loadFailed, true);
    }

    @Override
    public void onFailure(ComponentResult cr) {
        // Request failure closes the screen without a message.
        activity.progressDialog.dismiss();
        activity.finish();
    }
}
