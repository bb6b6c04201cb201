package mobileserver;

import static mobileserver.Forms.addGroup;
import static mobileserver.Forms.distance;
import static mobileserver.Forms.fields;
import static mobileserver.Forms.group;
import static mobileserver.Forms.number;
import static mobileserver.Forms.position;
import static mobileserver.Forms.required;
import static mobileserver.Forms.row;
import static mobileserver.Forms.text;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import nc.vo.wa.component.common.DataItem;
import nc.vo.wa.component.common.DataItemGroup;
import nc.vo.wa.component.common.DataItemList;
import nc.vo.wa.component.common.ExtendItem;
import nc.vo.wa.component.common.ExtendItemList;
import nc.vo.wa.component.common.Form;
import nc.vo.wa.component.crm.CommonList;
import nc.vo.wa.component.crm.ListGroup;
import nc.vo.wa.component.crm.ListItem;
import nc.vo.wa.component.hr.CheckInfo;
import nc.vo.wa.component.hr.CheckList;
import nc.vo.wa.component.hr.CheckRecord;
import nc.vo.wa.component.hr.CheckStatus;
import nc.vo.wa.component.hr.CheckStatusList;
import nc.vo.wa.component.hr.Period;
import nc.vo.wa.component.struct.ItemVO;
import nc.vo.wa.component.struct.RowVO;
import nc.vo.wa.component.struct.WAGroup;

import garvalor.fasterxml.jackson.databind.DeserializationFeature;
import garvalor.fasterxml.jackson.databind.ObjectMapper;

import wa.android.api.ServiceActions;

/**
 * Part of the mobile server stand-in (see {@link MobileServer}): check-in (WAHRATTENDANCE). A
 * location is matched with the user's check points and a check-in recorded; the check-ins are
 * read back as a timeline, by day, and as the status of each day of a month. Applications for a
 * missed check-in (签卡单) are made, listed, shown, edited and deleted; they are vouchers of type
 * CHECKIN (the reason's id as kind, the check-in's time as begin and end, the remark as reason),
 * approved through their tasks as the other requests are.
 */
class CheckInActions {

    /** The voucher type of an application for a missed check-in. */
    static final String CHECKIN = "checkin";

    /** The check point name of a check-in that matched none of the user's check points. */
    static final String NO_CHECKPOINT = "无匹配的考勤点";

    /** Metres from a location within which check points not joined are offered as near. */
    static final double NEAR_RANGE = 2000;

    /** The status codes of an application, as the application list filters them, and their labels. */
    static final Map<String, String> STATUSES = new LinkedHashMap<String, String>();

    /** The labels of the day statuses of dayStatus. */
    static final Map<String, String> DAY_STATUSES = new LinkedHashMap<String, String>();

    static {
        STATUSES.put("0", "保存");
        STATUSES.put("1", "审核中");
        STATUSES.put("-1", "审核未通过");
        STATUSES.put("2", "审核通过");
        DAY_STATUSES.put("-1", "未到");
        DAY_STATUSES.put("0", "休息");
        DAY_STATUSES.put("1", "异常");
        DAY_STATUSES.put("2", "已签卡");
        DAY_STATUSES.put("3", "正常");
    }

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    static void register(MobileServer server) {
        server.on("WAHRATTENDANCE", ServiceActions.checkInMethod, CheckInActions::match);
        server.on("WAHRATTENDANCE", ServiceActions.submitCheckInMethod, CheckInActions::punch);
        server.on("WAHRATTENDANCE", ServiceActions.checkTimeListMethod, CheckInActions::timeline);
        server.on("WAHRATTENDANCE", ServiceActions.checkListMethod, CheckInActions::day);
        server.on("WAHRATTENDANCE", ServiceActions.checkStatusMethod, CheckInActions::month);
        server.on("WAHRATTENDANCE", ServiceActions.checkInfoMethod, CheckInActions::info);
        server.on("WAHRATTENDANCE", ServiceActions.retrieveCheckInMethod, CheckInActions::applyForm);
        server.on("WAHRATTENDANCE", ServiceActions.cellCheckMethod, CheckInActions::cellCheck);
        server.on("WAHRATTENDANCE", ServiceActions.submitRetrieveCheckInMethod, CheckInActions::submitApply);
        server.on("WAHRATTENDANCE", ServiceActions.checkInListMethod, CheckInActions::applies);
        server.on("WAHRATTENDANCE", ServiceActions.checkInDetailMethod, CheckInActions::applyDetail);
        server.on("WAHRATTENDANCE", ServiceActions.deleteCheckInMethod, CheckInActions::delete);
    }

    /**
     * Matches the location sent with the user's check points: the server's time, and the nearest
     * check point whose range holds the location, or none.
     */
    static List<?> match(Call call) throws Refusal {
        MobileState.Person person = person(call);
        String location = call.param("location");
        MobileState.Checkpoint point = checkpointAt(call.state, person, position(location));
        CheckRecord record = new CheckRecord();
        record.setChecktime(format("yyyy-MM-dd HH:mm:ss", new Date()));
        record.setLocation(location);
        record.setCheckpoint(point == null ? "" : point.pk);
        record.setCheckpointname(point == null ? NO_CHECKPOINT : point.name);
        return Collections.singletonList(record);
    }

    /**
     * Records a check-in at the location and address sent, at the time of its match (now when
     * none is sent), against the check point the location matches. The flag tells how it went: 1
     * at a check point, 2 outside every check point, 0 not recorded. The reply offers the check
     * points near the location ("near") beside those the user has joined ("current").
     */
    static List<?> punch(Call call) {
        try {
            MobileState.Person person = person(call);
            double[] at = position(call.param("location"));
            MobileState.Checkpoint point = checkpointAt(call.state, person, at);
            Date time = parse("yyyy-MM-dd HH:mm:ss", call.param("checktime"));
            MobileState.Punch punch = new MobileState.Punch();
            punch.personid = person.personid;
            punch.checkdate = format("yyyy-MM-dd", time == null ? new Date() : time);
            punch.checktime = format("HH:mm:ss", time == null ? new Date() : time);
            punch.location = call.param("location");
            punch.address = call.param("address");
            punch.checkpoint = point == null ? "" : point.pk;
            punch.checkpointname = point == null ? NO_CHECKPOINT : point.name;
            call.state.punches.add(punch);
            call.flag = point == null ? 2 : 1;
            call.desc = point == null ? "打卡成功，不在考勤点范围内。" : "打卡成功。";
            return Collections.singletonList(nearby(call.state, person, at));
        } catch (Refusal refusal) {
            call.desc = refusal.getMessage();
            return Collections.emptyList();
        }
    }

    /** When the person last checked in, "yyyy-MM-dd HH:mm:ss", or null when never. */
    static String lastCheckIn(MobileState state, MobileState.Person person) {
        List<MobileState.Punch> punches = punches(state, person, null);
        MobileState.Punch last = punches.isEmpty() ? null : punches.get(punches.size() - 1);
        return last == null ? null : last.checkdate + " " + last.checktime;
    }

    /** The user's check-ins, newest first: count of them from row startline (1 for the first). */
    static List<?> timeline(Call call) throws Refusal {
        List<MobileState.Punch> punches = punches(call.state, person(call), null);
        Collections.reverse(punches);
        int start = Math.max(1, (int) number(call.param("startline"), "起始行")) - 1;
        int end = Math.min(punches.size(), start + (int) number(call.param("count"), "行数"));
        return Collections.singletonList(checkList(punches.subList(Math.min(start, end), end)));
    }

    /** The user's check-ins of the date sent, in time order. */
    static List<?> day(Call call) throws Refusal {
        return Collections.singletonList(checkList(punches(call.state, person(call), date(call.param("date")))));
    }

    /** The status of each day of the month "yyyy-M" sent, as dayStatus tells it. */
    static List<?> month(Call call) throws Refusal {
        MobileState.Person person = person(call);
        Date first = parse("yyyy-M", call.param("month"));
        if (first == null) {
            throw new Refusal("月份无效：" + call.param("month"));
        }
        Calendar day = Calendar.getInstance();
        day.setTime(first);
        CheckStatusList list = new CheckStatusList();
        for (int d = 1, days = day.getActualMaximum(Calendar.DAY_OF_MONTH); d <= days; d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            CheckStatus status = new CheckStatus();
            status.setDate(String.valueOf(d));
            status.setStatus(dayStatus(call.state, person, format("yyyy-MM-dd", day.getTime())));
            list.getCheckStatus().add(status);
        }
        return Collections.singletonList(list);
    }

    /** The status and work periods of the date sent, with its check-ins and applications. */
    static List<?> info(Call call) throws Refusal {
        MobileState.Person person = person(call);
        String date = date(call.param("date"));
        List<RowVO> rows = new ArrayList<RowVO>();
        for (MobileState.Punch punch : punches(call.state, person, date)) {
            rows.add(row("normal", punch.checktime.substring(0, 5),
                    text("punch", "text", punch.checkpointname + " " + punch.address, false)));
        }
        for (MobileState.Voucher apply : applies(call.state, person)) {
            if (apply.begintime.startsWith(date)) {
                rows.add(row("normal", time(apply), text("apply", "text",
                        "签卡：" + reasonName(call.state, apply.kind) + "（" + STATUSES.get(apply.status) + "）", false)));
            }
        }
        if (rows.isEmpty()) {
            rows.add(row("normal", "打卡记录", text("punch", "text", "无", false)));
        }
        List<String> periods = new ArrayList<String>();
        for (Period period : person.periods) {
            periods.add(period.getName() + " " + period.getStart() + "-" + period.getEnd());
        }
        CheckInfo info = new CheckInfo();
        info.setDate(date);
        info.setStatus(DAY_STATUSES.get(dayStatus(call.state, person, date)));
        info.setPeriod(periods.isEmpty() ? "无排班" : String.join("，", periods));
        info.setGroups(new ArrayList<WAGroup>(Collections.singletonList(group("打卡记录", rows.toArray(new RowVO[0])))));
        return Collections.singletonList(info);
    }

    /**
     * The application form: of the user's saved or waiting application VoucherId, or of a new one
     * for the date sent (today when none) at the start of the user's first work period.
     */
    static List<?> applyForm(Call call) throws Refusal {
        MobileState.Person person = person(call);
        MobileState.Voucher apply;
        if (!call.param("VoucherId").isEmpty()) {
            apply = ownApply(call);
            editable(apply);
        } else {
            apply = new MobileState.Voucher();
            apply.begintime = (call.param("date").isEmpty() ? format("yyyy-MM-dd", new Date()) : date(call.param("date")))
                    + " " + (person.periods.isEmpty() ? "09:00" : person.periods.get(0).getStart()) + ":00";
            apply.kind = "";
        }
        return Collections.singletonList(applyForm(call.state, person, apply));
    }

    /** The application form sent, with the work period of its time worked out again. */
    static List<?> cellCheck(Call call) throws Refusal {
        MobileState.Person person = person(call);
        Map<String, String> fields = fields(call.param("form"));
        MobileState.Voucher apply = new MobileState.Voucher();
        apply.begintime = fields.get("date") + " " + fields.get("time") + ":00";
        apply.kind = fields.get("reason");
        apply.reason = fields.get("remark");
        return Collections.singletonList(applyForm(call.state, person, apply));
    }

    /**
     * Submits the application form: a new application, or the edited one of VoucherId, which must
     * still be saved or waiting. The day must not be after today. It then waits for approval, as a
     * task of the user's approver.
     */
    static List<?> submitApply(Call call) throws Refusal {
        person(call);
        Map<String, String> fields = fields(call.param("form"));
        MobileState.Voucher apply;
        if (!call.param("VoucherId").isEmpty()) {
            apply = ownApply(call);
            editable(apply);
        } else {
            apply = new MobileState.Voucher();
            apply.voucherid = "QK" + System.nanoTime();
            apply.vouchertype = CHECKIN;
            apply.usrid = call.user().usrid;
            apply.personid = call.user().personid;
        }
        String date = date(required(fields, "date", "签卡日期"));
        if (date.compareTo(format("yyyy-MM-dd", new Date())) > 0) {
            throw new Refusal("签卡日期不能晚于今天。");
        }
        String time = required(fields, "time", "签卡时间");
        if (parse("HH:mm", time) == null) {
            throw new Refusal("签卡时间无效：" + time);
        }
        apply.kind = required(fields, "reason", "签卡原因");
        apply.begintime = date + " " + time + ":00";
        apply.endtime = apply.begintime;
        apply.reason = fields.containsKey("remark") ? fields.get("remark") : "";
        apply.status = "1";
        apply.submitdate = format("yyyy-MM-dd HH:mm", new Date());
        if (!call.state.vouchers.contains(apply)) {
            call.state.vouchers.add(apply);
        }
        TaskActions.route(call.state);
        call.desc = "签卡申请已提交，等待审批。";
        return Collections.emptyList();
    }

    /**
     * The user's applications, latest day first, of the status asked ("" for all) whose day,
     * reason or remark holds the condition; count rows from row startline (1 for the first), in
     * groups by month.
     */
    static List<?> applies(Call call) throws Refusal {
        MobileState.Person person = person(call);
        String status = call.param("status");
        String condition = call.param("condition").trim();
        List<MobileState.Voucher> found = new ArrayList<MobileState.Voucher>();
        for (MobileState.Voucher apply : applies(call.state, person)) {
            String text = apply.begintime + reasonName(call.state, apply.kind) + apply.reason;
            if ((status.isEmpty() || status.equals(apply.status)) && text.contains(condition)) {
                found.add(apply);
            }
        }
        found.sort(Comparator.comparing((MobileState.Voucher apply) -> apply.begintime).reversed());
        int start = Math.max(1, (int) number(call.param("startline"), "起始行")) - 1;
        int end = Math.min(found.size(), start + (int) number(call.param("count"), "行数"));
        Map<String, ListGroup> months = new LinkedHashMap<String, ListGroup>();
        for (MobileState.Voucher apply : found.subList(Math.min(start, end), end)) {
            String month = apply.begintime.substring(0, 7);
            if (!months.containsKey(month)) {
                ListGroup group = new ListGroup();
                group.setGroupname(month);
                group.setItems(new ArrayList<ListItem>());
                months.put(month, group);
            }
            ListItem item = new ListItem();
            item.setTitle(reasonName(call.state, apply.kind));
            item.setSubtitle(apply.reason);
            item.setSuperscript(apply.begintime.substring(0, 10) + " " + time(apply));
            item.setSubscript(apply.submitdate);
            item.setData(apply.voucherid);
            ExtendItem state = new ExtendItem();
            state.setKey("status");
            state.setValue(apply.status);
            state.setName(STATUSES.get(apply.status));
            ExtendItemList extend = new ExtendItemList();
            extend.setItems(new ArrayList<ExtendItem>(Collections.singletonList(state)));
            item.setExtend(extend);
            months.get(month).getItems().add(item);
        }
        CommonList list = new CommonList();
        list.setGroups(new ArrayList<ListGroup>(months.values()));
        return Collections.singletonList(list);
    }

    /** The user's application VoucherId, read-only. */
    static List<?> applyDetail(Call call) throws Refusal {
        MobileState.Voucher apply = ownApply(call);
        WAGroup group = group("签卡信息",
                row("normal", "签卡日期", text("date", "text", apply.begintime.substring(0, 10), false)),
                row("normal", "签卡时间", text("time", "text", time(apply), false)),
                row("normal", "签卡原因", text("reason", "text", reasonName(call.state, apply.kind), false)),
                row("normal", "所属时段", text("period", "text", periodOf(person(call), time(apply)), false)),
                row("normal", "说明", text("remark", "textarea", apply.reason, false)),
                row("normal", "申请时间", text("made", "text", apply.submitdate, false)),
                row("normal", "状态", text("status", "text", STATUSES.get(apply.status), false)));
        Form form = new Form();
        form.setGroups(new ArrayList<WAGroup>(Collections.singletonList(group)));
        return Collections.singletonList(form);
    }

    /** Deletes the user's application VoucherId while it is saved or waiting, and its tasks. */
    static List<?> delete(Call call) throws Refusal {
        MobileState.Voucher apply = ownApply(call);
        editable(apply);
        call.state.vouchers.remove(apply);
        call.state.tasks.removeIf(task -> task.voucherid.equals(apply.voucherid));
        call.desc = "签卡单已删除。";
        return Collections.emptyList();
    }

    /**
     * The status of a day of the person: "-1" after today; "3" when its check-ins, with the times
     * of approved applications, cover the work periods (the first by the start of the first
     * period, the last after the end of the last), and on a day off with check-ins; "0" on a day
     * off (Saturday, Sunday, or no work periods) without; "2" when an application for the day is
     * saved or waiting; "1" otherwise (absent, late or left early).
     */
    static String dayStatus(MobileState state, MobileState.Person person, String date) {
        if (date.compareTo(format("yyyy-MM-dd", new Date())) > 0) {
            return "-1";
        }
        List<String> times = new ArrayList<String>();
        for (MobileState.Punch punch : punches(state, person, date)) {
            times.add(punch.checktime.substring(0, 5));
        }
        boolean applied = false;
        for (MobileState.Voucher apply : applies(state, person)) {
            if (apply.begintime.startsWith(date)) {
                if ("2".equals(apply.status)) {
                    times.add(time(apply));
                }
                applied |= "0".equals(apply.status) || "1".equals(apply.status);
            }
        }
        Collections.sort(times);
        Calendar day = Calendar.getInstance();
        day.setTime(parse("yyyy-MM-dd", date));
        int weekday = day.get(Calendar.DAY_OF_WEEK);
        if (person.periods.isEmpty() || weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY) {
            return times.isEmpty() ? "0" : "3";
        }
        if (!times.isEmpty() && times.get(0).compareTo(person.periods.get(0).getStart()) <= 0
                && times.get(times.size() - 1).compareTo(person.periods.get(person.periods.size() - 1).getEnd()) >= 0) {
            return "3";
        }
        return applied ? "2" : "1";
    }

    /** The editable application form, with the work period its time falls in. */
    private static Form applyForm(MobileState state, MobileState.Person person, MobileState.Voucher apply) {
        ItemVO reason = text("reason", "refer", reasonName(state, apply.kind), true);
        reason.setId(apply.kind);
        reason.setReferid("checkinreason");
        reason.setRefertype("getCheckInReasonReferList");
        reason.setCellCheck("1");
        WAGroup group = group("签卡信息",
                row("editor", "签卡日期", text("date", "date", apply.begintime.substring(0, 10), true)),
                row("editor", "签卡时间", text("time", "time", time(apply), true)),
                row("editor", "签卡原因", reason),
                row("normal", "所属时段", text("period", "text", periodOf(person, time(apply)), false)),
                row("editor", "说明", text("remark", "textarea", apply.reason, false)));
        Form form = new Form();
        form.setGroups(new ArrayList<WAGroup>(Collections.singletonList(group)));
        return form;
    }

    /** The name of the work period holding the time "HH:mm". */
    private static String periodOf(MobileState.Person person, String time) {
        for (Period period : person.periods) {
            if (time != null && time.compareTo(period.getStart()) >= 0 && time.compareTo(period.getEnd()) <= 0) {
                return period.getName() + " " + period.getStart() + "-" + period.getEnd();
            }
        }
        return "不在排班时段内";
    }

    /** The person's applications for a missed check-in. */
    private static List<MobileState.Voucher> applies(MobileState state, MobileState.Person person) {
        List<MobileState.Voucher> applies = new ArrayList<MobileState.Voucher>();
        for (MobileState.Voucher voucher : state.vouchers) {
            if (CHECKIN.equals(voucher.vouchertype) && voucher.personid.equals(person.personid)) {
                applies.add(voucher);
            }
        }
        return applies;
    }

    /** The time "HH:mm" of the check-in an application makes up for. */
    private static String time(MobileState.Voucher apply) {
        return apply.begintime.length() < 16 ? "" : apply.begintime.substring(11, 16);
    }

    /** The name of the check-in reason with this id, "" when there is none. */
    static String reasonName(MobileState state, String id) {
        for (MobileState.Refer reason : state.referlists.get("getCheckInReasonReferList")) {
            if (reason.referid.equals(id)) {
                return reason.refername;
            }
        }
        return "";
    }

    /** The person's check-ins in time order, of one date or (null) of all. */
    private static List<MobileState.Punch> punches(MobileState state, MobileState.Person person, String date) {
        List<MobileState.Punch> punches = new ArrayList<MobileState.Punch>();
        for (MobileState.Punch punch : state.punches) {
            if (punch.personid.equals(person.personid) && (date == null || date.equals(punch.checkdate))) {
                punches.add(punch);
            }
        }
        punches.sort(Comparator.comparing((MobileState.Punch punch) -> punch.checkdate + " " + punch.checktime));
        return punches;
    }

    private static CheckList checkList(List<MobileState.Punch> punches) {
        CheckList list = new CheckList();
        for (MobileState.Punch punch : punches) {
            list.getCheckRecords().add(MAPPER.convertValue(punch, CheckRecord.class));
        }
        return list;
    }

    /** The person's check point nearest the position whose range holds it, or null. */
    private static MobileState.Checkpoint checkpointAt(MobileState state, MobileState.Person person, double[] at) {
        MobileState.Checkpoint nearest = null;
        for (MobileState.Checkpoint point : state.checkpoints) {
            if (person.checkpoints.contains(point.pk) && distance(at, point) <= point.radius
                    && (nearest == null || distance(at, point) < distance(at, nearest))) {
                nearest = point;
            }
        }
        return nearest;
    }

    /**
     * The check points not joined within NEAR_RANGE of the position ("near") and those joined
     * ("current"), nearest first; an empty group is left out. Each item's value is its position
     * "latitude,longitude" and its tag the address.
     */
    private static DataItemList nearby(MobileState state, MobileState.Person person, double[] at) {
        List<MobileState.Checkpoint> points = new ArrayList<MobileState.Checkpoint>(state.checkpoints);
        points.sort(Comparator.comparingDouble(point -> distance(at, point)));
        List<DataItem> near = new ArrayList<DataItem>();
        List<DataItem> current = new ArrayList<DataItem>();
        for (MobileState.Checkpoint point : points) {
            DataItem item = new DataItem();
            item.setKey(point.pk);
            item.setName(point.name);
            item.setTag(point.address);
            item.setValue(point.latitude + "," + point.longitude);
            if (person.checkpoints.contains(point.pk)) {
                current.add(item);
            } else if (distance(at, point) <= NEAR_RANGE) {
                near.add(item);
            }
        }
        List<DataItemGroup> groups = new ArrayList<DataItemGroup>();
        addGroup(groups, "near", "附近的考勤点", near);
        addGroup(groups, "current", "已加入的考勤点", current);
        DataItemList list = new DataItemList();
        list.setDatagroups(groups);
        return list;
    }


    private static MobileState.Person person(Call call) throws Refusal {
        MobileState.User user = call.user();
        MobileState.Person person = call.state.person(user.personid);
        if (person == null) {
            throw new Refusal("用户" + user.usrname + "没有对应的考勤人员。");
        }
        return person;
    }

    /** The user's application VoucherId. */
    private static MobileState.Voucher ownApply(Call call) throws Refusal {
        for (MobileState.Voucher apply : applies(call.state, person(call))) {
            if (apply.voucherid.equals(call.param("VoucherId"))) {
                return apply;
            }
        }
        throw new Refusal("签卡单不存在或已被删除。");
    }

    private static void editable(MobileState.Voucher apply) throws Refusal {
        if (!"0".equals(apply.status) && !"1".equals(apply.status)) {
            throw new Refusal("签卡单已" + STATUSES.get(apply.status) + "，不能修改或删除。");
        }
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /** The date or time of the text in the pattern, or null when it is not one. */
    private static Date parse(String pattern, String text) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The date "yyyy-MM-dd" sent. */
    private static String date(String text) throws Refusal {
        Date date = parse("yyyy-MM-dd", text);
        if (date == null) {
            throw new Refusal("日期无效：" + text);
        }
        return format("yyyy-MM-dd", date);
    }








}
