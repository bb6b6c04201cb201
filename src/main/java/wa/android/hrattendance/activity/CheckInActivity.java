/*
 * Runs the attendance punch screen. Each resume starts a single Baidu location fix. onLocation
 * reverse-geocodes it, and onAddressResolved shows the address and asks the server to match a
 * checkpoint. Once the punch button is enabled, a press submits the punch built from
 * currentLocation, address and checkRecord. These fields, plus resultVO, are shared with the
 * listener and callback classes that the activity hands itself to. A shake detector with sound and
 * vibration is a second input. A non-empty disable message from the session hides the punch
 * controls and keeps shaking off.
 */
package wa.android.hrattendance.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.LocationClientOption.LocationMode;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.galnovex.deviceinfo.FileUtils;
import com.galnovex.deviceinfo.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import nc.vo.wa.component.common.DataItemList;
import nc.vo.wa.component.hr.AttendanceSetting;
import nc.vo.wa.component.hr.CheckRecord;
import nc.vo.wa.component.hr.Period;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.common.activity.BaseActivity;
import wa.android.api.CachedServerConfig;
import wa.android.api.PermissionManager;
import wa.android.api.ServiceActions;
import wa.android.dialog.DialogFactory;
import wa.android.dialog.DialogUtil;
import wa.android.dialog.LoadingDialog;
import wa.android.hrattendance.baidulocation.LocationCallback;
import wa.android.hrattendance.baidulocation.MyApplication;
import wa.android.hrattendance.change_checkpoint.view.ResultParser;
import wa.android.hrattendance.remind.AlarmRepository;
import wa.android.hrattendance.sensor.ShakeDetector;
import wa.android.hrattendance.ui.MenuNavigator;
import galnovex.u8.ma.hrattendance.R;

/**
 * 打卡主页面
 */
public class CheckInActivity extends BaseActivity implements LocationCallback{
    private TextView dateText;// 日期文本
    private TextView weekText;// 星期文本
    private TextView currentTimeText;// 时间文本
    private TextView checkpointText;// 位置提示
    private TextView userInfoText;// 打卡人姓名
    ProgressBar progressBar;
    ResResultVO resultVO;
    RelativeLayout punchButton;// 打卡按钮
    private RelativeLayout refreshButton;// 刷新按钮
    private TextView refreshText;// 按钮文本提示
    TextView submitText;// 按钮文本提示
    TextView addressText;// 地址文本
    private ImageView locationIcon;// 定位图标
    private ImageView recordListIcon;// 时间轴列表
    /**
     * Created anew and started each time updatePunchButton runs with the punch button enabled, and
     * stopped when it runs with the button disabled.
     */
    private CountdownTimer punchAnimator;
    /**
     * Set by onLocation on every fix. Both request builders read it, and showSuccessDialog reads
     * its address string as a fallback.
     */
    BDLocation currentLocation;
    PopupWindow shakePopup;
    
    private static final String SERVER_ADDRESS_KEY = "SERVER_ADDRESS";
    private static final String PERSON_NAME_KEY = "PERSON_NAME";
    private static final String PERSON_ID_KEY = "PERSON_ID";
    private static final String ATTENDANCE_SETTING_KEY = "ATTENDANCE_SETTING";
    private static final String USER_ID_KEY = "USER_ID";
    
    private RelativeLayout shakeUpLayout;
    private RelativeLayout shakeDownLayout;
    private static final String DISABLE_CHECKIN_KEY = "DISABLE_CHECKIN";

    // location params
    private LocationClient locationClient;
    /**
     * startLocating resets this to false, and only a setLocOption call that does not throw sets it
     * to true. The client is started only when it is true.
     */
    private boolean locOptionReady = false;
    private LocationMode locationMode;
    private String coorType;
    private boolean needDeviceDirect;
    private int scanSpan;
    private boolean needAddress;
    private boolean locationEnabled;
    
    /**
     * True whenever the session holds a non-empty DISABLE_CHECKIN message; disableMessage then
     * holds that text.
     */
    boolean checkinDisabled = false;// 是否禁用打卡
    private String disableMessage = null;

    ShakeDetector shakeDetector = null;
    boolean shakeEnabled = true;
    /**
     * onPunchClicked sets this to 1 before choosing between locating and submitting.
     */
    int pendingAction = -1;
    
    private static final String DATE_FORMAT_ONLYDATE = "yyyy-MM-dd";
    private static final String DATE_FORMAT_SIMPLE = "HH:mm";
    private static final String DATE_FORMAT_MATCHED = "yyyy-MM-dd HH:mm:ss";
    Vibrator vibrator;
    SoundPool soundPool;
    int soundId;// 摇一摇的声音
    private boolean checkpointManage = false;
    boolean timelineEnabled = false;// 是否开启打卡时间轴

    int counter = 0;
	private static final String PERMISSION_CHANGE = "checkpointmanage";//改点权限
	private final static String TIMELINE_PERMISSION_CHECK="tmannulleavevacratetimeline";
	
	GeoCoder geoCoder = null;  //创建地址编码注册监听
	DataItemList checkpointList;
	
	/**
	 * Keys inside the "saveLastUser" preferences file that remember the server and user from the
	 * previous visit.
	 */
	private String serverAddressKey = "serverAddressOld";
    private String userIdKey = "userIdOld";

    boolean menuSelected = false;
    
    /**
     * Millisecond marks for the timing log. logTiming writes endTime minus startTime, so startTime
     * 1000 and endTime 1350 log 350, and then both are zeroed.
     */
    long startTime = 0, endTime = 0; //打卡接口测试的时间
    
    /**
     * onLocation clears this on every fix. showSuccessDialog falls back to the location's own
     * address string while it is null.
     */
    String address = null;
    boolean addressResolved = false;
    boolean matching = false, submitting = false;

    /**
     * startLocating clears this. buildPunchRequest and showSuccessDialog read it without a null
     * check, so it must hold a record before a punch is submitted or confirmed.
     */
    CheckRecord checkRecord;//签到返回结果
    PeriodScrollTimer recordFetcher;
    LoadingDialog progressDialog;
    String message="";
    int flag=-1;
    private SimpleDateFormat dateFormat = new SimpleDateFormat(
    		DATE_FORMAT_ONLYDATE); // 日期
    /**
     * HH:mm renders 9:05 as 09:05. dateTimeFormat must match the checktime strings that
     * showCheckRecord parses, or parsing fails.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat(DATE_FORMAT_SIMPLE); // 时间格式
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
	    	DATE_FORMAT_MATCHED);
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);
        
        checkpointManage = PermissionManager.loadPermissions(this, null)
    			.isRemotePermitted(PERMISSION_CHANGE); // 权限
        timelineEnabled = PermissionManager.loadPermissions(this, null)
    			.isRemotePermitted(TIMELINE_PERMISSION_CHECK); // 打卡时间轴权限
    			
        saveLastUser();
        initSound();
        initShakePopup();
        initShakeDetector();
        initViews();
        initProgressDialog();
        initLocationClient();
        initRecordList();
    }

    /**
     * 初始化摇一摇监听
     */
    public void initShakeDetector() {
        // setShakeEnabled(true) also fetches the vibrator, which vibrate() depends on.
        shakeDetector = new ShakeDetector(this);
        shakeDetector.setListener(new CheckInShakeListener(this));
        setShakeEnabled(true);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        String str = null;
        dateText = (TextView) findViewById(R.id.text_date);
        currentTimeText = (TextView) findViewById(R.id.text_current_time);
        weekText = (TextView) findViewById(R.id.text_week);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        checkpointText = (TextView) findViewById(R.id.text_checkpoint);
        addressText = (TextView) findViewById(R.id.text_address);
        refreshButton = (RelativeLayout) findViewById(R.id.btn_check_reflash);
        punchButton = (RelativeLayout) findViewById(R.id.btn_check_punch);
        // Any non-empty session message disables punching; a missing or empty one leaves it
        // enabled.
        disableMessage = getSessionValue(DISABLE_CHECKIN_KEY);
        checkinDisabled = !TextUtils.isEmpty(disableMessage);
        userInfoText = (TextView) findViewById(R.id.text_userinfo);
        // Greets the user with the name stored in the session under PERSON_NAME.
        str = String.format("%s， 您好!", getSessionValue(PERSON_NAME_KEY));
        userInfoText.setText(str);
        // Hiding refresh, punch and checkpoint text and stopping shake leaves the screen
        // read-only.
        if (checkinDisabled) {
        	Log.i("+++取消+++++", "+++++取消+++");
            refreshButton.setVisibility(View.INVISIBLE);
            punchButton.setVisibility(View.INVISIBLE);
            checkpointText.setVisibility(View.INVISIBLE);
            setShakeEnabled(false);
        }
        // The attendance setting travels as a string in the session. showPeriods copes with a null
        // result.
        showPeriods(AttendanceSetting.fromString(getSessionValue(ATTENDANCE_SETTING_KEY)));
        showDateTime(new Date());
        refreshButton.setOnClickListener(new StartCheckInClickListener(this));
        punchButton.setOnClickListener(new ResubmitClickListener(this));
        refreshText = (TextView) findViewById(R.id.text_refresh);
        submitText = (TextView) findViewById(R.id.text_submit);
        locationIcon = (ImageView) findViewById(R.id.iv_location_name);
        locationIcon.setOnClickListener(new OpenMapClickListener(this));
    }
    
    /**
     * 初始化打卡时间轴列表
     */
    private void initRecordList() {
    	recordListIcon = (ImageView) findViewById(R.id.imageview_recordList);
    	// Without the timeline permission the icon stays invisible and gets no click listener.
    	if (!timelineEnabled) {// 判断是否有时间轴权限，未开启则不显示
			recordListIcon.setVisibility(View.INVISIBLE);
    	} else {
    		recordListIcon.setOnClickListener(new CheckInRecordListListener(this));
    	}
    }

    /**
     * 初始化进度框
     */
    private void initProgressDialog() {
		this.progressDialog = DialogFactory.create(this);
		this.progressDialog.setMessage(getResources().getString(
			R.string.progressDlgMsg));
		// Not cancelable, so the user cannot dismiss it while a punch request is in flight.
		this.progressDialog.setCancelable(false);
    }

    private void initLocationClient() {
        ((MyApplication) getApplication()).setLocationCallback(this);
        locationClient = ((MyApplication) getApplication()).locationClient;
    }

    private void initLocationOptions() {
        // High-accuracy mode, a 2000 ms scan span, and bd09ll (Baidu latitude/longitude)
        // coordinates with address lookup; these values are rewritten on every startLocating call.
        locationMode = LocationMode.Hight_Accuracy;
        locationEnabled = true;
        scanSpan = 2000;
        needAddress = true;
        coorType = "bd09ll";
        needDeviceDirect = false;
    }

    private void applyLocationOption() {
		// Any exception while building or applying the option leaves locOptionReady false, and
		// startLocating then shows the locate error instead of starting.
		try {
		    LocationClientOption locationOption = new LocationClientOption();
		    locationOption.setLocationMode(locationMode);
		    locationOption.setCoorType(coorType);
		    locationOption.setScanSpan(scanSpan);
		    locationOption.setNeedDeviceDirect(needDeviceDirect);
		    locationOption.setIsNeedAddress(needAddress);
		    locationOption.setOpenGps(true);
		    locationClient.setLocOption(locationOption);
		    locOptionReady = true;
		} catch (Exception e) {
			e.printStackTrace();
		    locOptionReady = false;
		}
    }
    
    /**
     * Resets the screen to a locating state. It clears the last record, shows the spinner, and
     * disables and redraws the punch button, which stops its countdown. It then restarts the
     * client with fresh options and creates a new GeoCoder whose listener receives the
     * reverse-geocode result.
     */
    final void startLocating() {
    	Log.i("+++++checkin++++++","checkin");
        checkRecord = null;
        currentTimeText.setText(null);
        currentTimeText.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        punchButton.setEnabled(false);
        updatePunchButton();
        checkpointText.setText(null);
        addressText.setText("正在获取位置信息...");
        locationIcon.setVisibility(View.GONE);
        // The client is stopped first so the new options take effect on the next start.
        if (locationClient.isStarted()) {
            locationClient.stop();
        }
        locOptionReady = false;
        initLocationOptions();
        applyLocationOption();
        if (locOptionReady) {
            locationClient.start();
            locationClient.requestLocation();
            startTime = TimeUtils.currentTimeMillis();
        } else {
            progressBar.setVisibility(View.GONE);
            addressText.setText(getResources().getString(
                    R.string.error_locate));
        }
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new LocateCallbackListener(this));//设置监听
    }

    @Override
    public void onLocation(final BDLocation location) {
    	Log.i("+++++onReceiveLocation++++++","onReceiveLocation");
        // Stops on the first callback, so each startLocating call handles one fix despite the 2000
        // ms scan span.
        locationClient.stop();
        if (location != null) {
            currentLocation = location;           
            Log.i("+++++经纬度++++++",location.getLongitude()+"+"+location.getLatitude());
            address = null;
            endTime = TimeUtils.currentTimeMillis();
            // Logs the time from start of locating to the fix, then restarts the timer for the
            // reverse-geocode step.
            logTiming(
    				"从开始定位到返回经纬度信息耗时(毫秒) : ",
    				false); // 输出耗时统计信息
            startTime = TimeUtils.currentTimeMillis();
            // LatLng takes latitude first, then longitude.
            LatLng ptCenter = new LatLng((location.getLatitude()),(location.getLongitude()));
            // 反Geo搜索
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ptCenter));
        }
    }

    /**
     * 输出耗时统计信息，并清零计时
     */
    public void logTiming(String label, boolean extraSpacing) {
        // With extraSpacing the entry ends with three newlines instead of one, which separates
        // test runs in the appended timing file.
        if (extraSpacing) {
            FileUtils.writeTextFile(this, label + (endTime - startTime) + "\n\n\n",
                    "打卡页面接口测试", "打卡页面接口耗时", true);
        } else {
            FileUtils.writeTextFile(this, label + (endTime - startTime) + "\n",
                    "打卡页面接口测试", "打卡页面接口耗时", true);
        }
        startTime = 0;
        endTime = 0;
    }

    /**
     * Shows the resolved text, reveals the map icon, and immediately starts checkpoint matching.
     * The address field is not assigned here.
     */
    public void onAddressResolved(String address) {
    	addressResolved = true;
    	addressText.setText(address);
    	locationIcon.setVisibility(View.VISIBLE);
    	matchCheckpoint();
    }
    
    /**
     * Posts the match request to the cached server address plus the service path.
     * CheckInMatchCallback handles the answer.
     */
    private void matchCheckpoint() {
    	checkpointText.setText("正在匹配考勤点...");
    	matching = false;
    	startTime = TimeUtils.currentTimeMillis();
    	sendRequest(CachedServerConfig.getServerAddress(this)+CachedServerConfig.servicePath,
    		buildMatchRequest(), new CheckInMatchCallback(this));
    }

    /**
     * 提交打卡
     */
    final void submitPunch() {
        if (shakeEnabled) {
            setShakeEnabled(false);
            progressDialog.show();
            submitting = false;
        }
        sendRequest(CachedServerConfig.getServerAddress(this)+CachedServerConfig.servicePath,
        	buildPunchRequest(), new SubmitCheckInCallback(this));
    }

    /**
     * 更新打卡按钮
     */
    final void updatePunchButton() {
        // Enabled state: punch is highlighted with a new countdown, and refresh is dimmed.
        // Disabled state: the countdown stops, the label resets to 打卡, and refresh is highlighted.
        if (punchButton.isEnabled()) {
            submitText.setTextColor(0xFFFFFFFF);
            Drawable drawable = getResources().getDrawable(
            	R.drawable.punchcard_button_icon_punchcard_1);
            submitText.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
            	null, null);
            punchAnimator = new CountdownTimer(this);
            punchAnimator.start();
            refreshButton
            .setBackgroundResource(R.drawable
            	.button_checkin_refresh_background_light);
            refreshText.setTextColor(getResources().getColor(
            	R.color.text_light));
            drawable = getResources().getDrawable(
            	R.drawable.punchcard_button_icon_refresh_2);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so bounds are set
            // to its minimum size. The punch icon instead uses the intrinsic-bounds variant.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
            	drawable.getMinimumHeight());
            refreshText.setCompoundDrawables(drawable, null, null, null);
        } else {
            if (punchAnimator != null) {
            	punchAnimator.stop();
            }
            submitText.setText("打卡");
            submitText.setTextColor(getResources().getColor(R.color.text_light));
            Drawable drawable = getResources().getDrawable(
            	R.drawable.punchcard_button_icon_punchcard_2);
            submitText.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
            	null, null);
            refreshButton
            .setBackgroundResource(R.drawable
            	.button_checkin_refresh_background);
            refreshText.setTextColor(0xFFFFFFFF);
            drawable = getResources().getDrawable(
            	R.drawable.punchcard_button_icon_refresh_1);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
            	drawable.getMinimumHeight());
            refreshText.setCompoundDrawables(drawable, null, null, null);
        }
    }
    
    /**
     * 创建匹配地址请求VO
     * @return
     */
    private WAComponentInstancesVO buildMatchRequest() {
    	// Without a location the returned instance is empty. The location is "lat,lng", so
    	// latitude 31.2 and longitude 121.5 become "31.2,121.5".
    	WAComponentInstancesVO instance = new WAComponentInstancesVO();
	    if (currentLocation != null) {
	    	instance
	    	.appendComponent("WAHRATTENDANCE")
	    	.appendAction(ServiceActions.checkInMethod)
	    	.appendParameter("userid", getSessionValue(USER_ID_KEY))
	    	.appendParameter("location", currentLocation.getLatitude()+","+currentLocation.getLongitude());
	    }
	    return instance;
	}
    
    /**
     * 创建打卡请求VO
     * @return
     */
    private WAComponentInstancesVO buildPunchRequest() {
    	// Identifies the person by PERSON_ID rather than USER_ID. It sends the current address
    	// (possibly null) and the matched record's checkpoint and checktime.
    	WAComponentInstancesVO instance = new WAComponentInstancesVO();
	    if (currentLocation != null) {
	    	instance
	    	.appendComponent("WAHRATTENDANCE")
	    	.appendAction(ServiceActions.submitCheckInMethod)
	    	.appendParameter("personid", getSessionValue(PERSON_ID_KEY))
	    	.appendParameter("location", currentLocation.getLatitude()+","+currentLocation.getLongitude())
	    	.appendParameter("address", address)
	    	.appendParameter("checkpoint", checkRecord.getCheckpoint())
	    	.appendParameter("checktime", checkRecord.getChecktime());
	    }
	    return instance;
    }
    
	/**
	 * 打开打卡时间轴列表记录页面
	 */
	final void openRecordList() {
		// resultVO must already hold a result whose object is a DataItemList, or the cast fails.
		checkpointList = (DataItemList)resultVO.getResultObject();
		Intent intent = new Intent(this,
			RecordCheckTimeListActivity.class); // 打开打卡列表页面
		intent.putExtra("activitytype", "newData"); // 传递数据
		intent.putExtra("Msg", message); // 传递数据
		intent.putExtra("flag", flag); // 传递数据
		intent.putExtra("checkpiontlist", checkpointList);
		startActivity(intent);
	}
	
    /**
     * Each row is a centred 17sp TextView spanning the layout's width.
     */
    private void addTextRow(LinearLayout layout, String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tv.setGravity(Gravity.CENTER);
        layout.addView(tv, LayoutParams.MATCH_PARENT,
        	LayoutParams.WRAP_CONTENT);
    }

    private void showDateTime(Date date) {
        dateText.setText(dateFormat.format(date));
        currentTimeText.setText(timeFormat.format(date));
        weekText.setText(weekdayOf(date));
    }

    /**
     * A missing setting or period list shows a single placeholder row with length 1. Otherwise
     * length is the period count, and with more than 2 periods the mark is shown and the periods
     * are added a second time. For example, 3 periods give 6 rows.
     */
    private void showPeriods(AttendanceSetting setting) {
        RelativeLayout periodLayout = (RelativeLayout) findViewById(R.id.periodLayout);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.periodScrollView);
        LinearLayout periodView = (LinearLayout) findViewById(R.id.periodView);
        View periodAdjust = findViewById(R.id.periodmark);
        int length = 1;
        if (setting == null || setting.getPeriods() == null) {
            addTextRow(periodView, "无排班信息");
        } else {
        	addPeriods(setting, periodView);
            length = setting.getPeriods().size();
            if (length > 2) {
                periodAdjust.setVisibility(View.VISIBLE);// 设置避免显示不全
                addPeriods(setting, periodView);
            }
        }
        // The layout listener receives the period count and views and works with them after
        // layout.
        periodView.getViewTreeObserver().addOnGlobalLayoutListener(
                new PeriodLayoutListener(this, periodView, scrollView,
                        length, periodAdjust, periodLayout));

        final TextView lastCheckinView = (TextView) findViewById(R.id.text_lastcheckin);
        // The last-check-in line is filled only when the setting carries a non-empty value.
        if (setting != null && !TextUtils.isEmpty(setting.getLastcheckin())) {
            lastCheckinView.setText(String.format("最后打卡时间：%s",
                    setting.getLastcheckin()));
        }
    }
    
    /**
     * Fills the success layout from checkRecord. The join-checkpoint block is shown only when the
     * user has checkpoint-change permission and ResultParser finds a nearby group in resultVO. The
     * type value picks the feedback icon. The main screen's last-check-in line is also updated
     * before the dialog is shown.
     */
    protected void showSuccessDialog(int type, final String message) {
    	final LayoutInflater inflater = LayoutInflater.from(this);
		final View layout = inflater.inflate(
			R.layout.layout_dlg_submitcheckin_successful, null);
		TextView timeText = (TextView) layout.findViewById(R.id.text_time);
		timeText.setText(checkRecord.getChecktime());
		TextView checkpoint = (TextView) layout
			.findViewById(R.id.text_checkpoint);
		checkpoint.setText(checkRecord.getCheckpointname());
		// Uses the address field when set, otherwise the fix's own address string.
		if (address != null) {
			TextView location = (TextView) layout
					.findViewById(R.id.text_address);
			location.setText(address);
		} else {
			TextView location = (TextView) layout
					.findViewById(R.id.text_address);
			location.setText(currentLocation.getAddrStr());
		}
		
		LinearLayout head_leader_Layout = (LinearLayout) layout
				.findViewById(R.id.ll_join_checkpoint);
		if (checkpointManage) { // 是否有改点权限
			if (ResultParser
				.hasNearGroup(resultVO)) { // 附近是否有考勤点
				checkpointList = (DataItemList) resultVO.getResultObject();
				head_leader_Layout.setVisibility(View.VISIBLE); // 显示层布局
				
			} else {
				head_leader_Layout.setVisibility(View.GONE); // 隐藏该布局
				
			}
			// 设置布局是否可见，用点击事件打开页面
			TextView addCheckpoint = (TextView) layout
					.findViewById(R.id.tv_click_checkpoint);
			// The click listener is attached whenever the permission is held, even when the block
			// is hidden.
			addCheckpoint
					.setOnClickListener(new OpenCheckPointListClickListener(this));
			
		} else {
			head_leader_Layout.setVisibility(View.GONE); // 隐藏该布局
		}
		
       
		ImageView imageWarn = (ImageView) layout
				.findViewById(R.id.iv_check_after_remind);
		
		Drawable drawable4Image = setMessageCount(type);
		imageWarn.setBackgroundDrawable(drawable4Image);
		TextView lastcheckin = (TextView) findViewById(R.id.text_lastcheckin);
		lastcheckin.setText("最后打卡时间 : " + checkRecord.getChecktime());
		 DialogUtil.showViewDialog(message, layout, null, CheckInActivity.this,
				new RefreshDialogListener(this),true,true,10000L,new RefreshCallback(this));
		
		
	}
    
    /**
     * Calendar numbers days from 1 for Sunday to 7 for Saturday, so a DAY_OF_WEEK of 2 yields 星期一.
     * The empty default is never reached for valid dates.
     */
    private static String weekdayOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String week = "";
        switch (c.get(Calendar.DAY_OF_WEEK)) {
        case 1:
            week = "星期日";
            break;
        case 2:
            week = "星期一";
            break;
        case 3:
            week = "星期二";
            break;
        case 4:
            week = "星期三";
            break;
        case 5:
            week = "星期四";
            break;
        case 6:
            week = "星期五";
            break;
        case 7:
            week = "星期六";
            break;
        }
        return week;
    }

    /**
     * Shows the record's time in the header. A checktime that does not parse as yyyy-MM-dd
     * HH:mm:ss falls through to the generic load error.
     */
    void showCheckRecord(CheckRecord record) {
        try {
            showDateTime(dateTimeFormat.parse(record.getChecktime()));
            // When punching is disabled, the disable message replaces the checkpoint name.
            if (checkinDisabled) {
            	checkpointText.setText(disableMessage);
            } else {
            	checkpointText.setText(record.getCheckpointname());
            }
            currentTimeText.setVisibility(View.VISIBLE);
        } catch (ParseException e) {
            showLoadError(null);
        }
    }

    /**
     * A null message shows the default checkpoint error string.
     */
    final void showLoadError(String errmsg) {
        progressBar.setVisibility(View.GONE);
        DialogUtil.showDialog(
            "提示",
            errmsg == null ? getString(R.string.error_get_checkpoing) : errmsg,
            new String[]{getString(R.string.confirm)}, this, new ConfirmDialogListener(this));
    }

    public void playSound() {
		try {
			// Left volume 0.5 and right volume 0 play the sound on the left channel only, at
			// priority 1, with no loop and normal rate. Failures, including a released pool, are
			// only logged.
			soundPool.play(soundId, 0.5f, 0.0f, 1, 0, 1.0f);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
    
	public void vibrate() {
	    // The pattern is off 500 ms, on 200 ms, off 500 ms, on 200 ms, and -1 plays it once.
	    this.vibrator.vibrate(new long[] {500, 200, 500, 200}, -1);
	}
	
	/**
	 * Adds one "start - end" row per period in list order.
	 */
	public void addPeriods(AttendanceSetting setting, LinearLayout pv) {
		for (Period p : setting.getPeriods()) {
		    addTextRow(pv, String.format("%s - %s", p.getStart(), p.getEnd()));
		}
	}  
    
    /**
     * Maps 1 through 8 to the matching feedback icon. Any other value returns null, which clears
     * the image background in showSuccessDialog.
     */
    public Drawable setMessageCount(int count) {//判断弹出框的图片
    	Drawable dImg = null;
		if (count == 1) {
			dImg = this.getResources().getDrawable(R.drawable.punchcard_icon_feedback_01);
		} else if (count == 2) {
			dImg = this.getResources().getDrawable(R.drawable.punchcard_icon_feedback_02);
		} else if (count == 3) {
			dImg = this.getResources().getDrawable(R.drawable.punchcard_icon_feedback_03);
		} else if (count == 4) {
			dImg = this.getResources().getDrawable(R.drawable.punchcard_icon_feedback_04);
		} else if (count == 5) {
			dImg = this.getResources().getDrawable(R.drawable.punchcard_icon_feedback_05);
		} else if (count == 6) {
			dImg = this.getResources().getDrawable(R.drawable.punchcard_icon_feedback_06);
		} else if (count == 7) {
			dImg = this.getResources().getDrawable(R.drawable.punchcard_icon_feedback_07);
		} else if (count == 8) {
			dImg = this.getResources().getDrawable(R.drawable.punchcard_icon_feedback_08);
		}
		return dImg;
	}
    
    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // This is the top-level screen, so the back arrow is hidden.
        titleBar.setBackVisible(false);
        titleBar.setTitle("打卡");
    }

    @Override
    protected boolean hasMessageBadge() {
        return true;
    }

    @Override
    protected View getBadgeTargetView() {
        return findViewById(R.id.action_menulist);
    }

    /**
     * The popup fills the screen and takes focus. A non-null background drawable lets a
     * PopupWindow react to outside touches and the back key on older platform versions.
     */
    public void initShakePopup() {
		View vx = View.inflate(this, R.layout.activity_checkin_shake, null);
		shakeUpLayout = (RelativeLayout) vx.findViewById(R.id.shakeImgUp);
		shakeDownLayout = (RelativeLayout) vx.findViewById(R.id.shakeImgDown);
		this.shakePopup = new PopupWindow(vx,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		shakePopup.setFocusable(true);
		shakePopup.setBackgroundDrawable(new BitmapDrawable());
		shakePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		shakePopup
				.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
		shakePopup.setOnDismissListener(new PopupDismissListener(this));

	}
    
    /**
     * Each half moves by half its own height over 1000 ms, then back by the same amount in the
     * next 1000 ms. The net offset of each half is zero. The upper half moves up first and the
     * lower half moves down first.
     */
    public void showShakeAnimation() {
      View vx = findViewById(R.id.ll_checkin_main);
      shakePopup.showAtLocation(vx, 0x33, 0, 0);
      AnimationSet animationSet = new AnimationSet(true);
      TranslateAnimation translateAnimation = new TranslateAnimation(
          Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
          Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
          -0.5f);
      translateAnimation.setDuration(1000);
      TranslateAnimation translateAnimation2 = new TranslateAnimation(
          Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
          Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
          0.5f);
      translateAnimation2.setDuration(1000);
      translateAnimation2.setStartOffset(1000);

      animationSet.addAnimation(translateAnimation);
      animationSet.addAnimation(translateAnimation2);
      shakeUpLayout.startAnimation(animationSet);

      AnimationSet animationSet2 = new AnimationSet(true);
      TranslateAnimation translateAnimation3 = new TranslateAnimation(
          Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
          Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
          0.5f);
      translateAnimation3.setDuration(1000);
      TranslateAnimation translateAnimation4 = new TranslateAnimation(
          Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
          Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
          -0.5f);
      translateAnimation4.setDuration(1000);
      translateAnimation4.setStartOffset(1000);

      animationSet2.addAnimation(translateAnimation3);
      animationSet2.addAnimation(translateAnimation4);
      shakeDownLayout.startAnimation(animationSet2);
      // Only the upper set carries the listener, and both sets share the same 2000 ms span.
      animationSet.setAnimationListener(new ScrollAnimationListener(this));
  }

    /**
     * "no" marks an empty preference. The first visit only stores the pair. Any later visit
     * overwrites the pair, cancels alarms for the old server/user, and enables the next alert for
     * the new pair, even when both pairs are equal.
     */
    public void saveLastUser() {
		final SharedPreferences sp = this.getSharedPreferences("saveLastUser",
				Context.MODE_PRIVATE);
		final String oldServer = sp.getString(serverAddressKey, "no"); // 上一个保持的服务器地址
		final String oldUser = sp.getString(userIdKey, "no"); // 上一次保存的用户
		final String newServer = getSessionValue(SERVER_ADDRESS_KEY); // 新的服务器地址
		final String newUser = getSessionValue(USER_ID_KEY); // 保存的新用户
		if ("no".equals(oldServer) && "no".equals(oldUser)) {
			// 第一次登陆则保存用户及服务器
			sp.edit().putString(serverAddressKey, newServer)
			.putString(userIdKey, newUser).commit();
		} else {
			//非第一次登陆，则更新
			sp.edit().putString(serverAddressKey, newServer)
			.putString(userIdKey, newUser).commit();
			AlarmRepository.cancelAlarmsFor(this, oldServer, oldUser);
			AlarmRepository.enableNextAlert(this, newServer, newUser);
		}
	}
    
    /**
     * Enabling fetches the vibrator and starts the detector. Disabling stops the detector and
     * cancels any vibration in progress.
     */
    public void setShakeEnabled(boolean enabled) {
		if (enabled) {
			shakeEnabled = true;
			vibrator = (Vibrator) getApplication().getSystemService(
					VIBRATOR_SERVICE);
			shakeDetector.start();
		} else {
			shakeEnabled = false;
			shakeDetector.stop();
			if (vibrator != null) {
				vibrator.cancel();
			}
		}
    }
    
    /**
     * While the punch button is disabled, a press relocates. Once a checkpoint has enabled it, a
     * press submits. Either way the button is then disabled and redrawn, and refresh is enabled.
     */
    public void onPunchClicked() {
            pendingAction = 1;
            if (!punchButton.isEnabled()) {
                startLocating();
            } else {
            	Log.i("++++++daka++++++","++++++dakla+++++");
                submitPunch();
            }
            refreshButton.setEnabled(true);
            punchButton.setEnabled(false);
            updatePunchButton();
    }
    
    /**
     * A single stream on the music channel. SoundPool.load is asynchronous, so playSound may be
     * silent until loading finishes.
     */
    public void initSound() {
        try {
    	soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 1);
    	soundId = (soundPool.load(CheckInActivity.this,
    		R.raw.shake_sound_male, 1));
		} catch (Exception e) {
		    e.printStackTrace();
		}
	}

    @Override
    protected void onStop() {
        super.onStop();
        // Relies on initLocationClient having run in onCreate, since there is no null check here.
        locationClient.stop();
    }

    @Override
    protected void onPause() {
        // Stops location and shake so neither runs while the screen is hidden; onResume restarts
        // them.
        super.onPause();
        if (locationClient != null) {
            locationClient.stop();
        }
        Log.i("++++++++++++", "onpause");
        if (shakeDetector != null) {
            shakeDetector.stop();
        }
        shakeEnabled = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen starts a new fix. Shake restarts only when punching is not
        // disabled.
        startLocating();
        if (!checkinDisabled) {
            shakeDetector.start();
            shakeEnabled = true;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // If menu inflation throws, the base menu is still returned.
        try {
    	getMenuInflater().inflate(R.menu.main_menu, menu);
    	return super.onCreateOptionsMenu(menu);
        } catch (Exception ex) {
    	return super.onCreateOptionsMenu(menu);
        } finally {
    	if (findViewById(R.id.action_menulist) != null) {
        }
        }
    }

    @Override
    protected void onDestroy() {
    	// Stops location, destroys the GeoCoder if one was created, and clears the callback set in
    	// initLocationClient. Releasing the pool makes later playSound calls fail into their catch
    	// block.
    	super.onDestroy();
    	locationClient.stop();
    	if (geoCoder != null)
    		geoCoder.destroy();
    	((MyApplication) getApplication()).setLocationCallback(null);
    	if (soundPool != null) {
    		soundPool.release();
    		soundPool = null;
    	}
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Shake is turned off and menuSelected set before MenuNavigator handles the item.
        // Unhandled items fall back to the base class.
        setShakeEnabled(false);
        menuSelected = true;
        Log.i("++++++++++++", shakeEnabled+"");
        if (MenuNavigator.handleMenuItem(this, item, new ResumeRefreshListener(this))) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    public void dismissShakePopup(){
    	// Does nothing when the popup was never built or is not showing.
    	if(shakePopup!=null && shakePopup.isShowing()){
    		shakePopup.dismiss();
    	}
    }
}
