package wa.android.hrattendance.activity;

import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nc.vo.wa.component.common.ExtendItem;
import nc.vo.wa.component.crm.CommonList;
import nc.vo.wa.component.crm.ListGroup;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.activity.BaseActivity;
import wa.android.common.activity.RequestCallback;
import wa.android.common.view.WAEXLoadListView;
import wa.android.dialog.LoadingDialog;
import wa.android.hrattendance.adapter.VacRateAdapter;
import wa.android.hrattendance.ui.MenuNavigator;
import galnovex.u8.ma.hrattendance.R;

/**
 * My vacation balances of one year, a row a kind; the year filter lists the years the reply names.
 */
public class VacRateMainActivity extends BaseActivity {

	LoadingDialog dataLoader;
	WAEXLoadListView recordListView;
	private View noDataPanel;
	VacRateAdapter rateAdapter;
	List<ListGroup> groups;
	Button showTypeButton;
	List<String> yearList = new ArrayList<String>();
	PopupMenu adapter;
	String selectedYear;
	int pageStart = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leave_main);
		dataLoader = showLoading(null, null, false);
		recordListView = (WAEXLoadListView) findViewById(R.id.leaveMain_leaveListExListView);
		noDataPanel = findViewById(R.id.taskMain_nodataPanel);
		findViewById(R.id.leaveMain_searchEditText).setVisibility(View.GONE);
		showTypeButton = (Button) findViewById(R.id.btnShowType);
		showTypeButton.setOnClickListener(new VacRateFilterClickListener(this));
		recordListView.setOnRefreshListener(new VacRatePagingListener(this));
		recordListView.setOnChildClickListener(new VacRateChildClickListener(this));
		// The balances of this year come first.
		setFilter(new SimpleDateFormat("yyyy").format(new Date()), 1);
		showTypeButton.setText(selectedYear);
		dataLoader.show();
		requestRecords(new VacRateLoadCallback(this));
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setBackVisible(false);
		titleBar.setTitle("假期余额");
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
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_menulist && MenuNavigator.handleMenuItem(this, item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	void setFilter(String year, int start) {
		this.selectedYear = year;
		this.pageStart = start;
	}

	void requestRecords(RequestCallback callback) {
		WAComponentInstancesVO vo = new WAComponentInstancesVO();
		vo.appendComponent("WAHRATTENDANCE").appendAction(ServiceActions.vacRateListMethod)
				.appendParameter("personid", getSessionValue("PERSON_ID")).appendParameter("year", selectedYear)
				.appendParameter("startline", pageStart + "").appendParameter("count", "25");
		sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, vo, callback);
	}

	private CommonList readList(WAComponentInstancesVO result) {
		WAComponentInstanceVO component = result.getComponent("WAHRATTENDANCE");
		Action action = component == null ? null : component.getAction(ServiceActions.vacRateListMethod);
		if (action == null || action.getResresulttags() == null || action.getResresulttags().getFlag() != 0) {
			return null;
		}
		return (CommonList) action.getResresulttags().getResultObject();
	}

	/** The groups of the list reply, or null when it failed or is missing. */
	List<ListGroup> parseGroups(WAComponentInstancesVO result) {
		CommonList list = readList(result);
		return list == null ? null : list.getGroups();
	}

	/** The years to choose from: the reply's extend items with key "year". */
	void bindYearFilter(WAComponentInstancesVO result) {
		CommonList list = readList(result);
		if (list == null || list.getExtend().getItems() == null) {
			return;
		}
		yearList.clear();
		for (ExtendItem item : list.getExtend().getItems()) {
			if ("year".equals(item.getKey())) {
				yearList.add(item.getValue());
			}
		}
	}

	int countItems(List<ListGroup> groupList) {
		int count = 0;
		for (ListGroup group : groupList) {
			count += group.getItems().size();
		}
		return count;
	}

	/** Shows the list with every group expanded. */
	void showListView() {
		noDataPanel.setVisibility(View.GONE);
		recordListView.setVisibility(View.VISIBLE);
		for (int i = 0; i < groups.size(); i++) {
			recordListView.expandGroup(i);
		}
	}

	void showNoData() {
		noDataPanel.setVisibility(View.VISIBLE);
		recordListView.setVisibility(View.GONE);
	}
}
