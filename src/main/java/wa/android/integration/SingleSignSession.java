/*
 * Holds the single sign-on session id and login time in static fields shared across the process.
 * SingleSignReceiver reads both to decide whether a session is still current.
 */
package wa.android.integration;

import java.util.Date;

public class SingleSignSession {
    private static String sessionId;
    private static Date loginTime = new Date(1999, 1, 1);

    public static String getSessionId() {
        return sessionId;
    }

    public static void setSessionId(String session) {
        sessionId = session;
    }

    public static void setLoginTime(Date time) {
        loginTime = time;
    }

    public static Date getLoginTime() {
        return loginTime;
    }
}
