package mobileserver;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nc.vo.wa.component.common.DataValue;

import wa.android.api.ServiceActions;

/**
 * Part of the mobile server stand-in (see {@link MobileServer}): the approval tasks of component
 * WA00002.
 */
class TaskActions {

    static void register(MobileServer server) {
        server.on("WA00002", ServiceActions.taskCountMethod, TaskActions::count);
    }

    /** How many of the user's tasks of the given voucher types have the status asked for. */
    static List<?> count(Call call) throws Refusal {
        MobileState.User user = call.user();
        List<String> types = Arrays.asList(call.param("vouchertype").split(","));
        int count = 0;
        for (MobileState.Task task : call.state.tasks) {
            if (task.usrid.equals(user.usrid) && types.contains(task.vouchertype)
                    && task.status.equals(call.param("statuscode"))) {
                count++;
            }
        }
        DataValue value = new DataValue();
        value.setValue(String.valueOf(count));
        return Collections.singletonList(value);
    }
}
