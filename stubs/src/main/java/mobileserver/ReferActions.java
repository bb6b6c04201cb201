package mobileserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import nc.vo.wa.component.common.ReferGroupVO;
import nc.vo.wa.component.common.ReferInfo;
import nc.vo.wa.component.common.ReferListVO;
import nc.vo.wa.component.common.SearchConditionVO;

import wa.android.api.ReferListHelper;
import wa.android.api.ServiceActions;

/**
 * Part of the mobile server stand-in (see {@link MobileServer}): the refer lists the reference
 * picker asks for and the search hints of the lists. The archive refer component WAASARCHIVEREF
 * answers the persons and every hint; the attendance component answers the kinds of leave and
 * trip and the data file's referlists. A list answers the rows whose name or id contains the condition, the
 * page from the 1-based startline with count rows.
 */
class ReferActions {

    static void register(MobileServer server) {
        server.on(ReferListHelper.archiveReferCode, "getHRPersonReferList", ReferActions::persons);
        server.on(ReferListHelper.archiveReferCode, ServiceActions.conditionHintMethod, ReferActions::hint);
        server.on(ReferListHelper.attendanceCode, "getLeaveTypeReferList", call -> page(call, refers(call.state.leavetypes)));
        server.on(ReferListHelper.attendanceCode, "getTravelTypeReferList", call -> page(call, refers(call.state.traveltypes)));
        server.on(ReferListHelper.attendanceCode, "getCheckInReasonReferList",
                call -> page(call, call.state.referlists.get("getCheckInReasonReferList")));
    }

    static List<?> persons(Call call) throws Refusal {
        List<MobileState.Refer> rows = new ArrayList<MobileState.Refer>();
        for (MobileState.Person person : call.state.persons) {
            MobileState.Refer row = new MobileState.Refer();
            row.referid = person.personid;
            row.refername = person.personname;
            rows.add(row);
        }
        return page(call, rows);
    }

    /** The kinds of leave or trip, by id, as refer rows. */
    static List<MobileState.Refer> refers(Map<String, String> kinds) {
        List<MobileState.Refer> rows = new ArrayList<MobileState.Refer>();
        for (Map.Entry<String, String> kind : kinds.entrySet()) {
            MobileState.Refer row = new MobileState.Refer();
            row.referid = kind.getKey();
            row.refername = kind.getValue();
            rows.add(row);
        }
        return rows;
    }

    static List<?> page(Call call, List<MobileState.Refer> rows) throws Refusal {
        call.user();
        String condition = call.param("condition").trim();
        int start = call.param("startline").isEmpty() ? 1 : Integer.parseInt(call.param("startline"));
        int count = call.param("count").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(call.param("count"));
        List<ReferInfo> found = new ArrayList<ReferInfo>();
        int matched = 0;
        for (MobileState.Refer row : rows == null ? new ArrayList<MobileState.Refer>() : rows) {
            if (!row.refername.contains(condition) && !row.referid.contains(condition)) {
                continue;
            }
            matched++;
            if (matched >= start && found.size() < count) {
                ReferInfo info = new ReferInfo();
                info.setReferid(row.referid);
                info.setRefername(row.refername);
                found.add(info);
            }
        }
        ReferGroupVO group = new ReferGroupVO();
        group.setInfolist(found);
        ReferListVO list = new ReferListVO();
        list.setGrouplist(Collections.singletonList(group));
        return Collections.singletonList(list);
    }

    /** The search hint of the list named by refactiontype. */
    static List<?> hint(Call call) throws Refusal {
        String hint = call.state.hints.get(call.param("refactiontype"));
        if (hint == null) {
            throw new Refusal("该列表没有搜索提示。");
        }
        SearchConditionVO condition = new SearchConditionVO();
        condition.setConditiondesc(hint);
        return Collections.singletonList(condition);
    }
}
