/*
 * Sends a batch approve request for the tasks selected in the audit list. The progress dialog
 * stays up until AuditApproveCallback dismisses it. With nothing selected, it shows a message and
 * sends nothing.
 */
package wa.android.hrattendance.activity;

import android.view.View;

import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.SaveMessages;
import wa.android.api.ServiceActions;

class AuditApproveClickListener implements android.view.View.OnClickListener {

	final AuditActivity activity;

	AuditApproveClickListener(AuditActivity auditactivity) {

        activity = auditactivity;
	}

	@Override
	public void onClick(View view) {

        if (activity.taskAdapter.selectedKeys.size() <= 0) {
            activity.showMessage(SaveMessages.noneSelected);
        }else {
            activity.progressDialog.show();
            WAComponentInstancesVO reqCompInstVO = new WAComponentInstancesVO();
            // The request carries the selected task ids and an empty note to the approval
            // component's batch-agree action.
            reqCompInstVO.appendComponent("WA00002").appendAction(ServiceActions.doAgreeBatchMethod)
                    .appendParameter("taskid", activity.getSelectedTaskIds())
                    .appendParameter("note", "");
            String server = CachedServerConfig.getServerAddress(activity);
            activity.sendRequest(server+ CachedServerConfig.servicePath,
                    reqCompInstVO, new AuditApproveCallback(this));
        }

	}
}
