package mobileserver;

import java.util.Map;

/**
 * Part of the mobile server stand-in (see {@link MobileServer}): one action of a request as its
 * handler sees it, with the server's state, the session the request runs in and the action's
 * parameters.
 */
class Call {

    final MobileState state;

    /** Null when the request has no live session; a login sets it, a logout clears it. */
    MobileState.Session session;

    Map<String, String> params;

    /** The message of an action done, "" unless the handler sets one. */
    String desc = "";

    /** The flag of an action done, 0 unless the handler sets one. */
    int flag;

    Call(MobileState state, MobileState.Session session) {
        this.state = state;
        this.session = session;
    }

    /** The parameter's value, or "" when the action has none. */
    String param(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    /** The user logged in on this request's session. */
    MobileState.User user() throws Refusal {
        if (session == null) {
            throw new Refusal("请先登录。");
        }
        return session.user;
    }
}
