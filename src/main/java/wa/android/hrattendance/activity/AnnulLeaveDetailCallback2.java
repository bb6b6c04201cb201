/*
 * Handles the server reply that loads an annul-leave detail form. It dismisses the loading dialog
 * and walks the result down through the WAHRATTENDANCE component and the annulLeaveDetailMethod
 * action to its result tags. From there it either shows the server's message or copies the
 * returned form groups into the activity and asks it to show the form. A local flag records
 * whether any branch produced output; if none did, including when any link in that chain is null,
 * a default error is shown. A failed request also shows the default error.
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

class AnnulLeaveDetailCallback2 implements RequestCallback {
    private final LoadingDialog loader;
    final AnnulLeaveDetailActivity activity;

    AnnulLeaveDetailCallback2(AnnulLeaveDetailActivity activity, LoadingDialog loader) {

        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public void onSuccess(ComponentResult result) {
        // Dismissed first so the dialog closes on every path, including the ones that end in the
        // default error.
        loader.dismiss();
        boolean load = false;
        WAComponentInstancesVO instances = result.getInstances();
        if (instances != null) {
            WAComponentInstanceVO instance = instances.getComponent("WAHRATTENDANCE");
            if (instance != null) {
                Action action = instance.getAction(ServiceActions.annulLeaveDetailMethod);
                if (action != null) {
                    ResResultVO resultVO = action.getResresulttags();
                    if (resultVO != null) {
                        // A nonzero flag means the server refused; its description is shown
                        // instead of a form, and this counts as handled so the default error is
                        // not shown as well.
                        if (resultVO.getFlag() != 0) {
                            activity.showMessage(resultVO.getDesc(), true);
                            load = true;
                        } else {
                            Form form = (Form) resultVO.getResultObject();
                            if (form != null) {
                                // A fresh GroupData2 replaces any earlier one, so groups from a
                                // previous load are not kept when showForm reads them.
                                activity.groupData = new GroupData2();
                                for (WAGroup g : form.getGroups()) {
                                    activity.groupData.groups.add(g);
                                }
                                activity.showForm();
                                load = true;
                            }
                        }
                    }
                }
            }

        }
        if (!load) {
            activity.showMessage(SaveMessages.defaultError, true);
        }
    }

    @Override
    public void onFailure(ComponentResult result) {
        loader.dismiss();
        activity.showMessage(SaveMessages.defaultError, true);
    }
}
