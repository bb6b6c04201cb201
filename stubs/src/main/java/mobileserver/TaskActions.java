package mobileserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import nc.vo.wa.component.common.DataValue;
import nc.vo.wa.component.common.SearchConditionVO;
import nc.vo.wa.component.common.VoucherType;
import nc.vo.wa.component.struct.ChildRowVO;
import nc.vo.wa.component.struct.DataVO;
import nc.vo.wa.component.struct.ItemVO;
import nc.vo.wa.component.struct.RowVO;
import nc.vo.wa.component.taskcenter.ApproveHistoryVO;
import nc.vo.wa.component.taskcenter.ApprovedDetailVO;
import nc.vo.wa.component.taskcenter.AssignPsnListVO;
import nc.vo.wa.component.taskcenter.AuditResult;
import nc.vo.wa.component.taskcenter.AuditResultList;
import nc.vo.wa.component.taskcenter.ContactInfoVO;
import nc.vo.wa.component.taskcenter.PersonDetailVO;
import nc.vo.wa.component.taskcenter.TaskActionListVO;
import nc.vo.wa.component.taskcenter.TaskActionVO;
import nc.vo.wa.component.taskcenter.TaskBillVO;
import nc.vo.wa.component.taskcenter.TaskButtonInfoVO;
import nc.vo.wa.component.taskcenter.TaskButtonVO;
import nc.vo.wa.component.taskcenter.TaskGroupVO;
import nc.vo.wa.component.taskcenter.TaskListVO;
import nc.vo.wa.component.taskcenter.TaskVO;
import nc.vo.wa.component.taskcenter.UserVO;

import wa.android.api.ServiceActions;

/**
 * Part of the mobile server stand-in (see {@link MobileServer}): the approval tasks of component
 * WA00002. A submitted request ("1") waits in an unhandled task of its owner's approver. Handling
 * the task closes it and moves the request on: approved ("2"), not approved ("-1"), back to its
 * owner ("0"), or into a new task of another user.
 */
class TaskActions {

    /** The actions a pending task offers, in menu order: code, name, and the flag that tells the
     *  app what to send (1 and 3 a comment, 4 and 5 a comment and a picked user). */
    static final String[][] ACTIONS = {
        {ServiceActions.doAgreeMethod, "同意", "1"},
        {"doDisAgree", "不同意", "1"},
        {"doDisagreeToSubmit", "驳回到提交人", "3"},
        {"doReject", "驳回", "4"},
        {"doReassign", "改派", "5"},
        {"doAddApprove", "加签", "5"},
    };

    static void register(MobileServer server) {
        server.on("WA00002", ServiceActions.taskCountMethod, TaskActions::count);
        server.on("WA00002", ServiceActions.taskButtonListMethod, TaskActions::buttons);
        server.on("WA00002", ServiceActions.taskListMethod, TaskActions::list);
        server.on("WA00002", ServiceActions.conditionDescriptionMethod, TaskActions::conditionDescription);
        server.on("WA00002", ServiceActions.taskActionMethod, TaskActions::actions);
        server.on("WA00002", ServiceActions.taskBillMethod, TaskActions::bill);
        server.on("WA00002", ServiceActions.messageAttachmentListMethod, TaskActions::attachments);
        server.on("WA00002", ServiceActions.messageAttachmentMethod, AttachmentActions::content);
        server.on("WA00002", ServiceActions.approvedDetailMethod, TaskActions::history);
        server.on("WA00002", ServiceActions.psnDetailMethod, TaskActions::person);
        server.on("WA00002", ServiceActions.userListMethod, TaskActions::users);
        server.on("WA00002", ServiceActions.rejectNoteListMethod, TaskActions::rejectNodes);
        server.on("WA00002", ServiceActions.doAgreeBatchMethod, call -> batch(call, ServiceActions.doAgreeMethod));
        server.on("WA00002", ServiceActions.doDisagreeToSubmitBatchMethod, call -> batch(call, "doDisagreeToSubmit"));
        for (String[] action : ACTIONS) {
            server.on("WA00002", action[0], call -> {
                handle(call, action[0], call.param("taskid"));
                call.desc = "处理成功。";
                return Collections.emptyList();
            });
        }
    }

    /** How many of the user's tasks of the given voucher types have the status asked for. */
    static List<?> count(Call call) throws Refusal {
        MobileState.User user = call.user();
        route(call.state);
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

    static List<?> buttons(Call call) throws Refusal {
        call.user();
        TaskButtonInfoVO info = new TaskButtonInfoVO();
        info.setKey(call.param("status"));
        List<TaskButtonVO> buttons = new ArrayList<TaskButtonVO>();
        for (String[] status : new String[][] {{"unhandled", "未处理"}, {"handled", "已处理"}}) {
            TaskButtonVO button = new TaskButtonVO();
            button.setStatuscode(status[0]);
            button.setStatusname(status[1]);
            buttons.add(button);
        }
        info.setButtonlist(buttons);
        return Collections.singletonList(info);
    }

    /**
     * One page (startline from 1, count) of the user's tasks with the status and voucher types
     * asked for whose title holds the condition, newest first, grouped by the day they arrived.
     */
    static List<?> list(Call call) throws Refusal {
        MobileState.User user = call.user();
        route(call.state);
        List<String> types = Arrays.asList(call.param("vouchertype").split(","));
        List<MobileState.Task> found = new ArrayList<MobileState.Task>();
        for (MobileState.Task task : call.state.tasks) {
            if (task.usrid.equals(user.usrid) && task.status.equals(call.param("statuscode"))
                    && types.contains(task.vouchertype) && title(call.state, task).contains(call.param("condition"))) {
                found.add(0, task);
            }
        }
        found.sort((a, b) -> b.date.compareTo(a.date));
        Map<String, List<TaskVO>> days = new LinkedHashMap<String, List<TaskVO>>();
        for (MobileState.Task task : page(call, found)) {
            TaskVO vo = new TaskVO();
            vo.setTaskid(task.taskid);
            vo.setTitle(title(call.state, task));
            vo.setDate(task.date);
            vo.setStatuscode(task.status);
            days.computeIfAbsent(task.date, day -> new ArrayList<TaskVO>()).add(vo);
        }
        List<TaskGroupVO> groups = new ArrayList<TaskGroupVO>();
        for (Map.Entry<String, List<TaskVO>> day : days.entrySet()) {
            TaskGroupVO group = new TaskGroupVO();
            group.setGroupname(day.getKey());
            group.setTask(day.getValue());
            groups.add(group);
        }
        TaskListVO list = new TaskListVO();
        list.setGroup(groups);
        return Collections.singletonList(list);
    }

    static List<?> conditionDescription(Call call) throws Refusal {
        call.user();
        SearchConditionVO condition = new SearchConditionVO();
        condition.setConditiondesc("输入关键字搜索");
        return Collections.singletonList(condition);
    }

    /** The actions of a pending task; a handled one has none. */
    static List<?> actions(Call call) throws Refusal {
        MobileState.Task task = task(call, call.param("taskid"));
        List<TaskActionVO> actions = new ArrayList<TaskActionVO>();
        for (String[] action : ACTIONS) {
            if (task.status.equals("unhandled")) {
                TaskActionVO vo = new TaskActionVO();
                vo.setCode(action[0]);
                vo.setName(action[1]);
                vo.setActflag(action[2]);
                actions.add(vo);
            }
        }
        TaskActionListVO list = new TaskActionListVO();
        list.setAction(actions);
        return Collections.singletonList(list);
    }

    /** The task's request: who submitted what and when, its status, its own fields and its lines. */
    static List<?> bill(Call call) throws Refusal {
        MobileState.Task task = task(call, call.param("taskid"));
        MobileState.Voucher voucher = call.state.voucher(task.voucherid);
        List<RowVO> rows = new ArrayList<RowVO>();
        rows.add(row("提交人", call.state.user(voucher.usrid).usrname));
        rows.add(row("单据类型", typeName(call.state, voucher.vouchertype)));
        rows.add(row("提交日期", voucher.submitdate));
        rows.add(row("状态", statusName(voucher.status)));
        rows.add(row("类别", LeaveActions.kindName(call.state, voucher)));
        rows.add(row("开始时间", voucher.begintime));
        rows.add(row("结束时间", voucher.endtime));
        if (!voucher.destination.isEmpty()) {
            rows.add(row("出差地点", voucher.destination));
        }
        rows.add(row("事由", voucher.reason));
        List<RowVO> lines = new ArrayList<RowVO>();
        for (MobileState.Line line : voucher.lines) {
            RowVO vo = row(line.title);
            List<ChildRowVO> fields = new ArrayList<ChildRowVO>();
            for (Map.Entry<String, String> field : line.fields.entrySet()) {
                ChildRowVO child = new ChildRowVO();
                child.setItem(row(field.getKey(), field.getValue()).getItem());
                fields.add(child);
            }
            vo.setChild(fields);
            lines.add(vo);
        }
        DataVO data = new DataVO();
        data.setRow(lines);
        TaskBillVO bill = new TaskBillVO();
        bill.setTitle(title(call.state, task));
        bill.setRowcnt(String.valueOf(lines.size()));
        bill.setListrow(rows);
        bill.setData(data);
        return Collections.singletonList(bill);
    }

    static List<?> attachments(Call call) throws Refusal {
        return AttachmentActions.list(call.state, task(call, call.param("taskid")).voucherid);
    }

    /** The task's request: its submitter and each handled step, oldest first, one page. */
    static List<?> history(Call call) throws Refusal {
        MobileState.Task task = task(call, call.param("taskid"));
        MobileState.Voucher voucher = call.state.voucher(task.voucherid);
        MobileState.User owner = call.state.user(voucher.usrid);
        List<MobileState.Task> steps = new ArrayList<MobileState.Task>();
        for (MobileState.Task step : call.state.tasks) {
            if (step.voucherid.equals(voucher.voucherid) && step.status.equals("handled")) {
                steps.add(step);
            }
        }
        List<ApproveHistoryVO> lines = new ArrayList<ApproveHistoryVO>();
        for (MobileState.Task step : page(call, steps)) {
            MobileState.User handler = call.state.user(step.usrid);
            ApproveHistoryVO line = new ApproveHistoryVO();
            line.setPsnid(handler.personid);
            line.setHandername(handler.usrname);
            line.setHanderdate(step.handledate);
            line.setAction(step.action);
            line.setNote(step.note);
            lines.add(line);
        }
        ApprovedDetailVO detail = new ApprovedDetailVO();
        detail.setBillname(title(call.state, task));
        detail.setBilltypename(typeName(call.state, voucher.vouchertype));
        detail.setMakername(owner.usrname);
        detail.setPsnid(owner.personid);
        detail.setSubmitdate(voucher.submitdate);
        detail.setList(lines);
        return Collections.singletonList(detail);
    }

    /** A person's post and contacts: mobile (type 0) and mail (type 3). */
    static List<?> person(Call call) throws Refusal {
        call.user();
        MobileState.Person person = call.state.person(call.param("psnid"));
        if (person == null) {
            throw new Refusal("人员不存在。");
        }
        PersonDetailVO detail = new PersonDetailVO();
        detail.setPname(person.personname);
        detail.setTitle(person.title);
        detail.setDepartment(person.department);
        detail.setCompany(person.company);
        List<ContactInfoVO> contacts = new ArrayList<ContactInfoVO>();
        for (String[] contact : new String[][] {{"0", "手机", person.mobile}, {"3", "邮箱", person.email}}) {
            if (contact[2] != null) {
                ContactInfoVO info = new ContactInfoVO();
                info.setMsgtype(contact[0]);
                info.setPropname(contact[1]);
                info.setPropvalue(contact[2]);
                contacts.add(info);
            }
        }
        detail.setContactinfo(contacts);
        return Collections.singletonList(detail);
    }

    /** The users a task can be reassigned to or added to: all but the user and the request's owner. */
    static List<?> users(Call call) throws Refusal {
        MobileState.User user = call.user();
        MobileState.Voucher voucher = call.state.voucher(task(call, call.param("taskid")).voucherid);
        List<MobileState.User> found = new ArrayList<MobileState.User>();
        for (MobileState.User other : call.state.users) {
            if (!other.usrid.equals(user.usrid) && !other.usrid.equals(voucher.usrid)) {
                found.add(other);
            }
        }
        return people(call, found);
    }

    /** Where a task can be rejected to: the request's owner and the users who handled it before. */
    static List<?> rejectNodes(Call call) throws Refusal {
        MobileState.User user = call.user();
        MobileState.Voucher voucher = call.state.voucher(task(call, call.param("taskid")).voucherid);
        List<MobileState.User> found = new ArrayList<MobileState.User>();
        found.add(call.state.user(voucher.usrid));
        for (MobileState.Task step : call.state.tasks) {
            MobileState.User handler = call.state.user(step.usrid);
            if (step.voucherid.equals(voucher.voucherid) && step.status.equals("handled")
                    && !handler.usrid.equals(user.usrid) && !found.contains(handler)) {
                found.add(handler);
            }
        }
        return people(call, found);
    }

    /** Handles each task of taskid ("$$$$" between ids) alike, reporting on each. */
    static List<?> batch(Call call, String action) throws Refusal {
        call.user();
        List<AuditResult> results = new ArrayList<AuditResult>();
        for (String taskid : call.param("taskid").split("\\$\\$\\$\\$")) {
            AuditResult result = new AuditResult();
            result.setTaskid(taskid);
            result.setSuccess("1");
            result.setMessage("");
            try {
                handle(call, action, taskid);
            } catch (Refusal refusal) {
                result.setSuccess("0");
                result.setMessage(refusal.getMessage());
            }
            results.add(result);
        }
        AuditResultList list = new AuditResultList();
        list.setAuditresultlist(results);
        return Collections.singletonList(list);
    }

    /** Closes the user's pending task with the action and the note, and moves its request on. */
    static void handle(Call call, String action, String taskid) throws Refusal {
        MobileState.Task task = task(call, taskid);
        if (!task.status.equals("unhandled")) {
            throw new Refusal("该任务已处理。");
        }
        MobileState.Voucher voucher = call.state.voucher(task.voucherid);
        MobileState.User next = null;
        if (action.equals("doReject") || action.equals("doReassign") || action.equals("doAddApprove")) {
            next = call.state.user(call.param("userids"));
            if (next == null) {
                throw new Refusal("尚未添加人员名单");
            }
        }
        for (String[] known : ACTIONS) {
            if (known[0].equals(action)) {
                task.action = known[1];
            }
        }
        task.status = "handled";
        task.note = call.param("note");
        task.handledate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        if (action.equals(ServiceActions.doAgreeMethod)) {
            voucher.status = "2";
        } else if (action.equals("doDisAgree")) {
            voucher.status = "-1";
        } else if (next == null || action.equals("doReject") && next.usrid.equals(voucher.usrid)) {
            voucher.status = "0";
        } else {
            assign(call.state, voucher, next.usrid);
        }
    }

    /** Gives every submitted request that waits in no task a task of its owner's approver. */
    static void route(MobileState state) {
        for (MobileState.Voucher voucher : state.vouchers) {
            boolean waiting = false;
            for (MobileState.Task task : state.tasks) {
                waiting |= task.voucherid.equals(voucher.voucherid) && task.status.equals("unhandled");
            }
            String approver = state.user(voucher.usrid).approver;
            if (voucher.status.equals("1") && !waiting && approver != null) {
                assign(state, voucher, approver);
            }
        }
    }

    private static void assign(MobileState state, MobileState.Voucher voucher, String usrid) {
        MobileState.Task task = new MobileState.Task();
        task.taskid = UUID.randomUUID().toString().replace("-", "");
        task.usrid = usrid;
        task.vouchertype = voucher.vouchertype;
        task.status = "unhandled";
        task.voucherid = voucher.voucherid;
        task.date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        state.tasks.add(task);
    }

    /** The user's task with this id, handled or not. */
    private static MobileState.Task task(Call call, String taskid) throws Refusal {
        MobileState.User user = call.user();
        for (MobileState.Task task : call.state.tasks) {
            if (task.taskid.equals(taskid) && task.usrid.equals(user.usrid)) {
                return task;
            }
        }
        throw new Refusal("任务不存在。");
    }

    private static String title(MobileState state, MobileState.Task task) throws Refusal {
        MobileState.Voucher voucher = state.voucher(task.voucherid);
        return state.user(voucher.usrid).usrname + "的" + typeName(state, voucher.vouchertype);
    }

    private static String typeName(MobileState state, String type) {
        for (VoucherType voucherType : state.vouchertypes) {
            if (voucherType.getType().equals(type)) {
                return voucherType.getName();
            }
        }
        return type;
    }

    private static String statusName(String status) {
        switch (status) {
        case "0":
            return "自由";
        case "1":
            return "审批中";
        case "2":
            return "审批通过";
        default:
            return "审批不通过";
        }
    }

    private static RowVO row(String... texts) {
        List<ItemVO> items = new ArrayList<ItemVO>();
        for (String text : texts) {
            ItemVO item = new ItemVO();
            item.setValue(Collections.singletonList(text));
            items.add(item);
        }
        RowVO row = new RowVO();
        row.setItem(items);
        return row;
    }

    /** The users whose name or code holds the condition, one page of them. */
    private static List<?> people(Call call, List<MobileState.User> users) {
        List<MobileState.User> found = new ArrayList<MobileState.User>();
        for (MobileState.User user : users) {
            if (user.usrname.contains(call.param("condition")) || user.usrcode.contains(call.param("condition"))) {
                found.add(user);
            }
        }
        List<UserVO> people = new ArrayList<UserVO>();
        for (MobileState.User user : page(call, found)) {
            UserVO vo = new UserVO();
            vo.setPsnid(user.usrid);
            vo.setPsncode(user.usrcode);
            vo.setPsnname(user.usrname);
            people.add(vo);
        }
        AssignPsnListVO list = new AssignPsnListVO();
        list.setUser(people);
        return Collections.singletonList(list);
    }

    /** The rows from startline (from 1) on, count of them; all when the request gives neither. */
    private static <T> List<T> page(Call call, List<T> rows) {
        int start = call.param("startline").isEmpty() ? 0 : Integer.parseInt(call.param("startline")) - 1;
        int count = call.param("count").isEmpty() ? rows.size() : Integer.parseInt(call.param("count"));
        return rows.subList(Math.min(start, rows.size()), Math.min(start + count, rows.size()));
    }
}
