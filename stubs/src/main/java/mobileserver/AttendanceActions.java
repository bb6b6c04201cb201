package mobileserver;

import java.util.Collections;
import java.util.List;

import nc.vo.wa.component.common.VoucherTypeList;
import nc.vo.wa.component.hr.AttendanceSetting;

import wa.android.api.ServiceActions;

/**
 * Part of the mobile server stand-in (see {@link MobileServer}): the attendance component
 * WAHRATTENDANCE.
 */
class AttendanceActions {

    static void register(MobileServer server) {
        server.on("WAHRATTENDANCE", ServiceActions.attendanceSettingMethod, AttendanceActions::setting);
        server.on("WAHRATTENDANCE", ServiceActions.auditVoucherTypesMethod, AttendanceActions::voucherTypes);
    }

    /** The logged-in user's person, work periods and last check-in. */
    static List<?> setting(Call call) throws Refusal {
        MobileState.User user = call.user();
        MobileState.Person person = call.state.person(user.personid);
        if (person == null) {
            throw new Refusal("用户" + user.usrname + "没有对应的考勤人员，不能签到。");
        }
        AttendanceSetting setting = new AttendanceSetting();
        setting.setPersonid(person.personid);
        setting.setPersonname(person.personname);
        setting.setPeriods(person.periods);
        setting.setLastcheckin(CheckInActions.lastCheckIn(call.state, person));
        return Collections.singletonList(setting);
    }

    static List<?> voucherTypes(Call call) throws Refusal {
        call.user();
        VoucherTypeList list = new VoucherTypeList();
        list.setVouchertype(call.state.vouchertypes);
        return Collections.singletonList(list);
    }
}
