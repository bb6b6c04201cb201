/*
 * Reports the outcome of a task approval action. On success it looks for the WA00002 component and
 * matches its action against the activity's actionCode. When result tags exist, it shows their
 * description in an OK dialog wired to ActionResultDialogListener with the server's flag. The
 * loading dialog is dismissed on both the success and failure paths.
 */
package wa.android.hrattendance.activity;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;

import wa.android.common.activity.RequestCallback;
import wa.android.dialog.DialogUtil;
import wa.component.model.ComponentResult;

class ApprovalResultCallback implements RequestCallback {
    final TaskDetailActivity activity;

    ApprovalResultCallback(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ComponentResult result) {
        if (result != null && result.getInstances() != null) {
            // only the first component and its first action are examined
            for (WAComponentInstanceVO instanceVO : result.getInstances().getWaci()) {
                // If the first component is not WA00002, or the first action's type differs from
                // actionCode, no dialog appears and only the loading dialog closes.
                if ("WA00002".equals(instanceVO.getComponentid())) {
                    for (Action action : instanceVO.getActions().getActions()) {
                        if (activity.actionCode.equals(action.getActiontype())) {
                            ResResultVO retVo = action.getResresulttags();
                            if (retVo != null) {
                                int flag = retVo.getFlag();
                                DialogUtil.showDialog("处理成功", retVo.getDesc(), new String[]{"确定"}, activity,
                                        new ActionResultDialogListener(new TaskActionConfirmCallback(activity), flag));
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onFailure(ComponentResult res) {
        // A failed request shows a fixed message and never opens the result dialog.
        activity.showMessage("处理失败", Boolean.valueOf(false));
        activity.loadingDialog.dismiss();
    }
}
