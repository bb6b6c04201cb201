/*
 * Handles the reply to a batch reject request sent by AuditRejectClickListener. After dismissing
 * the progress dialog, it looks up the approval component and its disagree-to-submit action. On a
 * flag of 0 it passes the returned AuditResultList to the activity with the reject label; on any
 * other flag it shows the server's description.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;
import nc.vo.wa.component.taskcenter.AuditResultList;

import wa.android.api.ServiceActions;
import wa.android.common.activity.RequestCallback;
import wa.component.model.ComponentResult;

class AuditRejectCallback implements RequestCallback {

	/**
	 * The listener that sent the request, kept only to reach its AuditActivity.
	 */
	final AuditRejectClickListener parent;

	AuditRejectCallback(AuditRejectClickListener auditrejectclicklistener) {

        parent = auditrejectclicklistener;
	}

	@Override
	public void onSuccess(ComponentResult result) {

        parent.activity.progressDialog.dismiss();
        WAComponentInstancesVO parentWait = result.getInstances();
        if (parentWait != null) {

            WAComponentInstanceVO wait = parentWait.getComponent("WA00002");

            if (wait != null) {

                Action action = wait.getAction(ServiceActions.doDisagreeToSubmitBatchMethod);

                if (action != null) {

                    ResResultVO resResult = action.getResresulttags();

                    // A missing component, action or result leaves only the closed dialog, with no
                    // message.
                    if (resResult != null) {

                        if (resResult.getFlag() == 0) {
                            AuditResultList auditResult = (AuditResultList) resResult.getResultObject();
                            parent.activity.showAuditResult(auditResult, "驳回");

                        } else {

                            parent.activity.showMessage(action.getResresulttags().getDesc(), false);
                        }
                    }
                }
            }
        }

	}

	@Override
	public void onFailure(ComponentResult componentresult) {

        // A failed request only closes the dialog; no message is shown.
        parent.activity.progressDialog.dismiss();
	}



}
