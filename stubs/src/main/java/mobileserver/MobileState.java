package mobileserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import nc.vo.wa.component.common.VoucherType;
import nc.vo.wa.component.hr.Period;
import nc.vo.wa.component.login.GroupData;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.databind.ObjectMapper;

/**
 * Part of the mobile server stand-in (see {@link MobileServer}): what the real server would take
 * from the ERP system behind it, held in memory and seeded from the JSON data file whose keys are
 * the field names below, and the sessions of the users logged in.
 */
class MobileState {

    /** Largest attachment in KB that the app opens, handed over at login. */
    String attsize;

    String productid;

    /** Idle minutes after which a session expires. */
    int sessionminutes;

    List<GroupData> accountsets = new ArrayList<GroupData>();

    List<User> users = new ArrayList<User>();

    List<Person> persons = new ArrayList<Person>();

    /** The voucher types that approvals cover. */
    List<VoucherType> vouchertypes = new ArrayList<VoucherType>();

    /** Approval tasks, each waiting on one user. */
    List<Task> tasks = new ArrayList<Task>();

    /** Leave, business-trip and cancel-leave requests (vouchertype leave, travel, annulleave). */
    List<Voucher> vouchers = new ArrayList<Voucher>();

    /** The kinds of leave a leave or cancel-leave form offers, by their id. */
    Map<String, String> leavetypes = new LinkedHashMap<String, String>();

    /** The kinds of business trip a trip form offers, by their id. */
    Map<String, String> traveltypes = new LinkedHashMap<String, String>();

    /** The days of leave of each kind that the persons are entitled to in a year. */
    List<Entitlement> entitlements = new ArrayList<Entitlement>();

    /** The search hint of a list, by the action type of the list. */
    Map<String, String> conditionhints = new HashMap<String, String>();

    @JsonIgnore
    private final Map<String, Session> sessions = new HashMap<String, Session>();

    static class User {
        String usrid;
        String usrcode;
        String usrname;
        String password;
        String personid;
        /** The usrid of the user who approves this user's requests. */
        String approver;
        /** The groupids of the account sets the user may log in to. */
        List<String> accountsets = new ArrayList<String>();
        /** Granted keys: function codes, device abilities and remote ability flags alike. */
        List<String> permissions = new ArrayList<String>();
    }

    static class Person {
        String personid;
        String personname;
        /** The person's work periods of a day. */
        List<Period> periods = new ArrayList<Period>();
    }

    static class Task {
        String taskid;
        /** The user who is to approve. */
        String usrid;
        String vouchertype;
        /** "unhandled" until approved or rejected. */
        String status;
        /** The request to approve: the voucherid of a voucher. */
        String voucherid;
    }

    /** A request of a person, with the fields of its form. */
    static class Voucher {
        String voucherid;
        String vouchertype;
        String personid;
        /** "0" saved, "1" waiting for approval, "-1" rejected, "2" approved. */
        String status;
        /** The id of the kind of leave or trip. */
        String kind;
        /** "yyyy-MM-dd HH:mm:ss" */
        String begintime;
        String endtime;
        /** Where a business trip goes. */
        String destination = "";
        String reason = "";
        /** When it was submitted, "yyyy-MM-dd HH:mm". */
        String made;
    }

    static class Entitlement {
        String personid;
        String year;
        /** The id of the kind of leave. */
        String kind;
        double days;
    }

    static class Session {
        final String id = UUID.randomUUID().toString().replace("-", "");
        final User user;
        final GroupData accountset;
        long lastUsed = System.currentTimeMillis();

        Session(User user, GroupData accountset) {
            this.user = user;
            this.accountset = accountset;
        }
    }

    static MobileState load(String dataFile) throws IOException {
        return new ObjectMapper().readValue(new File(dataFile), MobileState.class);
    }

    /** The user with this code and password. */
    User user(String usrcode, String password) throws Refusal {
        for (User user : users) {
            if (user.usrcode.equals(usrcode) && user.password.equals(password)) {
                return user;
            }
        }
        throw new Refusal("用户名或密码错误。");
    }

    /** The user's account set with this groupid. */
    GroupData accountset(User user, String groupid) throws Refusal {
        for (GroupData set : accountsets) {
            if (set.getGroupid().equals(groupid) && user.accountsets.contains(groupid)) {
                return set;
            }
        }
        throw new Refusal("账套不存在或用户无权使用该账套。");
    }

    Person person(String personid) {
        for (Person person : persons) {
            if (person.personid.equals(personid)) {
                return person;
            }
        }
        return null;
    }

    Session open(User user, GroupData accountset) {
        Session session = new Session(user, accountset);
        sessions.put(session.id, session);
        return session;
    }

    /** The live session with this id, or null when it is unknown or has expired. */
    Session session(String id) {
        Session session = sessions.get(id);
        long now = System.currentTimeMillis();
        if (session != null && now - session.lastUsed > sessionminutes * 60000L) {
            sessions.remove(id);
            return null;
        }
        if (session != null) {
            session.lastUsed = now;
        }
        return session;
    }

    void close(Session session) {
        sessions.remove(session.id);
    }
}
