/*
 * Lists one person's punch or attendance records in one of three modes chosen by the activitytype
 * extra. "finalData" uses the record layout and sends a checkList request for recordDate behind a
 * progress dialog. "recordData" and "newData" use the check-time list, request 25 rows from
 * startLine and attach a refresh listener. "newData" also shows a message banner and schedules a
 * one-shot poll task. Fields such as records, dataItems, startLine and listView are
 * package-visible, and the callback, listener, handler and task objects are all built with this
 * activity.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import nc.vo.wa.component.common.DataItemList;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.PermissionManager;
import wa.android.api.ServiceActions;
import wa.android.dialog.DialogFactory;
import wa.android.dialog.LoadingDialog;
import wa.android.common.activity.BaseActivity;
import wa.android.common.view.WALoadListView;
import wa.android.hrattendance.ui.adapter.RecordListAdapter;
import galnovex.u8.ma.hrattendance.R;

public class RecordCheckTimeListActivity extends BaseActivity {

	WALoadListView listView;
	boolean listEnabled = true;
	boolean checkPointManage = false;
	Bundle extras;
	DataItemList dataItems;
	int pageOffset = 0;
	private String activityType;
	LinearLayout messageLayout;
	private TextView messageView;
	private ImageView remindIcon;
	List<HashMap<String, String>> records;
	// 有位置信息的记录数
	int locationCount = 0;
	private View noDataPanel;
	boolean autoRefresh = true, showHeader = true;
	// 开始行号
	int startLine = 1;

	/**
	 * 当前列表类型：0 表示 recordData，1 表示 newData
	 */
	int listMode = 0;

	String recordDate;
	String pendingDate;
	final Animation.AnimationListener animationListener = new CheckTimeListAnimationListener(
			this);
	LoadingDialog progressDialog;
	/**
	 * There is one Timer per activity; onDestroy cancels it, which also discards the poll task if
	 * it has not run yet.
	 */
	Timer timer = new Timer();
	/**
	 * A TimerTask can be scheduled only once, and showMessage is the only place that schedules it.
	 */
	TimerTask pollTask = new CheckTimeRefreshTask(this);

	/**
	 * Asks for one page of 25 rows starting at startLine. Each call sends the current startLine,
	 * so changing it through setPending changes which page is requested.
	 */
	private WAComponentInstancesVO buildListRequest() {
		WAComponentInstancesVO input = new WAComponentInstancesVO();

		WAComponentInstanceVO component = input
				.appendComponent("WAHRATTENDANCE");

		component.appendAction(ServiceActions.checkTimeListMethod)
				.appendParameter("personid",
						getSessionValue("PERSON_ID"))
				.appendParameter("startline",
						String.valueOf(startLine))
				.appendParameter("count", String.valueOf(25));
		return input;
	}

	/**
	 * Builds a new adapter from records on every call and attaches dataItems as the checkpoint
	 * list when it is present. The no-data panel is hidden only after setAdapter succeeds; if
	 * setAdapter throws, the message is logged and the panel stays as it was.
	 */
	final void bindAdapter() {
		RecordListAdapter adapter = new RecordListAdapter(
				RecordCheckTimeListActivity.this, records);
		if (dataItems != null)
			adapter.setCheckPointList(dataItems);
		try {
			listView.setAdapter(adapter);
			noDataPanel = findViewById(R.id.taskMain_nodataPanel);
			noDataPanel.setVisibility(View.GONE);
		} catch (Exception e) {
			Log.i("++++++++++++++", e.getMessage());
		}

	}

	/**
	 * The progress dialog is created right after the layout is set, so it exists before
	 * loadFinalData shows it.
	 */
	private void showLayout(int layoutID) {
		setContentView(layoutID);
		initProgress();
	}

	private void setRefreshHandler() {
		listView.setOnRefreshListener(new CheckTimeRefreshListener(this));
	}

	private void initProgress() {
		progressDialog = DialogFactory.create(this);
		progressDialog.setMessage(getResources().getString(
				R.string.progressDlgMsg));
		progressDialog.setCancelable(false);
	}

	final Handler handler = new ShakeAnimationHandler(this);

	/**
	 * An iType of 1 hides the banner. Otherwise the Msg text is shown and the flag picks the icon:
	 * flags up to 10, including 0, set the background to setMessageCount's result, while larger
	 * flags hide the icon. The poll task is then scheduled to run once after 2000 ms.
	 */
	private void showMessage() {
		messageLayout = (LinearLayout) findViewById(R.id.linearLayoutShowMsg);
		messageLayout.setVisibility(View.VISIBLE);
		Intent intent = getIntent();

		remindIcon = (ImageView) findViewById(R.id.iv_check_after_remind);
		if (intent != null) {
			int iType = intent.getIntExtra("iType", 0);

			if (iType == 1) {
				messageLayout.setVisibility(View.GONE);
			} else {
				String msg = intent.getStringExtra("Msg");
				messageView = (TextView) findViewById(R.id.textViewShowMsg);
				messageView.setText(msg);

				int messageFlag = intent.getIntExtra("flag", 0);

				Drawable messageCount = setMessageCount(messageFlag);
				if (messageFlag <= 10 || messageFlag == 0) {
					remindIcon.setBackgroundDrawable(messageCount);
				} else {
					remindIcon.setVisibility(View.GONE);
				}
				timer.schedule(pollTask, 2000);
			}
		}
	}

	/**
	 * Unlike loadFinalData, this shows no dialog. The reply goes to a CheckTimeQueryCallback built
	 * with this activity.
	 */
	final void loadList() {

		String url = new StringBuilder("")
				.append(CachedServerConfig.getServerAddress(this))
				.append(CachedServerConfig.servicePath).toString();

		CheckTimeQueryCallback callback = new CheckTimeQueryCallback(
				this);
		WAComponentInstancesVO input = buildListRequest();
		sendRequest(url, input, callback);

	}

	/**
	 * Shows the no-data panel and sets the list to GONE so it no longer takes space.
	 */
	final void showNoData() {
		noDataPanel = findViewById(R.id.taskMain_nodataPanel);
		noDataPanel.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
	}

	/**
	 * Shows the dialog created in showLayout, so this must run after showLayout.
	 */
	private void loadFinalData() {
		progressDialog.show();

		String url = new StringBuilder("")
				.append(CachedServerConfig.getServerAddress(this))
				.append(CachedServerConfig.servicePath).toString();

		CheckTimeReloadCallback callback = new CheckTimeReloadCallback(
				this);
		WAComponentInstancesVO input = buildFinalRequest();
		sendRequest(url, input, callback);
	}

	private WAComponentInstancesVO buildFinalRequest() {
		WAComponentInstancesVO input = new WAComponentInstancesVO();

		WAComponentInstanceVO component = input
				.appendComponent("WAHRATTENDANCE");

		component.appendAction(ServiceActions.checkListMethod)
				.appendParameter("personid",
						getSessionValue("PERSON_ID"))
				.appendParameter("date", recordDate);
		return input;
	}

	/**
	 * Stores the date to load next and the row the next page starts from. buildListRequest reads
	 * startLine when the next request is built.
	 */
	public void setPending(String pending, int startLine2) {
		pendingDate = pending;
		this.startLine = startLine2;
	}

	/**
	 * Maps counts 1 to 8 to the matching feedback icon; any other value, such as 0 or 9, returns
	 * null.
	 */
	public Drawable setMessageCount(int mMsgCount) {
		Drawable form = null;

		if (mMsgCount == 1) {
			form = this.getResources().getDrawable(
					R.drawable.punchcard_icon_feedback_01);
		} else if (mMsgCount == 2) {
			form = this.getResources().getDrawable(
					R.drawable.punchcard_icon_feedback_02);
		} else if (mMsgCount == 3) {
			form = this.getResources().getDrawable(
					R.drawable.punchcard_icon_feedback_03);
		} else if (mMsgCount == 4) {
			form = this.getResources().getDrawable(
					R.drawable.punchcard_icon_feedback_04);
		} else if (mMsgCount == 5) {
			form = this.getResources().getDrawable(
					R.drawable.punchcard_icon_feedback_05);
		} else if (mMsgCount == 6) {
			form = this.getResources().getDrawable(
					R.drawable.punchcard_icon_feedback_06);
		} else if (mMsgCount == 7) {
			form = this.getResources().getDrawable(
					R.drawable.punchcard_icon_feedback_07);
		} else if (mMsgCount == 8) {
			form = this.getResources().getDrawable(
					R.drawable.punchcard_icon_feedback_08);
		}
		return form;
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setBackVisible(true);

		// "finalData" gets the attendance-record title and every other type gets the punch-record
		// title. The custom action bar view shows recordDate.
		String title = "";
		if (activityType.equals("finalData")) {
			title = "出勤记录";
		} else {
			title = "打卡记录";
		}

		titleBar.setTitle(title);
		View actionBar = LayoutInflater.from(this).inflate(
				R.layout.layout_checkrecord_actionbar, null);

		TextView date = (TextView) actionBar.findViewById(R.id.text_date);
		date.setText(recordDate);
		titleBar.setCustomView(actionBar);

	}

	/**
	 * 进入后表示数据的activity
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// initTitleBar dereferences activityType and reads recordDate, so both are taken from the
		// intent before the base class's onCreate. The activitytype extra must be present, or the
		// equals calls throw.
		recordDate = getIntent().getStringExtra("recorddate");
		activityType = getIntent().getStringExtra("activitytype");

		super.onCreate(savedInstanceState);

		// The remote permission flag for checkpoint management is read once, at creation.
		checkPointManage = PermissionManager.loadPermissions(this, null)
				.isRemotePermitted("checkpointmanage");

		if (activityType.equals("finalData")) {

			// The "finalData" mode never assigns listView, so the later listView.setSelected call
			// is skipped for it. Any unrecognised type also leaves listView null.
			showLayout(R.layout.activity_recordlist);

			loadFinalData();
		} else if (activityType.equals("recordData")) {
			showLayout(R.layout.activity_checktimelist);
			listView = (WALoadListView) findViewById(R.id.recordlistview);

			listMode = 0;

			loadList();
			setRefreshHandler();

		} else if (activityType.equals("newData")) {
			showLayout(R.layout.activity_checktimelist);
			listView = (WALoadListView) findViewById(R.id.recordlistview);

			listMode = 1;

			// Only "newData" keeps the intent extras.
			extras = getIntent().getExtras();

			loadList();
			showMessage();
			setRefreshHandler();
		}

		// This runs only when listView was assigned, which "finalData" does not do.
		if (listView != null)
			listView.setSelected(false);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Only "finalData" inflates a menu, with the map switch button; other types return false,
		// so Android shows no options menu.
		boolean result = false;

		if (activityType.equals("finalData")) {
			getMenuInflater().inflate(R.menu.checkrecord, menu);
			MenuItem item = menu.findItem(R.id.action_switch_view);
			View actionView = MenuItemCompat.getActionView(item);
			ImageButton button = (ImageButton) actionView
					.findViewById(R.id.button_switch);
			button.setOnClickListener(new CheckTimeMapClickListener(this));
			result = true;
		}

		return result;
	}

	@Override
	protected void onDestroy() {
		// Cancelling the timer before super.onDestroy discards a pending poll task, so it cannot
		// run after the activity is gone.
		timer.cancel();
		super.onDestroy();
	}

}
