/*
 * Handles the server reply for the audit task list and writes it into the owning AuditActivity.
 * onSuccess picks a branch from the action name given at construction. Each branch runs
 * parseTaskGroups to turn the first WA00002 component's task-list action into RecordTable groups,
 * then fills or replaces activity.taskItems, decides whether more pages may load by comparing
 * totalCount with pageCount, and expands the groups. The initial and voucher-type loads also read
 * button names and codes with loadButtons and call activity.parseTaskItems. All list state lives
 * on the activity, so each request needs a callback built with the matching action name.
 */
package wa.android.hrattendance.activity;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;
import nc.vo.wa.component.taskcenter.TaskButtonInfoVO;
import nc.vo.wa.component.taskcenter.TaskButtonVO;
import nc.vo.wa.component.taskcenter.TaskGroupVO;
import nc.vo.wa.component.taskcenter.TaskListVO;
import nc.vo.wa.component.taskcenter.TaskVO;

import wa.android.api.ServiceActions;
import wa.android.common.activity.RequestCallback;
import wa.android.hrattendance.adapter.TaskGroupAdapter;
import wa.android.hrattendance.model.RecordTable;
import wa.component.model.ComponentResult;

class AuditTaskListCallback implements RequestCallback {
    /**
     * Owner whose fields carry the shared list state: taskItems, taskAdapter, taskListView,
     * buttonNames, buttonCodes, pageCount, startLine and handleStatusCode.
     */
    final AuditActivity activity;
    /**
     * Compared with equals against five fixed names in onSuccess and two in onFailure. Any other
     * value only clears the selection, shows the list and dismisses the dialog.
     */
    private String actionName;

    public AuditTaskListCallback(AuditActivity auditactivity, String actionName) {
        super();
        activity = auditactivity;
        this.actionName = actionName;
    }

    /**
     * Runs before a branch is chosen, even when that branch then calls showNoData.
     */
    private void showListView() {
        activity.noDataPanel.setVisibility(View.GONE);
        activity.taskListView.setVisibility(View.VISIBLE);
    }

    /**
     * Collects button names into buttonNames and status codes into buttonCodes, index for index.
     * Only the first WA00002 component is scanned: once its actions run out, the outer loop ends.
     */
    private void loadButtons(WAComponentInstancesVO waa) {
componentLoop:
        for (Iterator<WAComponentInstanceVO> iterator = waa.getWaci().iterator();
             iterator.hasNext(); ) {
            WAComponentInstanceVO waci = iterator.next();
            if (!"WA00002".equals(waci.getComponentid())) {
                continue;
            }
            Iterator<Action> actions = waci.getActions().getActions().iterator();
            do {
                if (!actions.hasNext()) {
                    break componentLoop;
                }
                Action action = actions.next();
                // Only the taskButtonListMethod action adds buttons. Other action types go
                // straight to the next action.
                if (ServiceActions.taskButtonListMethod.equals(action.getActiontype())) {
                    ResResultVO resresulttags = action.getResresulttags();
                    switch (resresulttags.getFlag()) {
                        // For flags 1 and 2, continue applies to the enclosing do loop, so the
                        // next action is read. Any flag other than 0 leaves the switch and reaches
                        // the next action the same way.
                        case 1:
                        case 2:
                            continue;

                        case 0:
                            // Reads only the first service result and casts the first element of
                            // its data list to TaskButtonInfoVO. Buttons are appended without
                            // clearing the lists first, so buttonNames.get(i) and
                            // buttonCodes.get(i) stay paired. The break below only leaves the
                            // switch, so a later button action in the same component appends more.
                            for (Iterator<TaskButtonVO> buttons = ((TaskButtonInfoVO) resresulttags.getServcieCodesRes().getScres().get(0).getResdata().getList().get(0)).getButtonlist().iterator(); buttons.hasNext(); ) {
                                TaskButtonVO taskbuttonvo = buttons.next();
                                activity.buttonNames.add(taskbuttonvo.getStatusname());
                                activity.buttonCodes.add(taskbuttonvo.getStatuscode());
                            }
                            break;
                    }
                }
            } while (true);
        }

    }

    /**
     * Sums getRowCount() over all groups. For example, groups of sizes 3 and 5 give 8, which is
     * compared with pageCount to decide whether more pages exist.
     */
    private int totalCount(List<RecordTable> list) {
        int i = 0;
        RecordTable tg;
        // The increment clause runs after the body assigns tg, so each group's row count is added
        // once. An empty list returns 0.
        for (Iterator<RecordTable> iterator = list.iterator(); iterator.hasNext(); i += tg.getRowCount())
            tg = iterator.next();

        return i;
    }

    /**
     * Returns one RecordTable per group for the first taskListMethod action with flag 0 whose
     * lists include groups, searching only the first WA00002 component. Returns null when nothing
     * matches, and every caller treats that the same as an empty list.
     */
    private List<RecordTable> parseTaskGroups(WAComponentInstancesVO waa) {
        List<TaskGroupVO> groups;
        List<RecordTable> result;
componentLoop:
        for (Iterator<WAComponentInstanceVO> iterator = waa.getWaci().iterator();
             iterator.hasNext(); ) {
            WAComponentInstanceVO waci = iterator.next();
            if (!"WA00002".equals(waci.getComponentid()))
                continue;
            Iterator<Action> actions = waci.getActions().getActions().iterator();
actionLoop:
            do {
                if (!actions.hasNext())
                    break componentLoop;
                Action action = actions.next();
                if (ServiceActions.taskListMethod.equals(action.getActiontype())) {
                    ResResultVO resresulttags = action.getResresulttags();
                    // Actions without result tags are skipped, and flags other than 0 fall through
                    // to the next action.
                    if (resresulttags != null)
                        switch (resresulttags.getFlag()) {
                            case 1:
                            case 2:
                            default:
                                break;

                            case 0:
                                // Only the first service result is read. Its data list elements
                                // are cast to TaskListVO one at a time.
                                Iterator taskLists = resresulttags.getServcieCodesRes().getScres().get(0).getResdata().getList().iterator();
                                // only the first task list that carries groups is used
                                do {
                                    if (!taskLists.hasNext())
                                        continue actionLoop;
                                    TaskListVO tlvo = (TaskListVO) taskLists.next();
                                    groups = tlvo.getGroup();
                                } while (groups == null);
                                result = new ArrayList<RecordTable>();
                                for (Iterator<TaskGroupVO> groupIterator = groups.iterator(); groupIterator.hasNext(); ) {
                                    TaskGroupVO tgvo = groupIterator.next();
                                    RecordTable tg = new RecordTable();
                                    tg.setTitle(tgvo.getGroupname());
                                    List<TaskVO> ltv = tgvo.getTask();
                                    List<Map<String, String>> list = new ArrayList<Map<String, String>>();
                                    for (Iterator<TaskVO> tasks = ltv.iterator(); tasks.hasNext(); ) {
                                        TaskVO tvo = tasks.next();
                                        // Each task becomes a row map with the keys taskId, title
                                        // and date.
                                        HashMap<String, String> map = new HashMap<String, String>();
                                        map.put("taskId", tvo.getTaskid());
                                        map.put("title", tvo.getTitle());
                                        map.put("date", tvo.getDate());
                                        list.add(map);
                                    }

                                    tg.loadRows(list);
                                    result.add(tg);
                                }

                                // Returns at the first match, so later actions and components are
                                // not examined.
                                return result;
                        }
                }
            } while (true);
        }

        return null;
    }

    /**
     * Expands indexes 0 to taskItems.size()-1, so it must run after taskItems holds the new
     * groups. For example, with 3 groups it expands 0, 1 and 2.
     */
    private void expandAllGroups() {
        for (int i = 0; i < activity.taskItems.size(); i++)
            activity.taskListView.expandGroup(i);

    }

    /**
     * A null result or null instances shows the empty state instead. Every path ends by dismissing
     * the progress dialog.
     */
    @Override
    public void onSuccess(ComponentResult cr) {
        if (cr != null && cr.getInstances() != null) {
            activity.progressDialog.dismiss();
            // The ticked "group,child" keys are cleared whenever a page arrives.
            activity.taskAdapter.selectedKeys.clear();
            showListView();
            // Initial load: groups are appended to taskItems without clearing it, and the current
            // adapter is kept.
            if (actionName.equals("firstTaskListAction")) {
                loadButtons(cr.getInstances());
                List<RecordTable> list = parseTaskGroups(cr.getInstances());
                activity.parseTaskItems(cr.getInstances());
                if (list == null || list.size() <= 0) {
                    activity.showNoData();
                } else {
                    // A page with fewer rows than pageCount is taken as the last one. With
                    // pageCount 10, 10 rows allow loading more and 9 do not.
                    if (totalCount((list)) < activity.pageCount)
                        activity.taskListView.setCanLoad(false);
                    else
                        activity.taskListView.setCanLoad(true);
                    activity.taskItems.addAll(list);
                    // Rows can be ticked unless handleStatusCode is "handled".
                    activity.taskAdapter.setCheckable(!activity.handleStatusCode.equals("handled"));
                    activity.taskAdapter.notifyDataSetChanged();
                    expandAllGroups();
                }
            } else if (actionName.equals("changeTaskListAction")) {
                List<RecordTable> list = parseTaskGroups((cr.getInstances()));
                if (list == null || list.size() <= 0) {
                    activity.showNoData();
                } else {
                    if (totalCount((list)) < activity.pageCount)
                        activity.taskListView.setCanLoad(false);
                    else
                        activity.taskListView.setCanLoad(true);
                    activity.taskItems.clear();
                    activity.taskItems.addAll(list);
                    activity.taskAdapter = new TaskGroupAdapter(activity,
                            activity.taskItems);
                    activity.taskAdapter.setCheckable(!activity.handleStatusCode.equals("handled"));
                    activity.taskListView.setAdapter(activity.taskAdapter);
                    activity.taskAdapter.notifyDataSetChanged();
                    expandAllGroups();
                }
            } else if (actionName.equals("upRefreshTaskListAction")) {
                List<RecordTable> list = parseTaskGroups((cr.getInstances()));
                if (list == null || list.size() <= 0) {
                    activity.showNoData();
                } else {
                    if (totalCount((list)) < activity.pageCount) {
                        activity.taskListView.setCanLoad(false);
                    } else {
                        activity.taskListView.setCanLoad(true);
                    }
                    activity.taskItems.clear();
                    activity.taskItems.addAll(list);
                    activity.taskAdapter.setCheckable(!activity.handleStatusCode.equals("handled"));
                    activity.taskAdapter.notifyDataSetChanged();
                    expandAllGroups();
                }
                activity.taskListView.onLoadComplete();
            } else if (actionName.equals("downLoadTaskListAction")) {
                List<RecordTable> list = parseTaskGroups((cr.getInstances()));
                if (list == null || list.size() <= 0) {
                    activity.taskListView.setCanLoad(false);
                } else {
                    if (totalCount((list)) < activity.pageCount)
                        activity.taskListView.setCanLoad(false);
                    else
                        activity.taskListView.setCanLoad(true);
                    activity.taskItems.addAll(list);
                    activity.taskAdapter.setCheckable(!activity.handleStatusCode.equals("handled"));
                    activity.startLine = activity.startLine + activity.pageCount;
                    expandAllGroups();
                    activity.taskAdapter.notifyDataSetChanged();
                }
                activity.taskListView.onLoadComplete();
            } else if (actionName.equals("voucherTypeListAction")) {
                loadButtons(cr.getInstances());
                List<RecordTable> list = parseTaskGroups(cr.getInstances());
                activity.parseTaskItems(cr.getInstances());
                if (list == null || list.size() <= 0) {
                    this.activity.showNoData();
                } else {
                    if (totalCount((list)) < activity.pageCount)
                        activity.taskListView.setCanLoad(false);
                    else
                        activity.taskListView.setCanLoad(true);
                    activity.taskItems.clear();
                    activity.taskItems.addAll(list);
                    activity.taskAdapter.setCheckable(!activity.handleStatusCode.equals("handled"));
                    activity.taskAdapter.notifyDataSetChanged();
                    expandAllGroups();
                }
            }
        } else {
            activity.showNoData();
        }
        // Reached on every path, including after the dismiss at the top of the success branch.
        activity.progressDialog.dismiss();
    }

    /**
     * Shows the empty state. For the two paging actions it also ends the list's loading state, and
     * a failed next-page load stops further paging.
     */
    @Override
    public void onFailure(ComponentResult cr) {
        activity.progressDialog.dismiss();
        activity.showNoData();
        if (actionName.equals("upRefreshTaskListAction") || actionName.equals("downLoadTaskListAction"))
            activity.taskListView.onLoadComplete();
        if (actionName.equals("downLoadTaskListAction"))
            activity.taskListView.setCanLoad(false);
    }
}
