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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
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
import nc.vo.wa.component.common.ReferGroupVO;
import nc.vo.wa.component.common.ReferInfo;
import nc.vo.wa.component.common.ReferListVO;
import nc.vo.wa.component.crm.CommonList;
import nc.vo.wa.component.crm.ListGroup;
import nc.vo.wa.component.crm.ListItem;
import nc.vo.wa.component.struct.ItemVO;
import nc.vo.wa.component.struct.WAGroup;


import wa.android.api.ServiceActions;

/**
 * Part of the mobile server stand-in (see {@link MobileServer}): check points (WAHRATTENDANCE) and
 * the requests that register a new one or join and leave existing ones, with the range reference
 * of the register form (WAASARCHIVEREF).
 */
class CheckpointActions {

    /** The status codes of a request, as the request list filters them, and their labels. */
    static final Map<String, String> STATUSES = new LinkedHashMap<String, String>();

    static {
        STATUSES.put("0", "保存");
        STATUSES.put("1", "审核中");
        STATUSES.put("-1", "审核未通过");
        STATUSES.put("2", "审核通过");
    }

    /** The choices of a check point's range in metres, the register form's reference list. */
    static final List<String> RADII = Arrays.asList("100", "200", "300", "500", "1000");

    static void register(MobileServer server) {
        server.on("WAHRATTENDANCE", ServiceActions.CHECK_POINT_LIST, CheckpointActions::nearby);
        server.on("WAHRATTENDANCE", ServiceActions.applyRegisterCheckPointMethod, CheckpointActions::registerForm);
        server.on("WAHRATTENDANCE", ServiceActions.submitCheckPointRegisterApplyMethod, CheckpointActions::submitRegister);
        server.on("WAHRATTENDANCE", ServiceActions.applyChangeCheckPointMethod, CheckpointActions::submitChange);
        server.on("WAHRATTENDANCE", ServiceActions.checkPointApplyListMethod, CheckpointActions::requests);
        server.on("WAHRATTENDANCE", ServiceActions.checkPointRegisterApplyDetailMethod, CheckpointActions::registerDetail);
        server.on("WAHRATTENDANCE", ServiceActions.checkPointChangeApplyDetailMethod, CheckpointActions::changeDetail);
        server.on("WAHRATTENDANCE", ServiceActions.deleteCheckPointApplyMethod, CheckpointActions::delete);
        server.on("WAASARCHIVEREF", "getEnumReferList", CheckpointActions::radii);
    }

    /**
     * The check points the user has joined ("current") and those not joined within range metres
     * of the location sent ("near"), nearest first; an empty group is left out. Each item's value
     * is its position "latitude,longitude", its tag the address and its extend "distance" the
     * metres from the location.
     */
    static List<?> nearby(Call call) throws Refusal {
        MobileState.Person person = person(call);
        double[] at = position(call.param("location"));
        double range = number(call.param("range"), "范围");
        List<MobileState.Checkpoint> points = new ArrayList<MobileState.Checkpoint>(call.state.checkpoints);
        points.sort(Comparator.comparingDouble(point -> distance(at, point)));
        List<DataItem> near = new ArrayList<DataItem>();
        List<DataItem> current = new ArrayList<DataItem>();
        for (MobileState.Checkpoint point : points) {
            long metres = Math.round(distance(at, point));
            DataItem item = new DataItem();
            item.setKey(point.pk);
            item.setName(point.name);
            item.setTag(point.address);
            item.setValue(point.latitude + "," + point.longitude);
            item.setExtend(extend("distance", String.valueOf(metres)));
            if (person.checkpoints.contains(point.pk)) {
                current.add(item);
            } else if (metres <= range) {
                near.add(item);
            }
        }
        List<DataItemGroup> groups = new ArrayList<DataItemGroup>();
        addGroup(groups, "near", "附近的考勤点", near);
        addGroup(groups, "current", "已加入的考勤点", current);
        DataItemList list = new DataItemList();
        list.setDatagroups(groups);
        return Collections.singletonList(list);
    }

    /**
     * The register form: of the user's saved or pending registration VoucherId, or of a new check
     * point at the location sent, with the address sent.
     */
    static List<?> registerForm(Call call) throws Refusal {
        MobileState.Checkpoint point = new MobileState.Checkpoint();
        String reason = "";
        if (!call.param("VoucherId").isEmpty()) {
            MobileState.CheckpointApply apply = ownRequest(call, "0");
            editable(apply);
            point = apply.point;
            reason = apply.reason;
        } else {
            double[] at = position(call.param("location"));
            point.latitude = at[0];
            point.longitude = at[1];
            point.address = call.param("address");
            point.radius = Integer.parseInt(RADII.get(3));
        }
        WAGroup group = group("考勤点信息",
                row("editor", "名称", text("name", "text", point.name == null ? "" : point.name, true)),
                row("editor", "地址", text("address", "text", point.address, true)),
                row("normal", "位置", text("location", "text", point.latitude + "," + point.longitude, false)),
                row("editor", "范围", radius(point.radius)),
                row("editor", "申请原因", text("reason", "textarea", reason, false)));
        Form form = new Form();
        form.setGroups(new ArrayList<WAGroup>(Collections.singletonList(group)));
        return Collections.singletonList(form);
    }

    /**
     * Submits the register form: a new request, or the edited one of VoucherId, which must still
     * be saved or pending. It then waits for approval.
     */
    static List<?> submitRegister(Call call) throws Refusal {
        Map<String, String> fields = fields(call.param("form"));
        MobileState.CheckpointApply apply;
        if (!call.param("VoucherId").isEmpty()) {
            apply = ownRequest(call, "0");
            editable(apply);
        } else {
            apply = newRequest(call, "0");
            apply.point = new MobileState.Checkpoint();
        }
        MobileState.Checkpoint point = apply.point;
        point.name = required(fields, "name", "名称");
        point.address = required(fields, "address", "地址");
        double[] at = position(fields.get("location"));
        point.latitude = at[0];
        point.longitude = at[1];
        point.radius = (int) number(fields.get("radius"), "范围");
        apply.reason = fields.containsKey("reason") ? fields.get("reason") : "";
        apply.status = "1";
        if (!call.state.checkpointapplies.contains(apply)) {
            call.state.checkpointapplies.add(apply);
        }
        call.desc = "考勤点注册申请已提交，等待审批。";
        return Collections.emptyList();
    }

    /** Asks to join the check points "join" and to leave "exit" (comma lists), with a reason. */
    static List<?> submitChange(Call call) throws Refusal {
        MobileState.Person person = person(call);
        List<String> join = keys(call.param("join"));
        List<String> exit = keys(call.param("exit"));
        if (join.isEmpty() && exit.isEmpty()) {
            throw new Refusal("请选择需要变更的考勤点。");
        }
        for (String pk : join) {
            if (person.checkpoints.contains(checkpoint(call.state, pk).pk)) {
                throw new Refusal("已加入考勤点" + checkpoint(call.state, pk).name + "。");
            }
        }
        for (String pk : exit) {
            if (!person.checkpoints.contains(checkpoint(call.state, pk).pk)) {
                throw new Refusal("未加入考勤点" + checkpoint(call.state, pk).name + "。");
            }
        }
        MobileState.CheckpointApply apply = newRequest(call, "1");
        apply.join = join;
        apply.exit = exit;
        apply.reason = call.param("vChangeReason");
        apply.status = "1";
        call.state.checkpointapplies.add(apply);
        call.desc = "考勤点变更申请已提交，等待审批。";
        return Collections.emptyList();
    }

    /**
     * The user's requests, newest first, of the status asked ("" for all) whose check points,
     * reason or type hold the condition; count rows from row startline (1 for the first), in
     * groups by day.
     */
    static List<?> requests(Call call) throws Refusal {
        MobileState.Person person = person(call);
        String status = call.param("status");
        String condition = call.param("condition").trim();
        List<MobileState.CheckpointApply> found = new ArrayList<MobileState.CheckpointApply>();
        for (MobileState.CheckpointApply apply : call.state.checkpointapplies) {
            String text = typeName(apply) + points(call.state, apply) + apply.reason;
            if (apply.personid.equals(person.personid) && (status.isEmpty() || status.equals(apply.status))
                    && text.contains(condition)) {
                found.add(apply);
            }
        }
        found.sort(Comparator.comparing((MobileState.CheckpointApply apply) -> apply.time).reversed());
        int start = Math.max(1, (int) number(call.param("startline"), "起始行")) - 1;
        int end = Math.min(found.size(), start + (int) number(call.param("count"), "行数"));
        Map<String, ListGroup> days = new LinkedHashMap<String, ListGroup>();
        for (MobileState.CheckpointApply apply : found.subList(Math.min(start, end), end)) {
            String day = apply.time.substring(0, 10);
            if (!days.containsKey(day)) {
                ListGroup group = new ListGroup();
                group.setGroupname(day);
                group.setItems(new ArrayList<ListItem>());
                days.put(day, group);
            }
            ListItem item = new ListItem();
            item.setTitle(typeName(apply));
            item.setSuperscript(STATUSES.get(apply.status));
            item.setSubtitle(points(call.state, apply));
            item.setSubscript(apply.time);
            item.setData(apply.pk);
            item.setExtend(extend("reason", apply.reason, "status", apply.status, "type", apply.type));
            days.get(day).getItems().add(item);
        }
        CommonList list = new CommonList();
        list.setGroups(new ArrayList<ListGroup>(days.values()));
        return Collections.singletonList(list);
    }

    /** The user's registration request VoucherId, read-only. */
    static List<?> registerDetail(Call call) throws Refusal {
        MobileState.CheckpointApply apply = ownRequest(call, "0");
        MobileState.Checkpoint point = apply.point;
        WAGroup group = group("考勤点注册",
                row("normal", "名称", text("name", "text", point.name, false)),
                row("normal", "地址", text("address", "text", point.address, false)),
                row("normal", "位置", text("location", "text", point.latitude + "," + point.longitude, false)),
                row("normal", "范围", text("radius", "text", point.radius + "米", false)),
                row("normal", "申请原因", text("reason", "textarea", apply.reason, false)),
                row("normal", "申请时间", text("time", "text", apply.time, false)),
                row("normal", "状态", text("status", "text", STATUSES.get(apply.status), false)));
        Form form = new Form();
        form.setGroups(new ArrayList<WAGroup>(Collections.singletonList(group)));
        return Collections.singletonList(form);
    }

    /**
     * The user's change request VoucherId, read-only, with one sub-form a check point joined or
     * left: its name is the check point before the change and its title the one after.
     */
    static List<?> changeDetail(Call call) throws Refusal {
        MobileState.CheckpointApply apply = ownRequest(call, "1");
        String personname = person(call).personname;
        Form form = new Form();
        form.setGroups(new ArrayList<WAGroup>(Collections.singletonList(group("考勤点变更",
                row("normal", "申请人", text("person", "text", personname, false)),
                row("normal", "变更原因", text("reason", "textarea", apply.reason, false)),
                row("normal", "申请时间", text("time", "text", apply.time, false)),
                row("normal", "状态", text("status", "text", STATUSES.get(apply.status), false))))));
        List<Form> lines = new ArrayList<Form>();
        for (String pk : apply.join) {
            lines.add(changeLine(checkpoint(call.state, pk), true, apply.reason, personname));
        }
        for (String pk : apply.exit) {
            lines.add(changeLine(checkpoint(call.state, pk), false, apply.reason, personname));
        }
        form.setForms(lines);
        return Collections.singletonList(form);
    }

    /** Deletes the user's request VoucherId while it is saved or pending. */
    static List<?> delete(Call call) throws Refusal {
        MobileState.CheckpointApply apply = ownRequest(call, call.param("type"));
        editable(apply);
        call.state.checkpointapplies.remove(apply);
        call.desc = "单据已删除。";
        return Collections.emptyList();
    }

    /** The range choices of a check point (referid "checkpointradius") holding the condition. */
    static List<?> radii(Call call) throws Refusal {
        call.user();
        if (!"checkpointradius".equals(call.param("referid"))) {
            throw new Refusal("没有该参照：" + call.param("referid"));
        }
        List<ReferInfo> infos = new ArrayList<ReferInfo>();
        for (String radius : RADII) {
            if ((radius + "米").contains(call.param("condition"))) {
                ReferInfo info = new ReferInfo();
                info.setReferid(radius);
                info.setRefername(radius + "米");
                infos.add(info);
            }
        }
        ReferGroupVO group = new ReferGroupVO();
        group.setInfolist(infos);
        ReferListVO list = new ReferListVO();
        list.setGrouplist(new ArrayList<ReferGroupVO>(Collections.singletonList(group)));
        return Collections.singletonList(list);
    }

    /**
     * Approves or rejects a pending request. An approved registration adds its check point to the
     * check points, and an approved change joins and leaves the check points it names.
     */
    static void decide(MobileState state, MobileState.CheckpointApply apply, boolean approved) {
        apply.status = approved ? "2" : "-1";
        if (approved && "0".equals(apply.type)) {
            apply.point.pk = "CP" + System.currentTimeMillis();
            state.checkpoints.add(apply.point);
        } else if (approved) {
            MobileState.Person person = state.person(apply.personid);
            person.checkpoints.addAll(apply.join);
            person.checkpoints.removeAll(apply.exit);
        }
    }

    private static MobileState.Person person(Call call) throws Refusal {
        MobileState.User user = call.user();
        MobileState.Person person = call.state.person(user.personid);
        if (person == null) {
            throw new Refusal("用户" + user.usrname + "没有对应的考勤人员。");
        }
        return person;
    }

    private static MobileState.CheckpointApply newRequest(Call call, String type) throws Refusal {
        MobileState.CheckpointApply apply = new MobileState.CheckpointApply();
        apply.pk = "CPA" + System.nanoTime();
        apply.personid = person(call).personid;
        apply.type = type;
        apply.time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        return apply;
    }

    /** The user's request VoucherId of the type given. */
    private static MobileState.CheckpointApply ownRequest(Call call, String type) throws Refusal {
        String personid = person(call).personid;
        for (MobileState.CheckpointApply apply : call.state.checkpointapplies) {
            if (apply.pk.equals(call.param("VoucherId")) && apply.personid.equals(personid) && apply.type.equals(type)) {
                return apply;
            }
        }
        throw new Refusal("单据不存在或已被删除。");
    }

    private static void editable(MobileState.CheckpointApply apply) throws Refusal {
        if (!"0".equals(apply.status) && !"1".equals(apply.status)) {
            throw new Refusal("单据已" + STATUSES.get(apply.status) + "，不能修改或删除。");
        }
    }

    private static MobileState.Checkpoint checkpoint(MobileState state, String pk) throws Refusal {
        for (MobileState.Checkpoint point : state.checkpoints) {
            if (point.pk.equals(pk)) {
                return point;
            }
        }
        throw new Refusal("考勤点不存在：" + pk);
    }

    private static String typeName(MobileState.CheckpointApply apply) {
        return "0".equals(apply.type) ? "考勤点注册" : "考勤点变更";
    }

    /** The check points a request names: the one registered, or those joined and left. */
    private static String points(MobileState state, MobileState.CheckpointApply apply) {
        if ("0".equals(apply.type)) {
            return apply.point.name;
        }
        List<String> names = new ArrayList<String>();
        for (String pk : apply.join) {
            names.add("加入" + name(state, pk));
        }
        for (String pk : apply.exit) {
            names.add("脱离" + name(state, pk));
        }
        return String.join("，", names);
    }

    private static String name(MobileState state, String pk) {
        try {
            return checkpoint(state, pk).name;
        } catch (Refusal gone) {
            return pk;
        }
    }

    private static Form changeLine(MobileState.Checkpoint point, boolean join, String reason, String personname) {
        Form line = new Form();
        line.setName("原考勤点：" + (join ? "无" : point.name));
        line.setTitle("新考勤点：" + (join ? point.name : "无"));
        line.setExtend(extend("reason", "变更原因：" + reason, "person", "申请人：" + personname));
        line.setGroups(new ArrayList<WAGroup>(Collections.singletonList(group("变更明细",
                row("normal", "变更", text("change", "text", join ? "加入" : "脱离", false)),
                row("normal", "考勤点", text("name", "text", point.name, false)),
                row("normal", "地址", text("address", "text", point.address, false)),
                row("normal", "范围", text("radius", "text", point.radius + "米", false))))));
        return line;
    }




    private static List<String> keys(String list) {
        List<String> keys = new ArrayList<String>();
        for (String key : list.split(",")) {
            if (!key.trim().isEmpty()) {
                keys.add(key.trim());
            }
        }
        return keys;
    }




    /** Extend items of key and value pairs. */
    private static ExtendItemList extend(String... pairs) {
        List<ExtendItem> items = new ArrayList<ExtendItem>();
        for (int i = 0; i < pairs.length; i += 2) {
            ExtendItem item = new ExtendItem();
            item.setKey(pairs[i]);
            item.setValue(pairs[i + 1]);
            items.add(item);
        }
        ExtendItemList list = new ExtendItemList();
        list.setItems(items);
        return list;
    }




    /** The range cell: a reference to the range choices, holding the metres as its id. */
    private static ItemVO radius(int metres) {
        ItemVO item = text("radius", "refer", metres + "米", true);
        item.setId(String.valueOf(metres));
        item.setReferid("checkpointradius");
        item.setRefertype("getEnumReferList");
        return item;
    }
}
