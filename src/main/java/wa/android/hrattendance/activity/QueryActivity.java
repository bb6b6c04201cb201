/*
 * Shows one person's attendance as a month calendar, with a detail panel for the chosen day.
 * onCreate fixes today in the GMT+8 zone, builds the CalendarGrid over the shared statusByDay map
 * and wires the navigation and action buttons. It then calls loadMonth, which asks for the month's
 * statuses and the selected day's check info in one request. Picking a day goes through
 * onDateSelected, which either clears the panel locally or calls loadDayDetail for a
 * check-info-only request. showCheckInfo sets panel and button visibility from the day's status
 * code, and onRestart repeats loadMonth.
 */
package wa.android.hrattendance.activity;

import android.os.Bundle;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.TreeMap;

import nc.vo.wa.component.hr.CheckInfo;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.PermissionManager;
import wa.android.api.ServiceActions;
import wa.android.dialog.DialogFactory;
import wa.android.dialog.LoadingDialog;
import wa.android.common.activity.BaseActivity;
import wa.android.common.form.DetailFormBuilder;
import wa.android.common.form.GroupData2;
import wa.android.common.view.DetailGroupView;
import wa.android.common.view.WADetailView;
import wa.android.hrattendance.ui.MenuNavigator;
import wa.android.hrattendance.ui.calendar.CalendarGrid;
import galnovex.u8.ma.hrattendance.R;

/**
 * QueryActivity 类的功能：对考勤记录以月视图的形式进行浏览。
 */
public class QueryActivity extends BaseActivity {

	private Button addAttendanceButton;
	private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
	TextView currentMonthView;
	public Button lastMonthButton, nextMonthButton;
	private int dayColumnWidth;
	private TextView backTodayView;
	private TextView attendanceStateView;
	private TextView gradesView;
	WADetailView detailView;

	// 用于标识本月内各天的考勤状态
	TreeMap<Integer, String> statusByDay = new TreeMap<Integer, String>();

	/**
	 * The Time is bound to the GMT+8 zone, so today's year, month and day follow that zone rather
	 * than the device's default zone.
	 */
	final Time todayTime = new Time("GMT+8");
	/**
	 * Built in onCreate as the year, a dash, then the one-based month without padding. It is sent
	 * as the month parameter of the status action.
	 */
	String monthKey;
	int currentDay, lastDay;
	String selectedDate;
	int selectedDay;

	/**
	 * Set to true by onDateSelected when it handles a day whose status is "-1".
	 */
	public boolean needsRedraw = true;

	private TableLayout calendarRoot;
	CalendarGrid calendarAdapter;
	DetailFormBuilder viewBinder;
	GroupData2 calendarPainter;

	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private HashMap<String, String> dayParams = new HashMap<String, String>();
	private TextView recordListView;

	/**
	 * 处理日期被选定时的事件移动
	 */

	public void onDateSelected(int year, int month, int date) {
		// month is zero-based like Time.month, hence the month + 1 below; date is the day of the
		// month and becomes the key for statusByDay lookups.
		selectedDay = date;
		currentDay = selectedDay; // 代表日期网格中日期所在位置

		// Both parts are padded to two digits so selectedDate keeps the yyyy-MM-dd shape; for
		// example, month 2 and date 5 give "03" and "05".
		String day= date >= 10 ? String.valueOf(date) : "0"+date; 
		String mon= month + 1 >= 10 ? String.valueOf(month + 1) : "0"
		+ (month + 1);
		
		selectedDate = year + "-" + mon + "-" + day;
		
		Log.d("日期", selectedDate);

		// A status of "-1" clears the detail view without a server call and flags the calendar
		// for redraw.
		if ("-1".equals(statusByDay.get(selectedDay))) {
			detailView.removeAllViews();
			showCheckInfo(selectedDay, null);
			needsRedraw = true;
		} else {
			loadDayDetail(selectedDate);
		}

	}

	/**
	 * Shows a non-cancelable loading dialog, then sends only the check-info action for the given
	 * date. The dialog and this activity are handed to QueryCheckInfoRefreshCallback, which
	 * receives the reply.
	 */
	private void loadDayDetail(String date) {

		LoadingDialog progress = DialogFactory.create(QueryActivity.this);

		progress.setMessage(getResources().getString(R.string.progressDlgMsg));
		progress.setCancelable(false);
		progress.show();

		String url = new StringBuilder("")
				.append(CachedServerConfig.getServerAddress(this))
				.append(CachedServerConfig.servicePath).toString();

		QueryCheckInfoRefreshCallback callback = new QueryCheckInfoRefreshCallback(
				this, progress);
		WAComponentInstancesVO input = buildDayRequest(date);

		sendRequest(url, input, callback);

	}

	/**
	 * Packs two actions into one WAHRATTENDANCE component: the status action for the whole month,
	 * keyed by monthKey, and the check-info action for selectedDate2. One request therefore asks
	 * for both the month's statuses and one day's details.
	 */
	private WAComponentInstancesVO buildMonthRequest(String selectedDate2) {
		WAComponentInstancesVO input = new WAComponentInstancesVO();

		WAComponentInstanceVO component = input
				.appendComponent("WAHRATTENDANCE");

		component.appendAction(ServiceActions.checkStatusMethod)
				.appendParameter("personid",
						getSessionValue("PERSON_ID"))
				.appendParameter("month", monthKey);

		component.appendAction(ServiceActions.checkInfoMethod)
				.appendParameter("personid",
						getSessionValue("PERSON_ID"))
				.appendParameter("date", selectedDate2);

		Log.i("Querycomponentid",
				input.getComponent("WAHRATTENDANCE").toString());
		return input;

	}

	/**
	 * Builds the same component as buildMonthRequest but with only the check-info action, for
	 * switching days without asking for the month again.
	 */
	private WAComponentInstancesVO buildDayRequest(String date) {

		WAComponentInstancesVO input = new WAComponentInstancesVO();

		WAComponentInstanceVO component = input
				.appendComponent("WAHRATTENDANCE");

		component.appendAction(ServiceActions.checkInfoMethod)
				.appendParameter("personid",
						getSessionValue("PERSON_ID"))
				.appendParameter("date", date);
		return input;
	}

	/**
	 * 更新当日打卡状态信息
	 * 
	 * @param info
	 */
	void showCheckInfo(int date, CheckInfo info) {

		// All four detail widgets are made visible first and then narrowed by the day's status.
		// "0", "2" and "3" hide the add button. "-1" also hides the state and grades texts and
		// sets the detail view to GONE so it takes no space. Any other status, including no entry,
		// shows the button. When info is null, the state and grades texts keep their previous
		// values.
		detailView.setVisibility(View.VISIBLE);
		attendanceStateView.setVisibility(View.VISIBLE);
		gradesView.setVisibility(View.VISIBLE);
		recordListView.setVisibility(View.VISIBLE);

		if (info != null) {
			attendanceStateView.setText(info.getStatus());
			gradesView.setText(info.getPeriod());

		}

		if ("2".equals(statusByDay.get(date))
				|| "3".equals(statusByDay.get(date))
				|| "0".equals(statusByDay.get(date))) {
			addAttendanceButton.setVisibility(View.INVISIBLE);
		} else if("-1".equals(statusByDay.get(date))){
			addAttendanceButton.setVisibility(View.INVISIBLE);
			attendanceStateView.setVisibility(View.INVISIBLE);
			gradesView.setVisibility(View.INVISIBLE);
			detailView.setVisibility(View.GONE);
			
		}else {
			addAttendanceButton.setVisibility(View.VISIBLE);
		}

		// The permission check runs after the status branch, so a missing permission hides the add
		// button whatever the day's status is.
		PermissionManager permissions = PermissionManager
				.loadPermissions(this, null);

		if (!permissions
				.isPermitted("DPMOD_93D68FF3-EB1F-4ABC-96F7-51D557439011.CONFI")) {
			addAttendanceButton.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * 将本月各天根据其对应的备注颜色来显示
	 */
	protected void redrawCalendar() {
		// An empty map is skipped, so the grid keeps its current colours until at least one day
		// has a status.
		if (!statusByDay.isEmpty()) {
			calendarAdapter.setPointColors(statusByDay);
		}
	}

	/***
	 * 刷新数据详情的界面ui
	 */
	protected void refreshCalendar() {
		// Old rows are cleared first, so the panel holds only what render adds from
		// calendarPainter.
		detailView.removeAllViews();

		viewBinder.render(calendarPainter, this, detailView);

	 
		// The first group's title is hidden; the null check covers the case where render added no
		// group.
		DetailGroupView group = detailView.getItem(0);
		if (group != null)
			group.hideTitle();

	}

	/**
	 * 绑定ui中的组件
	 */
	private void bindViews() {

		detailView = (WADetailView) this.findViewById(R.id.sel_day_detailview);

		attendanceStateView = (TextView) findViewById(R.id.text_attendance_state_msg);
		
		gradesView = (TextView) findViewById(R.id.text_grades_msg);

		backTodayView = (TextView) findViewById(R.id.back_today_view);

	}

	/**
	 * Uses the same dialog and URL steps as loadDayDetail but with buildMonthRequest, the current
	 * selectedDate and QueryCheckInfoCallback. Each run therefore requests the month statuses
	 * again.
	 */
	final void loadMonth() {

		LoadingDialog progress = DialogFactory.create(QueryActivity.this);

		progress.setMessage(getResources().getString(R.string.progressDlgMsg));
		progress.setCancelable(false);
		progress.show();

		String url = new StringBuilder("")
				.append(CachedServerConfig.getServerAddress(this))
				.append(CachedServerConfig.servicePath).toString();

		QueryCheckInfoCallback callback = new QueryCheckInfoCallback(
				this, progress);
		WAComponentInstancesVO input = buildMonthRequest(selectedDate);
		sendRequest(url, input, callback);

	}
 
 

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setBackVisible(false);
		titleBar.setTitle("考勤查询");

	}

	@Override
	protected boolean hasMessageBadge() {
		return true;
	}

	@Override
	protected View getBadgeTargetView() {
		return findViewById(R.id.action_menulist);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_query);

		Log.i("++++++++++++++++++", "+++++++onCreate+++++");

		// 获取当前的 月和日
		todayTime.setToNow();

		int month = todayTime.month;

		final int day = todayTime.monthDay;


		// 拿到当前月份的键，做为数据集合的索引值
		monthKey = new StringBuilder(String.valueOf(todayTime.year)).append("-")
				.append(todayTime.month + 1).toString();

	
		
		selectedDate = todayTime.year + "-"
				+ (todayTime.month + 1 >= 10 ? String.valueOf(todayTime.month + 1)
						: "0" + (todayTime.month + 1)) + "-"
				+ (day >= 10 ? String.valueOf(day) : ("0" + day));
		
		// selectedDay and currentDay both start at today, matching what onDateSelected sets when a
		// day is picked.
		selectedDay = day;
		
		currentDay = selectedDay;
		bindViews();

		viewBinder = new DetailFormBuilder(this);
		calendarPainter = new GroupData2();
		// 获取当前窗口的相关像素信息
		DisplayMetrics dm = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// 计算日期方格的宽度
		dayColumnWidth = dm.widthPixels / 7;		
		calendarRoot = (TableLayout) findViewById(R.id.calender_root_view);

		currentMonthView = (TextView) findViewById(R.id.text_current_month);
		// 显示本月的时间字符串
		currentMonthView.setText(monthKey);
		// 选出左右两个按钮
		lastMonthButton = (Button) findViewById(R.id.btn_last_month);
		nextMonthButton = (Button) findViewById(R.id.btn_next_month);

		// The listeners receive today's zero-based month and day as captured here, not any values
		// from later navigation.
		backTodayView.setOnClickListener(new QueryTodayClickListener(this, day));
		lastMonthButton
				.setOnClickListener(new QueryPrevMonthClickListener(this, month, day));
		nextMonthButton
				.setOnClickListener(new QueryNextMonthClickListener(this, month, day));

		// 具体化每个方格及其内容
		calendarAdapter = new CalendarGrid(calendarRoot, this, null,
				todayTime.year, todayTime.month + 1, 1, dayColumnWidth,
				dayColumnWidth, statusByDay);

		// The view is cast to Button while the field is typed TextView; only TextView methods are
		// used on it.
		recordListView = (Button) findViewById(R.id.text_record_list);
		recordListView.setOnClickListener(new QueryRecordListClickListener(this));

		addAttendanceButton = (Button) findViewById(R.id.btn_add_attendance);
		addAttendanceButton.setOnClickListener(new QueryMakeUpClickListener(this));
		
		// loadMonth runs last, after every view field above and the grid have been assigned.
		loadMonth();

	}
 

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.i("------------", "------onDestroy-------");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The shared menu navigator gets the item first; only an item it does not handle reaches
		// the base class.
		boolean result = MenuNavigator.handleMenuItem(this, item);
		if (result)
			return result;

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onRestart() {
		super.onRestart();

		Log.i("tets", selectedDate + "sdfdsfdsf" + selectedDay);
		// Returning to this screen requests the month again, together with the check info of the
		// last selected date rather than today's.
		loadMonth();
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.i("------------", "------onStop-------");
	}

}
