package mobileserver;

import static mobileserver.Forms.fields;
import static mobileserver.Forms.group;
import static mobileserver.Forms.required;
import static mobileserver.Forms.text;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;


import nc.vo.wa.component.common.ExtendItem;
import nc.vo.wa.component.common.ExtendItemList;
import nc.vo.wa.component.common.Form;
import nc.vo.wa.component.common.ReferGroupVO;
import nc.vo.wa.component.common.ReferInfo;
import nc.vo.wa.component.common.ReferListVO;
import nc.vo.wa.component.common.SearchConditionVO;
import nc.vo.wa.component.crm.CommonList;
import nc.vo.wa.component.crm.ListGroup;
import nc.vo.wa.component.crm.ListItem;
import nc.vo.wa.component.struct.ItemVO;
import nc.vo.wa.component.struct.RowVO;
import nc.vo.wa.component.struct.WAGroup;

import wa.android.api.ServiceActions;

/**
 * Part of the mobile server stand-in (see {@link MobileServer}): leave, business-trip and
 * cancel-leave requests and the vacation balances (WAHRATTENDANCE). A request is made from its
 * form, listed by status and keyword a page at a time, shown, and edited or deleted while it is
 * saved or waiting. A submitted request waits for approval ("1") as an approval task of the
 * user's approver. A cancel-leave gives back days of an approved leave of the same kind. A
 * balance is the year's entitlement of a kind less its approved leave, plus its approved
 * cancel-leave. The search hint of a list comes from WAASARCHIVEREF.
 */
class LeaveActions {

    static final String LEAVE = "leave";

    static final String TRAVEL = "travel";

    static final String ANNUL = "annulleave";

    /** The status codes of a request and their labels. */
    static final Map<String, String> STATUSES = new LinkedHashMap<String, String>();

    static {
        STATUSES.put("0", "保存");
        STATUSES.put("1", "审核中");
        STATUSES.put("-1", "审核未通过");
        STATUSES.put("2", "审核通过");
    }

    static void register(MobileServer server) {
        String component = "WAHRATTENDANCE";
        server.on(component, ServiceActions.ACTION_LEAVE_LIST, call -> list(call, LEAVE));
        server.on(component, ServiceActions.travelListMethod, call -> list(call, TRAVEL));
        server.on(component, ServiceActions.annulLeaveListMethod, call -> list(call, ANNUL));
        server.on(component, ServiceActions.leaveDetailMethod, call -> detail(call, LEAVE));
        server.on(component, ServiceActions.travelDetailMethod, call -> detail(call, TRAVEL));
        server.on(component, ServiceActions.annulLeaveDetailMethod, call -> detail(call, ANNUL));
        server.on(component, ServiceActions.retrieveLeaveMethod, call -> form(call, LEAVE));
        server.on(component, ServiceActions.retrieveTravelMethod, call -> form(call, TRAVEL));
        server.on(component, ServiceActions.retrieveAnnulLeaveMethod, call -> form(call, ANNUL));
        server.on(component, ServiceActions.submitRetrieveLeaveMethod, call -> submit(call, LEAVE));
        server.on(component, ServiceActions.submitRetrieveTravelMethod, call -> submit(call, TRAVEL));
        server.on(component, ServiceActions.submitAnnulLeaveMethod, call -> submit(call, ANNUL));
        server.on(component, ServiceActions.deleteLeaveMethod, call -> delete(call, LEAVE));
        server.on(component, ServiceActions.deleteTravelMethod, call -> delete(call, TRAVEL));
        server.on(component, ServiceActions.deleteAnnulLeaveMethod, call -> delete(call, ANNUL));
        server.on(component, ServiceActions.vacRateListMethod, LeaveActions::balances);
        server.on(component, ServiceActions.vacRateYearDetailMethod, LeaveActions::balance);
        server.on(component, ServiceActions.vacRateTakeDetailMethod, LeaveActions::balance);
        server.on(component, ServiceActions.vacRateOtherDetailMethod, LeaveActions::balance);
    }

    /**
     * The user's requests of the type with the status sent ("" for all) whose kind, times,
     * destination or reason hold the condition, newest first, count of them from row startline (1
     * for the first), grouped by the month they begin.
     */
    static List<?> list(Call call, String type) throws Refusal {
        String personid = call.user().personid;
        List<MobileState.Voucher> found = new ArrayList<MobileState.Voucher>();
        for (MobileState.Voucher voucher : call.state.vouchers) {
            String text = kindName(call.state, voucher) + " " + voucher.begintime + " " + voucher.endtime + " "
                    + voucher.destination + " " + voucher.reason;
            if (voucher.vouchertype.equals(type) && voucher.personid.equals(personid)
                    && (call.param("status").isEmpty() || call.param("status").equals(voucher.status))
                    && text.contains(call.param("condition"))) {
                found.add(voucher);
            }
        }
        found.sort((a, b) -> b.begintime.compareTo(a.begintime));
        int start = Math.max(1, number(call.param("startline"), 1)) - 1;
        int end = Math.min(found.size(), start + number(call.param("count"), 25));
        Map<String, ListGroup> groups = new LinkedHashMap<String, ListGroup>();
        for (MobileState.Voucher voucher : found.subList(Math.min(start, end), end)) {
            String month = voucher.begintime.substring(0, 4) + "年" + voucher.begintime.substring(5, 7) + "月";
            if (!groups.containsKey(month)) {
                ListGroup group = new ListGroup();
                group.setGroupname(month);
                group.setItems(new ArrayList<ListItem>());
                groups.put(month, group);
            }
            ListItem item = new ListItem();
            item.setData(voucher.voucherid);
            item.setTitle(kindName(call.state, voucher));
            item.setSubtitle(type.equals(TRAVEL) ? voucher.destination : voucher.reason);
            item.setSuperscript("开始：" + voucher.begintime);
            item.setSubscript("结束：" + voucher.endtime);
            item.setExtend(extend("status", voucher.status, STATUSES.get(voucher.status)));
            groups.get(month).getItems().add(item);
        }
        CommonList list = new CommonList();
        list.setGroups(new ArrayList<ListGroup>(groups.values()));
        return Collections.singletonList(list);
    }

    /** The read-only form of the user's request VoucherId, with its days, status and time made. */
    static List<?> detail(Call call, String type) throws Refusal {
        return Collections.singletonList(form(call.state, own(call, type), false));
    }

    /**
     * The form to fill: of the user's saved or waiting request VoucherId, or of a new one on the
     * date sent (today when none) over the user's work periods of a day.
     */
    static List<?> form(Call call, String type) throws Refusal {
        MobileState.Voucher voucher;
        if (!call.param("VoucherId").isEmpty()) {
            voucher = own(call, type);
            editable(voucher);
        } else {
            MobileState.Person person = call.state.person(call.user().personid);
            String date = call.param("date").isEmpty() ? format("yyyy-MM-dd", new Date()) : call.param("date");
            voucher = new MobileState.Voucher();
            voucher.vouchertype = type;
            voucher.kind = "";
            boolean periods = person != null && !person.periods.isEmpty();
            voucher.begintime = date + " " + (periods ? person.periods.get(0).getStart() : "09:00") + ":00";
            voucher.endtime = date + " " + (periods ? person.periods.get(person.periods.size() - 1).getEnd() : "18:00")
                    + ":00";
        }
        return Collections.singletonList(form(call.state, voucher, true));
    }

    /**
     * Submits a form: a new request, or the edited one of VoucherId, which must still be saved or
     * waiting. It then waits for approval, as a task of the user's approver. A cancel-leave must
     * lie within an approved leave of its kind.
     */
    static List<?> submit(Call call, String type) throws Refusal {
        MobileState.User user = call.user();
        if (user.approver == null) {
            throw new Refusal("没有审批人，不能提交。");
        }
        Map<String, String> fields = fields(call.param("form"));
        String kind = required(fields, "kind", kindLabel(type));
        if (!kinds(call.state, type).containsKey(kind)) {
            throw new Refusal(kindLabel(type) + "无效。");
        }
        String begin = datetime(required(fields, "begintime", "开始时间"));
        String end = datetime(required(fields, "endtime", "结束时间"));
        if (end.compareTo(begin) <= 0) {
            throw new Refusal("结束时间必须晚于开始时间。");
        }
        String destination = type.equals(TRAVEL) ? required(fields, "destination", "出差地点") : "";
        String reason = required(fields, "reason", "事由");
        if (type.equals(ANNUL) && !withinApprovedLeave(call.state, user.personid, kind, begin, end)) {
            throw new Refusal("销假时间不在已审核通过的请假时间内。");
        }
        MobileState.Voucher voucher;
        if (!call.param("VoucherId").isEmpty()) {
            voucher = own(call, type);
            editable(voucher);
        } else {
            voucher = new MobileState.Voucher();
            voucher.voucherid = type.toUpperCase() + System.nanoTime();
            voucher.vouchertype = type;
            voucher.usrid = user.usrid;
            voucher.personid = user.personid;
            call.state.vouchers.add(voucher);
        }
        voucher.kind = kind;
        voucher.begintime = begin;
        voucher.endtime = end;
        voucher.destination = destination;
        voucher.reason = reason;
        voucher.status = "1";
        voucher.submitdate = format("yyyy-MM-dd HH:mm", new Date());
        TaskActions.route(call.state);
        call.desc = "提交成功！";
        return Collections.emptyList();
    }

    /** Deletes the user's saved or waiting request VoucherId, and its approval tasks. */
    static List<?> delete(Call call, String type) throws Refusal {
        MobileState.Voucher voucher = own(call, type);
        if (!"0".equals(voucher.status) && !"1".equals(voucher.status)) {
            throw new Refusal("单据" + STATUSES.get(voucher.status) + "，不能删除。");
        }
        call.state.vouchers.remove(voucher);
        for (Iterator<MobileState.Task> tasks = call.state.tasks.iterator(); tasks.hasNext();) {
            if (voucher.voucherid.equals(tasks.next().voucherid)) {
                tasks.remove();
            }
        }
        call.desc = "删除成功！";
        return Collections.emptyList();
    }

    /**
     * The user's balances of the year sent (this year when none), a row a kind of leave the user is
     * entitled to in it; the years with entitlements come as extend items "year", newest first.
     * The data of a row is "kind/year".
     */
    static List<?> balances(Call call) throws Refusal {
        String personid = call.user().personid;
        String year = call.param("year").isEmpty() ? format("yyyy", new Date()) : call.param("year");
        TreeSet<String> years = new TreeSet<String>(Collections.reverseOrder());
        List<ListItem> items = new ArrayList<ListItem>();
        for (MobileState.Entitlement entitlement : call.state.entitlements) {
            if (!entitlement.personid.equals(personid)) {
                continue;
            }
            years.add(entitlement.year);
            if (entitlement.year.equals(year)) {
                double used = used(call.state, personid, entitlement.kind, year);
                ListItem item = new ListItem();
                item.setData(entitlement.kind + "/" + year);
                item.setTitle(call.state.leavetypes.get(entitlement.kind));
                item.setSubtitle("剩余 " + days(entitlement.days - used) + " 天");
                item.setSuperscript("享有 " + days(entitlement.days) + " 天");
                item.setSubscript("已休 " + days(used) + " 天");
                item.setExtend(extend("status", year, year + "年"));
                items.add(item);
            }
        }
        int start = Math.max(1, number(call.param("startline"), 1)) - 1;
        int end = Math.min(items.size(), start + number(call.param("count"), 25));
        CommonList list = new CommonList();
        if (end > start) {
            ListGroup group = new ListGroup();
            group.setGroupname(year + "年度");
            group.setItems(new ArrayList<ListItem>(items.subList(start, end)));
            list.getGroups().add(group);
        }
        ExtendItemList extend = new ExtendItemList();
        extend.setItems(new ArrayList<ExtendItem>());
        for (String each : years) {
            extend.getItems().add(extend("year", each, each).getItems().get(0));
        }
        list.setExtend(extend);
        return Collections.singletonList(list);
    }

    /**
     * The balance of a kind in a year (VoucherId "kind/year"): the days entitled, taken and left,
     * and the approved leave and cancel-leave that count.
     */
    static List<?> balance(Call call) throws Refusal {
        String personid = call.user().personid;
        String[] key = call.param("VoucherId").split("/");
        MobileState.Entitlement entitlement = null;
        for (MobileState.Entitlement each : call.state.entitlements) {
            if (key.length == 2 && each.personid.equals(personid) && each.kind.equals(key[0]) && each.year.equals(key[1])) {
                entitlement = each;
            }
        }
        if (entitlement == null) {
            throw new Refusal("没有该假期的余额。");
        }
        double used = used(call.state, personid, entitlement.kind, entitlement.year);
        WAGroup summary = group("假期余额",
                row(false, "假期类型", text("kind", "text", call.state.leavetypes.get(entitlement.kind), false)),
                row(false, "年度", text("year", "text", entitlement.year, false)),
                row(false, "享有天数", text("days", "text", days(entitlement.days), false)),
                row(false, "已休天数", text("used", "text", days(used), false)),
                row(false, "剩余天数", text("left", "text", days(entitlement.days - used), false)));
        List<RowVO> rows = new ArrayList<RowVO>();
        for (MobileState.Voucher voucher : counted(call.state, personid, entitlement.kind, entitlement.year)) {
            String days = (voucher.vouchertype.equals(ANNUL) ? "销假 -" : "") + days(days(voucher)) + " 天";
            rows.add(row(false, voucher.begintime.substring(0, 16) + " 至 " + voucher.endtime.substring(0, 16),
                    text(voucher.voucherid, "text", days, false)));
        }
        if (rows.isEmpty()) {
            rows.add(row(false, "休假明细", text("none", "text", "无", false)));
        }
        Form form = new Form();
        form.setGroups(new ArrayList<WAGroup>(Arrays.asList(summary, group("休假明细", rows.toArray(new RowVO[0])))));
        return Collections.singletonList(form);
    }

    /** The approved leave and cancel-leave of the kind that begin in the year. */
    private static List<MobileState.Voucher> counted(MobileState state, String personid, String kind, String year) {
        List<MobileState.Voucher> counted = new ArrayList<MobileState.Voucher>();
        for (MobileState.Voucher voucher : state.vouchers) {
            if (!voucher.vouchertype.equals(TRAVEL) && voucher.personid.equals(personid) && voucher.kind.equals(kind)
                    && "2".equals(voucher.status) && voucher.begintime.startsWith(year)) {
                counted.add(voucher);
            }
        }
        return counted;
    }

    /** Days taken: approved leave less approved cancel-leave. */
    private static double used(MobileState state, String personid, String kind, String year) {
        double used = 0;
        for (MobileState.Voucher voucher : counted(state, personid, kind, year)) {
            used += voucher.vouchertype.equals(ANNUL) ? -days(voucher) : days(voucher);
        }
        return used;
    }

    /** The calendar days a request spans, its first and last day included. */
    private static int days(MobileState.Voucher voucher) {
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            long span = day.parse(voucher.endtime).getTime() - day.parse(voucher.begintime).getTime();
            return (int) Math.round(span / 86400000.0) + 1;
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String days(double days) {
        return days == Math.floor(days) ? String.valueOf((long) days) : String.valueOf(days);
    }

    private static boolean withinApprovedLeave(MobileState state, String personid, String kind, String begin, String end) {
        for (MobileState.Voucher voucher : state.vouchers) {
            if (voucher.vouchertype.equals(LEAVE) && voucher.personid.equals(personid) && voucher.kind.equals(kind)
                    && "2".equals(voucher.status) && voucher.begintime.compareTo(begin) <= 0
                    && end.compareTo(voucher.endtime) <= 0) {
                return true;
            }
        }
        return false;
    }

    /** The request of the type with id VoucherId made by the user. */
    private static MobileState.Voucher own(Call call, String type) throws Refusal {
        String personid = call.user().personid;
        for (MobileState.Voucher voucher : call.state.vouchers) {
            if (voucher.voucherid.equals(call.param("VoucherId")) && voucher.vouchertype.equals(type)
                    && voucher.personid.equals(personid)) {
                return voucher;
            }
        }
        throw new Refusal("单据不存在。");
    }

    private static void editable(MobileState.Voucher voucher) throws Refusal {
        if (!"0".equals(voucher.status) && !"1".equals(voucher.status)) {
            throw new Refusal("单据" + STATUSES.get(voucher.status) + "，不能修改。");
        }
    }

    private static Map<String, String> kinds(MobileState state, String type) {
        return type.equals(TRAVEL) ? state.traveltypes : state.leavetypes;
    }

    static String kindName(MobileState state, MobileState.Voucher voucher) {
        if (voucher.vouchertype.equals(CheckInActions.CHECKIN)) {
            return CheckInActions.reasonName(state, voucher.kind);
        }
        String name = kinds(state, voucher.vouchertype).get(voucher.kind);
        return name == null ? "" : name;
    }

    private static String kindLabel(String type) {
        return type.equals(TRAVEL) ? "出差类型" : type.equals(ANNUL) ? "销假类型" : "请假类型";
    }

    /**
     * The form of a request: editable rows to fill, or read-only ones with its days, status and
     * time made.
     */
    private static Form form(MobileState state, MobileState.Voucher voucher, boolean editor) {
        String type = voucher.vouchertype;
        ItemVO kind = text("kind", "refer", kindName(state, voucher), true);
        kind.setId(voucher.kind);
        kind.setRefertype(type.equals(TRAVEL) ? "getTravelTypeReferList" : "getLeaveTypeReferList");
        kind.setReferid("");
        kind.setReferMark("");
        List<RowVO> rows = new ArrayList<RowVO>();
        rows.add(row(editor, kindLabel(type), kind));
        rows.add(row(editor, "开始时间", text("begintime", "datetime", voucher.begintime, true)));
        rows.add(row(editor, "结束时间", text("endtime", "datetime", voucher.endtime, true)));
        if (type.equals(TRAVEL)) {
            rows.add(row(editor, "出差地点", text("destination", "text", voucher.destination, true)));
        }
        rows.add(row(editor, "事由", text("reason", "textarea", voucher.reason, true)));
        if (!editor) {
            rows.add(row(false, "天数", text("days", "text", String.valueOf(days(voucher)), false)));
            rows.add(row(false, "状态", text("status", "text", STATUSES.get(voucher.status), false)));
            rows.add(row(false, "提交时间", text("made", "text", voucher.submitdate, false)));
        }
        Form form = new Form();
        form.setGroups(new ArrayList<WAGroup>(Collections.singletonList(
                group(type.equals(TRAVEL) ? "出差信息" : type.equals(ANNUL) ? "销假信息" : "请假信息",
                        rows.toArray(new RowVO[0])))));
        return form;
    }


    /** A row of a label and a value item; "editor" rows can be edited, "normal" ones not. */
    private static RowVO row(boolean editor, String label, ItemVO value) {
        ItemVO name = new ItemVO();
        name.setValue(new ArrayList<String>(Collections.singletonList(label)));
        RowVO row = new RowVO();
        row.setStatus(editor ? "editor" : "normal");
        row.setStyle("0");
        row.setItem(new ArrayList<ItemVO>(Arrays.asList(name, value)));
        return row;
    }


    private static ExtendItemList extend(String key, String value, String name) {
        ExtendItem item = new ExtendItem();
        item.setKey(key);
        item.setValue(value);
        item.setName(name);
        ExtendItemList list = new ExtendItemList();
        list.setItems(new ArrayList<ExtendItem>(Collections.singletonList(item)));
        return list;
    }



    /** A time of the form as "yyyy-MM-dd HH:mm:ss"; seconds and time of day may be left out. */
    private static String datetime(String value) throws Refusal {
        for (String pattern : new String[] { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" }) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                return format("yyyy-MM-dd HH:mm:ss", format.parse(value));
            } catch (ParseException e) {
                // the next pattern
            }
        }
        throw new Refusal("时间无效：" + value);
    }

    private static int number(String value, int none) {
        try {
            return value.isEmpty() ? none : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return none;
        }
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
