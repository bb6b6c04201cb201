/*
 * Handles the form-load reply for CheckEditActivity. It goes from the WAHRATTENDANCE component to
 * the retrieveCheckInMethod action's result tags. With flag 0 and a Form, the form's groups are
 * copied into a new GroupData2 on activity.formData and showForm is called. A non-zero flag shows
 * the server's description, and a missing component, action, tags or form shows loadFailed. A
 * failed request finishes the activity.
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

/**
 * Fills the edit form from the retrieveCheckInMethod action, using progressDialog.
 */
class CheckEditFormCallback implements RequestCallback {
    /**
     * Edit screen whose formData, showForm, showMessage and progressDialog are used here.
     */
    final CheckEditActivity activity;

    CheckEditFormCallback(CheckEditActivity checkeditactivity) {
        super();
        activity = checkeditactivity;
    }

    @Override
    public void onSuccess(ComponentResult resultHolder) {
        activity.progressDialog.dismiss();
        WAComponentInstancesVO waa = resultHolder.getInstances();
        if (waa != null) {
            WAComponentInstanceVO waci = waa.getComponent("WAHRATTENDANCE");
            if (waci != null) {
                Action action = waci
                        .getAction(ServiceActions.retrieveCheckInMethod);
                if (action != null) {
                    ResResultVO rrvo = action.getResresulttags();
                    if (rrvo != null) {
                        // A non-zero flag shows the server's text. A null component, action, tags
                        // or form shows loadFailed.
                        if (rrvo.getFlag() != 0) {
                            this.activity.showMessage(rrvo.getDesc(), true);
                            return;
                        } else {
                            Form form = (Form) rrvo.getResultObject();
                            if (form != null) {
                                // A new GroupData2 replaces earlier data, so a second load does
                                // not duplicate groups. Groups are added in the order the form
                                // lists them.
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
        // Reached whenever a step on the path to the form is null.
        this.activity.showMessage(SaveMessages.loadFailed, true);
    }

    @Override
    public void onFailure(ComponentResult resultHolder) {
        // A failed request leaves the edit screen instead of showing an error.
        this.activity.progressDialog.dismiss();
        this.activity.finish();
    }
}
