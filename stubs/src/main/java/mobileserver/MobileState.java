package mobileserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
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

    /** The places where persons check in. */
    List<Checkpoint> checkpoints = new ArrayList<Checkpoint>();

    /** Requests to register a new check point or to join and leave check points. */
    List<CheckpointApply> checkpointapplies = new ArrayList<CheckpointApply>();

    /** The requests submitted for approval; a submitted one ("1") waits in a task. */
    List<Voucher> vouchers = new ArrayList<Voucher>();

    /** The files attached to requests. */
    List<Attachment> attachments = new ArrayList<Attachment>();
    /** The rows of the attendance component's refer lists, by list action. */
    Map<String, List<Refer>> referlists = new HashMap<String, List<Refer>>();

    /** The search hint of each list, by list action. */
    Map<String, String> hints = new HashMap<String, String>();

    /** The kinds of leave a leave or cancel-leave form offers, by their id. */
    Map<String, String> leavetypes = new LinkedHashMap<String, String>();

    /** The kinds of business trip a trip form offers, by their id. */
    Map<String, String> traveltypes = new LinkedHashMap<String, String>();

    /** The days of leave of each kind that the persons are entitled to in a year. */
    List<Entitlement> entitlements = new ArrayList<Entitlement>();

    /** The check-ins of the persons, in the order they were made. */
    List<Punch> punches = new ArrayList<Punch>();

    @JsonIgnore
    private final Map<String, Session> sessions = new HashMap<String, Session>();

    /** The devices the push side knows, by their token. */
    @JsonIgnore
    final Map<String, Device> devices = new HashMap<String, Device>();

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
        /** The pks of the check points the person belongs to. */
        List<String> checkpoints = new ArrayList<String>();
        String title;
        String department;
        String company;
        String mobile;
        String email;
    }

    static class Checkpoint {
        String pk;
        String name;
        String address;
        double latitude;
        double longitude;
        /** Metres around the point within which a check-in counts. */
        int radius;
    }

    static class CheckpointApply {
        String pk;
        String personid;
        /** "0" registers a new check point, "1" joins and leaves check points. */
        String type;
        /** "0" saved, "1" waiting for approval, "-1" rejected, "2" approved. */
        String status;
        /** When it was made, "yyyy-MM-dd HH:mm". */
        String time;
        String reason = "";
        /** The check point a registration asks for; its pk is set when it is approved. */
        Checkpoint point;
        /** The pks of the check points a change joins and leaves. */
        List<String> join = new ArrayList<String>();
        List<String> exit = new ArrayList<String>();
    }

    /** A check-in; its fields are named as the app's check record names them. */
    static class Punch {
        String personid;
        /** yyyy-MM-dd */
        String checkdate;
        /** HH:mm:ss */
        String checktime;
        /** "latitude,longitude" */
        String location;
        String address;
        /** The pk of the check point it matched, "" for none. */
        String checkpoint;
        String checkpointname;
    }

    static class Task {
        String taskid;
        /** The user who is to approve. */
        String usrid;
        String vouchertype;
        /** "unhandled" until approved or rejected. */
        String status;
        /** The request to approve. */
        String voucherid;
        /** The day the task arrived, yyyy-MM-dd. */
        String date;
        /** Once handled: what the user did, the comment and when. */
        String action;
        String note;
        String handledate;
    }

    /**
     * A request of a person: leave, business trip, cancel-leave or missed check-in (see
     * CheckInActions) with the fields of its form.
     */
    static class Voucher {
        String voucherid;
        String vouchertype;
        /** The user who submitted it, and the user's person. */
        String usrid;
        String personid;
        /** "0" free or returned to its owner, "1" submitted, "2" approved, "-1" not approved. */
        String status;
        /** When it was submitted, "yyyy-MM-dd HH:mm". */
        String submitdate;
        /** The id of the kind of leave or trip. */
        String kind;
        /** "yyyy-MM-dd HH:mm:ss" */
        String begintime;
        String endtime;
        /** Where a business trip goes. */
        String destination = "";
        String reason = "";
        /** The body lines the approver sees under the request's fields. */
        List<Line> lines = new ArrayList<Line>();
    }

    /** A body line of a request: its title and its fields, name to value. */
    static class Line {
        String title;
        Map<String, String> fields = new LinkedHashMap<String, String>();
    }

    static class Attachment {
        String fileid;
        String voucherid;
        String filename;
        String filetype;
        /** Size in KB. */
        String filesize;
        String creater;
        String createtime;
        /** "1" while locked against deletion. */
        String lock = "0";
        /** The file, base64. */
        String content;
    }

    static class Refer {
        String referid;
        String refername;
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

    static class Device {
        String mac;
        String appid;
        /** The user logged in last with the device's token, who gets its notifications. */
        String usrid;
        /** The tasks the device has been told of, or that were there at the login. */
        final Set<String> notified = new HashSet<String>();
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

    /** The user with this id, or null. */
    User user(String usrid) {
        for (User user : users) {
            if (user.usrid.equals(usrid)) {
                return user;
            }
        }
        return null;
    }

    Voucher voucher(String voucherid) throws Refusal {
        for (Voucher voucher : vouchers) {
            if (voucher.voucherid.equals(voucherid)) {
                return voucher;
            }
        }
        throw new Refusal("单据不存在。");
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

    /** The device with this token, known from now on. */
    Device device(String token) {
        Device device = devices.get(token);
        if (device == null) {
            device = new Device();
            devices.put(token, device);
        }
        return device;
    }

    void close(Session session) {
        sessions.remove(session.id);
    }
}
