/*
 * Handles a single sign-on broadcast that carries login details as XML in the "logininfo" extra.
 * onReceive parses and checks the details. It then compares them with the server, operator and
 * account stored in the "COMMON" preferences, and checks the age of the SingleSignSession login.
 * From that it does one of four things: logs in again at once through startWithLogin, asks the
 * user first through SingleSignActivity, opens a message screen, or resumes the app through
 * startWithoutLogin. Subclasses supply the activity classes. The static current field lets the
 * dialog listener reach this receiver later.
 */
package wa.android.integration;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.util.Date;
import java.util.List;

import nc.vo.wa.component.login.SingleSignInfo;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import wa.android.api.CachedServerConfig;

public abstract class SingleSignReceiver extends
        BroadcastReceiver {

    /**
     * 不重新登录时启动的主 Activity<br>
     * 返回为空时改为启动登录 Activity
     * 
     * @return
     */
    protected abstract Class getMainActivity();

    /**
     * 启动应用时使用的登录 Activity
     * 
     * @return
     */
    protected abstract Class getLauncherActivity();

    /**
     * 启动应用时使用的登录 Activity<br>
     * 当且仅当 SDK Version < 11 时调用此接口
     * 
     * @return
     */
    protected abstract Class getLegacyLauncherActivity();

    /**
     * 获取与输入TYPE所对应的 Activity<br>
     * 输入 TYPE 可在 {@link SingleSignInfo#getType()} 中获取,若返回为空则不打开消息页
     * 
     * @param type
     * @return
     */
    protected abstract Class getMessageActivity(String type);

    /**
     * 最近一次收到广播的实例
     */
    private static SingleSignReceiver current = null;

    /**
     * Returns the receiver that last ran onReceive in this process, or null if none has.
     */
    public static SingleSignReceiver getInstance() {
        return current;
    }

    /**
     * A missing key reads as an empty string, so the equals comparisons in onReceive never get
     * null from here. Mode 0 is Context.MODE_PRIVATE.
     */
    private String getPreference(String strKey, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("COMMON", 0);
        return preferences.getString(strKey, "");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This is set before any check, so even a broadcast rejected below makes this the instance
        // SingleSignDialogListener calls.
        current = this;

        String logininfo = intent.getStringExtra("logininfo");
        if (TextUtils.isEmpty(logininfo)) {
            Toast.makeText(context, "未指定登录参数，无法启动应用。", Toast.LENGTH_SHORT).show();
            return;
        }

        // XStream starts with no permitted types and then allows only null, primitives,
        // SingleSignInfo and String. XML that names any other class makes fromXML throw, and the
        // catch below turns that into the format-error toast. The "login" alias maps the root
        // element to SingleSignInfo.
        XStream xs = new XStream();
        xs.addPermission(NoTypePermission.NONE);
        xs.addPermission(NullPermission.NULL);
        xs.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xs.allowTypes(new Class[] { SingleSignInfo.class, String.class });
        xs.alias("login", SingleSignInfo.class);
        SingleSignInfo singlesignInfo;
        try {
            singlesignInfo = (SingleSignInfo) xs.fromXML(logininfo);
        } catch (Exception ex) {
            Toast.makeText(context, "参数格式错误，无法启动应用。", Toast.LENGTH_SHORT).show();
            return;
        }

        // Server, user, account and account name must all be non-empty. Password, type and task id
        // are not checked here.
        if (TextUtils.isEmpty(singlesignInfo.getServer())
                || TextUtils.isEmpty(singlesignInfo.getUser())
                || TextUtils.isEmpty(singlesignInfo.getAccount())
                || TextUtils.isEmpty(singlesignInfo.getAccountname())) {
            Toast.makeText(context, "参数信息不完整，无法启动应用。", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // The two flags encode the outcome. Restart with confirm shows the dialog, restart
            // without confirm logs in again at once, and no restart resumes the app or opens a
            // message screen. With no session or an expired one, the user is logged in again
            // without being asked.
            boolean restartActivity = false;
            boolean confirmDialog = true;

            if (!TextUtils.isEmpty(SingleSignSession.getSessionId())) {
                // The difference is in milliseconds, and 20 * 60 * 1000 is 1,200,000. A login 5
                // minutes ago (300,000) counts as current, while one 25 minutes ago (1,500,000)
                // counts as timed out.
                long timeSec = (new Date().getTime() - SingleSignSession.getLoginTime().getTime());
                if (timeSec < 20 * 60 * 1000) {
                    Log.println(
                            Log.DEBUG,
                            "SingleSign",
                            String.format("SERVER:P=[http://%s] C=[%S];USER:P=[%s] C=[%s];ACCOUNT:P=[%s] C=[%s]",
                                    singlesignInfo.getServer(),
                                    getPreference("SERVER_ADDRESS", context),
                                    singlesignInfo.getUser(),
                                    getPreference("OPERATOR_ID", context) + "/"
                                            + getPreference("OPERATOR_NAME", context),
                                    singlesignInfo.getAccount(),
                                    getPreference("GROUP_CODE", context)));

                    if (getPreference("SERVER_ADDRESS", context).equals(
                            "http://" + singlesignInfo.getServer())
                            && (getPreference("OPERATOR_ID", context).equals(
                                    singlesignInfo.getUser()) || getPreference("OPERATOR_NAME",
                                    context).equals(singlesignInfo.getUser()))) {
                        // An account starting with "#@" counts as unchanged whatever GROUP_CODE
                        // holds. Such accounts are also kept out of the message-screen branch
                        // below.
                        if (singlesignInfo.getAccount().startsWith("#@")) {
                            restartActivity = false;
                            confirmDialog = false;
                            Log.println(Log.DEBUG, "SingleSign",
                                    "Login Info UnChanged With Defalut DataSource.");
                        } else if (getPreference("GROUP_CODE", context).equals(
                                singlesignInfo.getAccount())) {
                            restartActivity = false;
                            confirmDialog = false;
                            Log.println(Log.DEBUG, "SingleSign", "Login Info UnChanged.");
                        } else {
                            restartActivity = true;
                            confirmDialog = true;
                            Log.println(Log.DEBUG, "SingleSign",
                                    "Login Info Changed With DataSource Cahnged.");
                        }
                    } else {
                        restartActivity = true;
                        confirmDialog = true;
                        Log.println(Log.DEBUG, "SingleSign",
                                "Login Info Changed With Server Or User Changed.");
                    }
                } else {
                    restartActivity = true;
                    confirmDialog = false;
                    Log.println(Log.DEBUG, "SingleSign", "Session Timeout.");
                }
            } else {
                restartActivity = true;
                confirmDialog = false;
                Log.println(Log.DEBUG, "SingleSign", "No Session");
            }

            if (restartActivity) {
                if (confirmDialog) {
                    // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                    // activity. NO_HISTORY keeps the dialog screen out of the back stack.
                    Intent confirmIntent = new Intent(context, SingleSignActivity.class);
                    confirmIntent.putExtra("logininfo", logininfo);
                    confirmIntent.putExtra("SingleSign", singlesignInfo);
                    confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                            | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    context.startActivity(confirmIntent);
                } else {
                    startWithLogin(context, logininfo, singlesignInfo);
                }
            } else {
                // A message screen opens only when three things hold: the type is non-empty, the
                // subclass maps it to a class, and the account does not start with "#@". For
                // example, an unchanged login with an empty type falls through to
                // startWithoutLogin. getMessageActivity is called twice here with the same type.
                if (!TextUtils.isEmpty(singlesignInfo.getType())
                        && this.getMessageActivity(singlesignInfo.getType()) != null
                        && !singlesignInfo.getAccount().startsWith("#@")) {
                    Intent intent2 = new Intent(context, this.getMessageActivity(singlesignInfo
                            .getType()));
                    intent2.putExtra("singlesign", true);
                    intent2.putExtra("messagetype", singlesignInfo.getType());
                    intent2.putExtra("messageid", singlesignInfo.getTaskid());
                    // CLEAR_TOP removes the activities above an existing instance of the message
                    // screen.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                    Log.println(Log.DEBUG, "SingleSign", "To Message Activity whit no login");
                    context.startActivity(intent2);

                } else {
                    startWithoutLogin(context, logininfo);
                }
            }
        } catch (Exception ex) {
            // Any failure while deciding or launching ends in a toast, and the exception does not
            // leave onReceive.
            ex.printStackTrace();
            Toast.makeText(context, "启动应用失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Resumes the app without touching stored credentials. It scans up to 100 running tasks and
     * relaunches the top activity of the first task that belongs to this package. SINGLE_TOP lets
     * an instance already on top take the intent instead of a new copy. If no such task is found,
     * it starts the main activity, or the launcher with the login XML when getMainActivity returns
     * null.
     */
    public void startWithoutLogin(Context context, String logininfo) {
        try {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
            boolean activityLoader = true;
            for (ActivityManager.RunningTaskInfo taskinfo : list) {
                if (taskinfo.topActivity != null) {
                    if (taskinfo.topActivity.getPackageName().equals(
                            context.getApplicationInfo().packageName)) {
                        // If Class.forName fails for the top activity's name, the catch shows the
                        // failure toast and nothing is started.
                        Intent intent = new Intent(context, Class.forName(taskinfo.topActivity
                                .getClassName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        activityLoader = false;
                        Log.println(Log.DEBUG, "SingleSign", "To Current Activity whit no login");
                        context.startActivity(intent);
                        break;
                    }
                }
            }

            if (activityLoader == true) {
                if (this.getMainActivity() != null) {
                    Intent intent = new Intent(context, this.getMainActivity());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Log.println(Log.DEBUG, "SingleSign", "To Main Activity whit no login");
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, this.getLauncherActivity());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("logininfo", logininfo);
                    Log.println(Log.DEBUG, "SingleSign", "To Launcher Activity whit no login");
                    context.startActivity(intent);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(context, "启动应用失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the new server, user, password and account into "COMMON" before starting the
     * launcher. The account code fills both GROUP_ID and GROUP_CODE, and GROUP_CODE is what
     * onReceive compares on the next broadcast. SingleSignSession is not updated here.
     */
    public void startWithLogin(Context context, String logininfo, SingleSignInfo singlesignInfo) {

        this.savePreference("SERVER_ADDRESS", "http://" + singlesignInfo.getServer(), context);
        CachedServerConfig.setServerAddress("http://" + singlesignInfo.getServer());
        this.savePreference("USER_NAME_LOGIN", singlesignInfo.getUser(), context);
        this.savePreference("USER_PASS", singlesignInfo.getPassword(), context);

        this.savePreference("GROUP_ID", singlesignInfo.getAccount(), context);
        this.savePreference("GROUP_CODE", singlesignInfo.getAccount(), context);
        this.savePreference("GROUP_NAME", singlesignInfo.getAccountname(), context);

        Intent intent;
        // SDK versions below 11 get the legacy launcher class, and newer versions get
        // getLauncherActivity.
        if (Build.VERSION.SDK_INT < 11) {
            intent = new Intent(context, this.getLegacyLauncherActivity());
        } else {
            intent = new Intent(context, this.getLauncherActivity());
        }

        // NEW_TASK combined with CLEAR_TASK replaces the app's existing task, so the launcher
        // starts with an empty back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("logininfo", logininfo);
        Log.println(Log.DEBUG, "SingleSign", "To Launcher Activity whit login");
        context.startActivity(intent);
    }

    /**
     * Each call commits synchronously, so a value is on disk before the next step runs.
     * startWithLogin makes six separate commits.
     */
    public void savePreference(String strKey, String strValue, Context context) {
        SharedPreferences preferences = context.getSharedPreferences("COMMON", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(strKey, strValue);
        editor.commit();
    }

}
