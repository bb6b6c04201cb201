package mobileserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nc.vo.wa.component.login.AuthorFlagData;
import nc.vo.wa.component.login.GroupData;
import nc.vo.wa.component.login.LoginVO;
import nc.vo.wa.component.struct.AppAbilityFlagVO;
import nc.vo.wa.component.struct.AppAbilityResultVO;

import garvalor.fasterxml.jackson.databind.DeserializationFeature;
import garvalor.fasterxml.jackson.databind.ObjectMapper;

import wa.android.api.ServiceActions;

/**
 * Part of the mobile server stand-in (see {@link MobileServer}): account sets, login and logout
 * (WA00000, WA00001) and the user's permissions (WA00012).
 */
class LoginActions {

    static void register(MobileServer server) {
        server.on("WA00000", ServiceActions.accountMethod, LoginActions::accountSets);
        server.on("WA00001", ServiceActions.loginMethod, LoginActions::login);
        server.on("WA00001", ServiceActions.logoutMethod, LoginActions::logout);
        server.on("WA00012", ServiceActions.funcAuthorMethod, LoginActions::functionAuthority);
        server.on("WA00012", ServiceActions.appAbilityMethod, LoginActions::abilities);
        server.on("WA00012", ServiceActions.appAbilityFlagMethod, LoginActions::abilityFlags);
    }

    /** The account sets the user may log in to, once the password is right. */
    static List<?> accountSets(Call call) throws Refusal {
        MobileState.User user = call.state.user(call.param("usrcode"), call.param("password"));
        List<GroupData> sets = new ArrayList<GroupData>();
        for (GroupData set : call.state.accountsets) {
            if (user.accountsets.contains(set.getGroupid())) {
                sets.add(set);
            }
        }
        return sets;
    }

    /** Checks user, password and account set, sets a new password if asked, opens a session. */
    static List<?> login(Call call) throws Refusal {
        MobileState.User user = call.state.user(call.param("usrcode"), call.param("password"));
        GroupData set = call.state.accountset(user, call.param("groupid"));
        if (!call.param("newpwd").isEmpty()) {
            user.password = call.param("newpwd");
        }
        call.session = call.state.open(user, set);
        LoginVO login = new LoginVO();
        login.setUsrid(user.usrid);
        login.setUsrname(user.usrname);
        login.setGroupid(set.getGroupid());
        login.setGroupcode(set.getGroupid());
        login.setGroupname(set.getGroupname());
        login.setOperatorid(user.usrcode); // the operator goes by the user's code, as single sign-on hands it over
        login.setOperator(user.usrname);
        login.setAttsize(call.state.attsize);
        return Collections.singletonList(login);
    }

    static List<?> logout(Call call) throws Refusal {
        if (call.session != null) {
            call.state.close(call.session);
            call.session = null;
        }
        return Collections.emptyList();
    }

    /** "Y" or "N" for each function code asked, in the same order. */
    static List<?> functionAuthority(Call call) throws Refusal {
        AuthorFlagData flags = new AuthorFlagData();
        flags.setAuthorflag(flags(call.user(), call.param("authorcode")));
        return Collections.singletonList(flags);
    }

    /** "Y" for each device ability asked for ("Y") and granted, else "N". */
    static List<?> abilities(Call call) throws Refusal {
        MobileState.User user = call.user();
        Map<String, String> granted = new TreeMap<String, String>();
        for (Map.Entry<String, String> asked : call.params.entrySet()) {
            boolean yes = "Y".equals(asked.getValue()) && user.permissions.contains(asked.getKey());
            granted.put(asked.getKey(), yes ? "Y" : "N");
        }
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return Collections.singletonList(mapper.convertValue(granted, AppAbilityResultVO.class));
    }

    /** "Y" or "N" for each ability key asked, in the same order. */
    static List<?> abilityFlags(Call call) throws Refusal {
        AppAbilityFlagVO flags = new AppAbilityFlagVO();
        flags.setAppabilityflag(flags(call.user(), call.param("abilitykeys")));
        return Collections.singletonList(flags);
    }

    private static String flags(MobileState.User user, String keys) {
        StringBuilder flags = new StringBuilder();
        for (String key : keys.split(",")) {
            flags.append(flags.length() > 0 ? "," : "").append(user.permissions.contains(key.trim()) ? "Y" : "N");
        }
        return flags.toString();
    }
}
