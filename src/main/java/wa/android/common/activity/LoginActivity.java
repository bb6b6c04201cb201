/*
 * Drives the login screen: it fills the form from cached session values, fetches account sets and
 * logs in with one batched server request. onCreate reads an optional single-sign-on XML extra and
 * the fromModifyConnection flag before initViews, which builds the dialogs, listeners and
 * checkboxes, then starts a location lookup and a separate thread around loadSemaphore.
 * buildRequest joins buildLoginRequest (login, permission and ability components plus device and
 * session info) with addAttendanceComponent. parseLoginResult stores the attendance reply in the
 * cache, and navigateAfterLogin picks the next screen. Listener, callback and task objects are
 * each given this activity instance.
 */
package wa.android.common.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Semaphore;

import nc.vo.wa.component.common.VoucherTypeList;
import nc.vo.wa.component.hr.AttendanceSetting;
import nc.vo.wa.component.login.GroupData;
import nc.vo.wa.component.login.SingleSignInfo;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.Actions;
import nc.vo.wa.component.struct.DeviceInfoVO;
import nc.vo.wa.component.struct.ParamTagVO;
import nc.vo.wa.component.struct.ReqParamsVO;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.SessionInfo;
import nc.vo.wa.component.struct.SessionParamsVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import garvalor.fasterxml.jackson.databind.ObjectMapper;

import wa.android.IntegrationLoader;
import wa.android.api.PermissionManager;
import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.dialog.DialogFactory;
import wa.android.dialog.DialogUtil;
import wa.android.dialog.LoadingDialog;
import wa.android.common.WaApplication;
import wa.android.common.util.LogUtils;
import wa.android.common.location.LocationCallback;
import wa.android.common.location.LocationHelper;
import wa.android.hrattendance.activity.AuditActivity;
import wa.android.hrattendance.activity.CheckInActivity;
import wa.android.hrattendance.activity.QueryActivity;
import com.galnovex.deviceinfo.DeviceInfo;
import com.galnovex.deviceinfo.DeviceUtils;

@SuppressLint({ "ShowToast", "ShowToast", "ShowToast", "ShowToast", "ShowToast" })
public class LoginActivity extends BaseActivity {
    CheckBox changePwCheckBox;
    private Button loginButton;
    LoadingDialog loginProgress;
    LoadingDialog accountSetProgress;
    private TextView setConnectionButton;
    ArrayList<GroupData> groups;
    TextView accountSetText;
    CheckBox autoLoginCheckBox;
    TextView errorText;
    ImageView userIcon;
    ImageView passwordIcon;
    ImageView accountIcon;
    ImageView accountIndicator;
    EditText usernameEdit;
    EditText passwordEdit;
    private int screenHeight;
    Context context;
    // Sent as the newpwd parameter, but only while needChangePassword is true.
    String newPassword = "";
    boolean needChangePassword = false;
    boolean changePasswordEnabled = false;
    // Set when a cached GROUP_NAME is shown in the account-set field, and cleared when
    // fromModifyConnection resets the form.
    boolean accountSetSelected = false;
    // Read from the launching intent in onCreate. When it is true, initViews blanks the username,
    // password and account set and hides the change-password box.
    private boolean fromModifyConnection = false;
    String savedGroupId = null;
    String savedSessionId = null;
    String savedProductId = null;
    String savedServiceId = null;
    String savedUserId = null;
    String savedUserCode = null;
    private View loginTopPanel;
    int loginAttempts = 0;
    boolean showPasswordHint = true;
    // Non-null only when the launching intent carried a logininfo XML string. It marks a
    // single-sign-on launch, supplies the password and decides the target screen in
    // navigateAfterLogin.
    private SingleSignInfo loginInfo = null;
    // Sent unchanged as the location parameter of the login action; it stays empty unless
    // something assigns a value before buildLoginRequest runs.
    String location = "";
    // Created with one permit in initViews and drained there at once, so the next acquire on it
    // blocks until a release.
    Semaphore loadSemaphore = null;
    static String attachmentSizeLimit;
    public static String cacheLoginKey = "VO_CACHE_LOGIN";
    // A 12-hour pattern with no AM/PM marker, used only to timestamp the location log line in
    // initViews.
    final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss");

    @SuppressLint("NewApi")
    private void submitLogin(RequestCallback callback) {
        String userCode = usernameEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        // An empty username stops here: the error line is shown, the field is marked activated, no
        // request is sent and the callback is never called. An empty password or a whitespace-only
        // name still passes.
        if ("".equals(userCode)) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText("请输入用户名");
            usernameEdit.setActivated(true);
        } else {
            // Builds a single-component WA00000 request carrying the account-set action with the
            // typed password and user code; unlike buildLoginRequest, it attaches no device or
            // session info.
            WAComponentInstancesVO reqCIs = new WAComponentInstancesVO();
            ArrayList<WAComponentInstanceVO> cilist = new ArrayList<WAComponentInstanceVO>();
            WAComponentInstanceVO ci = new WAComponentInstanceVO();
            ci.setComponentid("WA00000");
            Actions as = new Actions();
            ArrayList<Action> alist = new ArrayList<Action>();

            Action a = new Action();
            a.setActiontype(ServiceActions.accountMethod);
            ReqParamsVO rp = new ReqParamsVO();
            ArrayList<ParamTagVO> rps = new ArrayList<ParamTagVO>();
            ParamTagVO pt = new ParamTagVO("password", password);
            rps.add(pt);
            ParamTagVO userCodeParam = new ParamTagVO("usrcode", userCode);
            rps.add(userCodeParam);
            rp.setParamlist(rps);
            a.setParamstags(rp);
            alist.add(a);
            as.setActions(alist);
            ci.setActions(as);
            cilist.add(ci);
            reqCIs.setWaci(cilist);

            accountSetProgress.show();
            // Posts to the server address plus the path for calls that need no login. The given
            // callback handles the reply, and the non-cancelable accountSetProgress shown just
            // before stays up until code dismisses it.
            sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.unneededLoginPath, reqCIs, callback);

        }
    }

    // Appends the WAHRATTENDANCE component with two actions: the attendance-setting query keyed by
    // the typed user code (sent as userid) and the audit voucher types query with no parameters.
    // parseLoginResult later reads both back by component id and action type.
    private void addAttendanceComponent(WAComponentInstancesVO requests) {
        String userCode = usernameEdit.getText().toString();
        WAComponentInstanceVO componentInstance = requests.appendComponent("WAHRATTENDANCE");

        Action actionInstance = componentInstance.appendAction(ServiceActions.attendanceSettingMethod);
        actionInstance.appendParameter("userid", userCode);

        componentInstance.appendAction(ServiceActions.auditVoucherTypesMethod);
    }

    // Device info is always attached and session info only when a group is cached. Four components
    // follow in order: WA00001 login, then three WA00012 entries for function permissions, local
    // abilities and remote ability flags.
    private WAComponentInstancesVO buildLoginRequest(String userCode, String password) {
        WAComponentInstancesVO reqCIs = new WAComponentInstancesVO();
        DeviceInfoVO diVo = buildDeviceInfo();
        reqCIs.setDi(diVo);
        // One yyyy-MM-dd formatter serves both the session stime and the date parameter, so both
        // carry today's date in the same form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String groupid = getSessionValue("GROUP_ID");
        // The session block is attached unless the cached GROUP_ID is the empty string. It repeats
        // the cached session, product, service and user ids.
        if (!"".equalsIgnoreCase(groupid)) {
            SessionInfo sessionpa = new SessionInfo();
            ArrayList<SessionParamsVO> spsList = new ArrayList<SessionParamsVO>();
            SessionParamsVO sp = new SessionParamsVO();
            String sessionid = getSessionValue("SESSION_ID_SP");
            sessionpa.setSessionid(sessionid);
            String productid = getSessionValue("PRODUCT_ID");
            String serviceid = getSessionValue("SERVICE_ID");
            String usrid = getSessionValue("USER_ID");
            sp.setGroupid(groupid);
            sp.setProductid(productid);
            sp.setServiceid(serviceid);
            sp.setUsrid(usrid);
            spsList.add(sp);
            sessionpa.setLoginfo(spsList);
            reqCIs.setStime(new StringBuffer(sdf.format(new Date())));
            reqCIs.setSp(sessionpa);
        }

        ArrayList<WAComponentInstanceVO> cilist = new ArrayList<WAComponentInstanceVO>();
        WAComponentInstanceVO ci = new WAComponentInstanceVO();
        // WA00001 is also the component id the logout request uses, there with the logout action.
        ci.setComponentid("WA00001");
        Actions as = new Actions();
        ArrayList<Action> alist = new ArrayList<Action>();

        Action a = new Action();
        a.setActiontype(ServiceActions.loginMethod);
        ReqParamsVO rp = new ReqParamsVO();
        ArrayList<ParamTagVO> rps = new ArrayList<ParamTagVO>();
        ParamTagVO pt = new ParamTagVO("password", password);
        rps.add(pt);
        ParamTagVO userCodeParam = new ParamTagVO("usrcode", userCode);
        rps.add(userCodeParam);
        // The groupid parameter carries the cached GROUP_CODE, not the GROUP_ID placed in the
        // session block.
        ParamTagVO groupParam = new ParamTagVO("groupid", getSessionValue("GROUP_CODE"));
        rps.add(groupParam);
        ParamTagVO loginDate = new ParamTagVO("date", sdf.format(new Date()));
        rps.add(loginDate);

        // 定位

        ParamTagVO loginLocation = new ParamTagVO("location", location);
        rps.add(loginLocation);

        if (needChangePassword) {
            ParamTagVO newPasswordParam = new ParamTagVO("newpwd", newPassword);
            rps.add(newPasswordParam);
        }
        // appversion is the installed version name as text, separate from the numeric appVersion
        // placed in the device info.
        ParamTagVO versionParam = new ParamTagVO("appversion", com.galnovex.deviceinfo.VersionUtils.getVersionName(this));
        rps.add(versionParam);

        rp.setParamlist(rps);
        a.setParamstags(rp);
        alist.add(a);
        as.setActions(alist);
        ci.setActions(as);
        cilist.add(ci);
        /**
         * 获取权限
         */

        WAComponentInstanceVO authorComponent = new WAComponentInstanceVO();
        // The function-permission query joins all permission keys into one comma list: keys a, b,
        // c build "a,b,c," and the substring below trims it to "a,b,c".
        authorComponent.setComponentid("WA00012");
        Action actionFuncAuthor = authorComponent.appendAction(ServiceActions.funcAuthorMethod);
        StringBuilder sb = new StringBuilder();
        String[] keys = PermissionManager.getPermissionKeys();
        for (String key : keys) {
            sb.append(key);
            sb.append(",");
        }
        String keystr = sb.toString();
        keystr = keystr.substring(0, keystr.length() - 1);
        actionFuncAuthor.appendParameter("authorcode", keystr);
        cilist.add(authorComponent);

        /**
         * appAbilityMethod
         */
        WAComponentInstanceVO abilityComponent = new WAComponentInstanceVO();
        // Local abilities go out as one parameter per key, each with the value Y, so keys x and y
        // become x=Y and y=Y.
        abilityComponent.setComponentid("WA00012");
        Actions abilityActions = new Actions();
        ArrayList<Action> abilityActionList = new ArrayList<Action>();

        Action abilityAction = new Action();
        abilityAction.setActiontype(ServiceActions.appAbilityMethod);
        ReqParamsVO abilityParams = new ReqParamsVO();
        ArrayList<ParamTagVO> abilityParamList = new ArrayList<ParamTagVO>();

        for (String abilitykey : PermissionManager.getLocalPermissionKeys()) {
            abilityParamList.add(new ParamTagVO(abilitykey, "Y"));
        }

        abilityParams.setParamlist(abilityParamList);
        abilityAction.setParamstags(abilityParams);
        abilityActionList.add(abilityAction);
        abilityActions.setActions(abilityActionList);
        abilityComponent.setActions(abilityActions);
        cilist.add(abilityComponent);

        /**
         * appAbilityFlagMethod
         */
        WAComponentInstanceVO abilityFlagComponent = new WAComponentInstanceVO();
        abilityFlagComponent.setComponentid("WA00012");
        Actions abilityFlagActions = new Actions();
        ArrayList<Action> abilityFlagActionList = new ArrayList<Action>();

        Action abilityFlagAction = new Action();
        abilityFlagAction.setActiontype(ServiceActions.appAbilityFlagMethod);
        ReqParamsVO abilityFlagParams = new ReqParamsVO();
        ArrayList<ParamTagVO> abilityFlagParamList = new ArrayList<ParamTagVO>();

        String _abilityKey = "";
        // Joins remote keys with commas by prefixing the text built so far: keys p, q, r give p,
        // then p,q, then p,q,r. With no keys, abilitykeys is sent empty.
        for (String abilitykey : PermissionManager.getRemotePermissionKeys()) {
            if (!_abilityKey.equalsIgnoreCase("")) {
                abilitykey = _abilityKey + "," + abilitykey;
            }
            _abilityKey = abilitykey;
        }

        abilityFlagParamList.add(new ParamTagVO("abilitykeys", _abilityKey));

        abilityFlagParams.setParamlist(abilityFlagParamList);
        abilityFlagAction.setParamstags(abilityFlagParams);
        abilityFlagActionList.add(abilityFlagAction);
        abilityFlagActions.setActions(abilityFlagActionList);
        abilityFlagComponent.setActions(abilityFlagActions);
        cilist.add(abilityFlagComponent);

        // Only the four components built here are set; buildRequest appends the attendance
        // component afterwards.
        reqCIs.setWaci(cilist);
        return reqCIs;

    }

    // A single-sign-on launch picks the screen from the loginInfo type: 1 opens AuditActivity, 0
    // opens QueryActivity and anything else opens CheckInActivity. The new task replaces the old
    // stack, and this activity finishes. A standard login opens CheckInActivity without flags and
    // leaves the login screen on the back stack.
    final void navigateAfterLogin() {
        Intent intent = null;
        if (loginInfo != null) { // 如果是无密码登录(单点登录)
            if ("1".equals(loginInfo.getType())) { // 审批
                intent = new Intent(this, AuditActivity.class);

            } else if ("0".equals(loginInfo.getType())) { // 查询
                intent = new Intent(this, QueryActivity.class);

            } else { // 签到
                intent = new Intent(this, CheckInActivity.class);
            }

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else { // 标准登录

            intent = new Intent(this, CheckInActivity.class);
            startActivity(intent);
        }

    }

    private void initViews() {
        setContentView(galnovex.u8.ma.hrattendance.R.layout.activity_login);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Stored in the screenHeight field; buildDeviceInfo reads the metrics again into its own
        // local variable.
        screenHeight = dm.heightPixels; // 获取屏幕分辨率高度

        loginTopPanel = findViewById(galnovex.u8.ma.hrattendance.R.id.login_top_panel);

        // Auto-login is on only when the cached IS_AUTOLOGIN is true, in any letter case.
        boolean autoLogin = getSessionValue("IS_AUTOLOGIN").equalsIgnoreCase("true") ? true : false;

        // The remote changepassword permission enables the change-password box, unless
        // fromModifyConnection turns it off below.
        PermissionManager permissionManager = PermissionManager.loadPermissions(this, null);
        // 是否开启修改密码功能
        changePasswordEnabled = permissionManager.isRemotePermitted("changepassword");

        accountSetProgress = DialogFactory.create(this);
        accountSetProgress.setTitle(getString(galnovex.u8.ma.hrattendance.R.string.fetch_accountSet));
        accountSetProgress.setMessage(getString(galnovex.u8.ma.hrattendance.R.string.fetch_accountSet_ing));
        accountSetProgress.setCancelable(false);
        loginProgress = DialogFactory.create(this);
        loginProgress.setTitle(getString(galnovex.u8.ma.hrattendance.R.string.login));
        loginProgress.setMessage(getString(galnovex.u8.ma.hrattendance.R.string.login_ing));
        // Both progress dialogs are non-cancelable, so the user cannot dismiss them while a
        // request runs.
        loginProgress.setCancelable(false);
        accountSetText = (TextView) findViewById(galnovex.u8.ma.hrattendance.R.id.login_accountset_selectTextView);
        accountSetText.setOnClickListener(new LoginButtonListener(LoginActivity.this));
        String groupName = getSessionValue("GROUP_NAME");

        // A non-blank cached group name means an account set was already chosen; otherwise the
        // field keeps its layout text.
        if (groupName != null && !"".equals(groupName.trim())) {
            accountSetText.setText(groupName);
            accountSetSelected = true;
        }
        // 登录按钮
        loginButton = (Button) findViewById(galnovex.u8.ma.hrattendance.R.id.login_loginBtn);
        loginButton.setOnClickListener(new LoginButtonClickListener(LoginActivity.this));

        // 连接设置按钮
        setConnectionButton = (TextView) findViewById(galnovex.u8.ma.hrattendance.R.id.login_setconnectionBtn);
        setConnectionButton.setOnClickListener(new OpenConnectionSettingListener(LoginActivity.this));
        // 是否自动登陆选框
        autoLoginCheckBox = (CheckBox) findViewById(galnovex.u8.ma.hrattendance.R.id.login_autoLogin_checkBox);
        autoLoginCheckBox.setChecked(autoLogin);
        // 修改密码选框
        changePwCheckBox = (CheckBox) findViewById(galnovex.u8.ma.hrattendance.R.id.login_changePw_checkBox);

        // 账号图标，即用户名输入框左侧的图标
        userIcon = (ImageView) findViewById(galnovex.u8.ma.hrattendance.R.id.image_user);
        // 密码图标，即密码输入框左侧的图标
        passwordIcon = (ImageView) findViewById(galnovex.u8.ma.hrattendance.R.id.image_password);
        // 账套图标，即帐套列表上的图标
        accountIcon = (ImageView) findViewById(galnovex.u8.ma.hrattendance.R.id.image_account);
        // 账套剪头指示图标，即帐套剪头指示图标
        accountIndicator = (ImageView) findViewById(galnovex.u8.ma.hrattendance.R.id.image_account_indicator);
        // 账户输入框
        usernameEdit = (EditText) findViewById(galnovex.u8.ma.hrattendance.R.id.login_usernameEditText);
        // 密码输入框
        passwordEdit = (EditText) findViewById(galnovex.u8.ma.hrattendance.R.id.login_passwordEditText);
        usernameEdit.setText(getSessionValue("USER_NAME_LOGIN"));

        // Password prefill order: the single-sign-on password comes first, then the cached
        // USER_PASS when auto-login is on; otherwise the field keeps the layout's content.
        if (loginInfo != null) { // 如果是无密码登录(单点登录)
            passwordEdit.setText(loginInfo.getPassword());
        } else if (autoLogin) {
            // 默认密码
            passwordEdit.setText(getSessionValue("USER_PASS"));
        }
        // 给用户名 密码输入框，选择帐套 添加焦点变化的事件监听
        usernameEdit.setOnFocusChangeListener(new UsernameFocusListener(LoginActivity.this));
        passwordEdit.setOnFocusChangeListener(new PasswordFocusListener(LoginActivity.this));
        accountSetText.setOnFocusChangeListener(new AccountFocusListener(LoginActivity.this));

        accountIndicator.setOnClickListener(new ShowAccountListListener(LoginActivity.this));

        // 错误提示文字
        errorText = (TextView) findViewById(galnovex.u8.ma.hrattendance.R.id.login_errorTextView);
        errorText.setVisibility(View.INVISIBLE);
        // Returning from the connection settings wipes the prefilled credentials and account set,
        // and overrides the changepassword permission read above.
        if (fromModifyConnection) {
            usernameEdit.setText(null);
            passwordEdit.setText(null);
            accountSetText.setText(galnovex.u8.ma.hrattendance.R.string.selectAccountSet);
            accountSetSelected = false;
            changePasswordEnabled = false;
        }
        Log.v("isHaveFlagChangePw", changePasswordEnabled + "");
        if (!changePasswordEnabled) {
            changePwCheckBox.setVisibility(View.INVISIBLE);
        } else {
            changePwCheckBox.setVisibility(View.VISIBLE);
        }

        // One permit is taken here, on the UI thread, before the location lookup starts and before
        // LocationWaitTask runs on its own thread. Any later acquire blocks until a release.
        loadSemaphore = new Semaphore(1);
        loadSemaphore.acquireUninterruptibly(); // lock
        // %S prints the formatted time in upper case.
        Log.d("MALOC", String.format("%S:\tLOC START", timeFormat.format(new Date())));
        LocationCallback locationTask = new LoginLocationCallback(LoginActivity.this);
        LocationHelper.locate(getApplicationContext(), locationTask);
        LocationWaitTask locWaitTask = new LocationWaitTask(LoginActivity.this);
        new Thread(locWaitTask).start();

    }

    /** Shows the message in the error line. */
    final void showError(String message) {
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(message);
    }

    final void clearError() {
        errorText.setVisibility(View.INVISIBLE);
    }

    // Requests account sets through submitLogin with AccountSetCallback, but only while
    // requestPending is false. A tap during a pending request therefore sends nothing.
    final void loadAccountSets() {
        if (!requestPending) {
            submitLogin(new AccountSetCallback(LoginActivity.this));
            if (groups == null) {
            }
        }
    }

    // LoginInitHandler is created here on the UI thread and passed to LoginLockTask, which runs on
    // a new thread while the non-cancelable login dialog is showing.
    @SuppressLint("HandlerLeak")
    final void startLogin() {
        LogUtils.log('d', LoginActivity.class, "start login");

        loginProgress.show();
        LoginInitHandler initHandler = new LoginInitHandler(LoginActivity.this);
        new Thread(new LoginLockTask(LoginActivity.this, initHandler)).start();
    }

    // Reads the current field text and appends the attendance component after the four login
    // components, giving five components in all.
    final WAComponentInstancesVO buildRequest() {
        WAComponentInstancesVO reqCIs = buildLoginRequest(usernameEdit.getText().toString(), passwordEdit.getText()
                .toString());
        addAttendanceComponent(reqCIs);
        return reqCIs;
    }

    // Physical size is the diagonal sqrt((w/xdpi)^2 + (h/ydpi)^2). For example, 1080x1920 at 480
    // dpi on both axes gives sqrt(2.25^2 + 4^2) ≈ 4.59, which formats with at most one decimal as
    // 4.6.
    private DeviceInfoVO buildDeviceInfo() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels; // 获取屏幕分辨率宽度
        int screenHeight = dm.heightPixels;
        // Resolution is written height first, for example 1920x1080; setResolution near the end
        // later replaces it with the value from DeviceUtils.
        String screeresolution = new StringBuilder(String.valueOf(screenHeight)).append("x")
                .append(String.valueOf(screenWidth)).toString();

        // 手机屏幕尺寸=寸／英寸
        // 纵向dpi
        float ydpi = dm.ydpi;
        // 横向dpi
        float xdpi = dm.xdpi;
        // 纵向尺寸(寸)
        double yinch = Math.pow(screenHeight / ydpi, 2.0D);
        // 横向尺寸(寸)
        double xinch = Math.pow(screenWidth / xdpi, 2.0D);
        // 屏幕实体尺寸screenInches(寸)
        double screenInches = Math.sqrt(xinch + yinch);
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMaximumFractionDigits(1);

        String screensi = String.valueOf(formatter.format(screenInches));

        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String imie = tm.getDeviceId();

        String osversion = android.os.Build.VERSION.RELEASE;

        String devlanguage = Locale.getDefault().getLanguage();

        WifiInfo info = ((WifiManager) getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        String wfaddress = "";

        if (info == null) {
            wfaddress = "";
        } else {
            wfaddress = info.getMacAddress();
        }

        // When offlineAllowed is set, a fixed MAC string replaces the one read from WifiManager.
        if (IntegrationLoader.offlineAllowed) {
            wfaddress = "40:6c:8f:04:8f:99";
        }

        // A null or empty MAC falls back to the value cached under baseactivity.wfaddress; a
        // non-empty one refreshes that cache.
        if (wfaddress == null || wfaddress.equals("")) {
            wfaddress = getSessionValue("baseactivity.wfaddress");
        } else {
            if (!wfaddress.equals("")) {
                saveCache("baseactivity.wfaddress", wfaddress);
            }
        }

        String devicetoken = getSessionValue("devicetoken");
        DeviceInfoVO diVo = new DeviceInfoVO();
        diVo.setAppid(WaApplication.appCode);
        // WaApplication.appVersion must parse as a double; for example, "2.1" gives 2.1. Text that
        // does not parse throws NumberFormatException out of this method and out of the request
        // build.
        diVo.setAppVersion(Double.parseDouble(WaApplication.appVersion));
        diVo.setCarrier("jobject");

        diVo.setDevicetoken(devicetoken);
        diVo.setDeviceType("");

        diVo.setDevlanguage(devlanguage);
        diVo.setOs("android");
        // The setOsversion call two lines down replaces this value with the release string.
        diVo.setOsversion("2.3");
        diVo.setResolution(screeresolution);
        diVo.setOsversion(osversion);
        diVo.setScreensi(screensi);
        diVo.setImie(imie);
        diVo.setType("phone");
        diVo.setWFAddress(wfaddress);
        /**
         * 设备信息获取
         */
        DeviceInfo diInfo = DeviceUtils.collectDeviceInfo(this);
        diVo.setModel(diInfo.getModel());
        diVo.setType(diInfo.getTypeCode());
        diVo.setBrand(diInfo.getManufacturer());
        diVo.setResolution(diInfo.getResolution());
        diVo.setNetType(diInfo.getNetworkName());

        return diVo;
    }

    // Flag 0 caches the setting, person id and name, requires a non-empty person id and clears
    // DISABLE_CHECKIN. Any other flag still tries to cache the setting, falling back to an empty
    // setting with USER_ID as person id, and stores the reply description in DISABLE_CHECKIN. Any
    // exception, including a missing component or action, is logged, shows an alert and returns
    // false.
    protected boolean parseLoginResult(WAComponentInstancesVO component) {
        boolean result = false;
        try {
            WAComponentInstanceVO wci = component.getComponent("WAHRATTENDANCE");
            Action action = wci.getAction(ServiceActions.attendanceSettingMethod);
            ResResultVO res = action.getResresulttags();
            if (res.getFlag() == 0) {
                AttendanceSetting result_setting = (AttendanceSetting) res.getResultObject();
                // The whole setting is cached as its toString text under ATTENDANCE_SETTING.
                saveCache("ATTENDANCE_SETTING", result_setting.toString());
                saveCache("PERSON_ID", result_setting.getPersonid());
                saveCache("PERSON_NAME", result_setting.getPersonname());
                // A null or empty person id counts as failure and lands in the outer catch.
                if (result_setting.getPersonid() == null || "".equals(result_setting.getPersonid())) {
                    throw new Exception("未获取考勤人员信息。");
                } else {
                    saveCache("DISABLE_CHECKIN", "");
                }
            } else {
                try {
                    AttendanceSetting result_setting = (AttendanceSetting) res.getResultObject();
                    saveCache("ATTENDANCE_SETTING", result_setting.toString());
                    saveCache("PERSON_ID", result_setting.getPersonid());
                    saveCache("PERSON_NAME", result_setting.getPersonname());

                } catch (Exception e) {
                    saveCache("ATTENDANCE_SETTING", "");
                    saveCache("PERSON_ID", getSessionValue("USER_ID"));
                } finally {
                    saveCache("DISABLE_CHECKIN", res.getDesc());
                }

            }

            String auditVoucherTypesStr = "";

            Action auditVoucherTypesAction = wci
                    .getAction(ServiceActions.auditVoucherTypesMethod);

            // The voucher types action is optional. When it is absent or its flag is not 0,
            // AUDIT_VOUCHER_TYPES is cached as an empty string; otherwise it holds the list
            // serialized to JSON by Jackson.
            if (auditVoucherTypesAction != null) {
                ResResultVO voucherTypesResult = auditVoucherTypesAction.getResresulttags();
                if (voucherTypesResult.getFlag() == 0) {

                    VoucherTypeList allVoucherTypeList = (VoucherTypeList) voucherTypesResult
                            .getResultObject();
                    ObjectMapper mapper = new ObjectMapper();
                    auditVoucherTypesStr = mapper.writeValueAsString(allVoucherTypeList);

                }

            }

            saveCache("AUDIT_VOUCHER_TYPES", auditVoucherTypesStr);
            result = true;
        } catch (Exception e) {
            LogUtils.log('d', LoginActivity.class, e.toString());
            DialogUtil.showAlert("登录失败", "未能获取考勤设置相关信息。", this);
            return false;
        }
        return result;
    }

    public void resetAccountSet() {
        // Relies on the context field, which onCreate assigns only after initViews returns.
        PermissionManager pm = PermissionManager.loadPermissions(context, null);
        pm.clearPermissions(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras are read before initViews, which uses fromModifyConnection and loginInfo to
        // fill or clear the form.
        fromModifyConnection = getIntent().getBooleanExtra("fromModifyConnection", false);
        String logininfo = getIntent().getStringExtra("logininfo");
        if (!TextUtils.isEmpty(logininfo)) {
            loginInfo = SingleSignInfo.createFromXml(logininfo);
        }

        initViews();
        context = this;
        // A single-sign-on launch logs in at once, without waiting for a tap.
        if (!TextUtils.isEmpty(logininfo)) {
            startLogin();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens WelcomeActivity with finish set to true and CLEAR_TOP, then finishes this
        // activity; other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(LoginActivity.this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("finish", true);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
