/*
 * Shows the attendance records of the day passed in the recorddate extra. onCreate sets the layout
 * and list, creates the progress dialog, then sends one checkList request with the person id and
 * that date to RecordListQueryCallback. bindAdapter wraps the current records list in a
 * RecordListAdapter, and both are package-visible. The options menu adds a switch button handled
 * by RecordListMapClickListener.
 */
package wa.android.hrattendance.activity;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.dialog.DialogFactory;
import wa.android.dialog.LoadingDialog;
import wa.android.common.activity.BaseActivity;
import wa.android.hrattendance.ui.adapter.RecordListAdapter;
import galnovex.u8.ma.hrattendance.R;

public class RecordListActivity extends BaseActivity {

	
	private ListView recordListView;
	int pageOffset = 0;
	List<HashMap<String, String>> records;
	// 有位置信息的记录数
	int locationCount = 0;
	LoadingDialog progressDialog;
	String recordDate;
	
	
	
	private void initProgress() {
		progressDialog = DialogFactory.create(this);
		progressDialog.setMessage(getResources().getString(
				R.string.progressDlgMsg));
		progressDialog.setCancelable(false);
	}
	
	/**
	 * Shows the dialog before sending, so initProgress must already have run; onCreate calls the
	 * two in that order.
	 */
	private void loadRecords() {
		progressDialog.show();
		
		String url = new StringBuilder("")
				.append(CachedServerConfig.getServerAddress(this))
				.append(CachedServerConfig.servicePath).toString();

		RecordListQueryCallback callback = new RecordListQueryCallback(
				this);
		WAComponentInstancesVO input = buildRecordRequest();
		sendRequest(url, input, callback);

		
	}
	
	private WAComponentInstancesVO buildRecordRequest() {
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
	 * Each call replaces the adapter with a new one over records, so the list shows whatever
	 * records holds at that moment.
	 */
	final void bindAdapter() {
		RecordListAdapter adapter = new RecordListAdapter(RecordListActivity.this,
				records);
		recordListView.setAdapter(adapter);
	}
	
	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setBackVisible(true);
		titleBar.setTitle("出勤记录");
		View actionBar = LayoutInflater.from(this).inflate(
				R.layout.layout_checkrecord_actionbar, null);
		
		TextView date = (TextView) actionBar.findViewById(R.id.text_date);
		date.setText(recordDate);
		titleBar.setCustomView(actionBar);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Read before the base class's onCreate runs, so the date is already set; initTitleBar
		// shows it in the action bar.
		recordDate = getIntent().getStringExtra("recorddate");
		
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_recordlist);
		
		recordListView = (ListView) findViewById(R.id.recordlistview);
		
		
		initProgress();
		loadRecords();

	
	}

	
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.checkrecord, menu);
		
		MenuItem item = menu.findItem(R.id.action_switch_view);
		View actionView = MenuItemCompat.getActionView(item);
		
		// The switch button lives inside the menu item's action view, so it is looked up there
		// rather than in the activity layout. Returning true always shows the menu.
		ImageButton button = (ImageButton) actionView.findViewById(R.id.button_switch);
		button.setOnClickListener(new RecordListMapClickListener(this));
		
		return true;
	}
	


}
