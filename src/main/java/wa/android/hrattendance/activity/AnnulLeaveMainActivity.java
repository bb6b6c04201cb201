package wa.android.hrattendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import nc.vo.wa.component.common.SearchConditionVO;
import nc.vo.wa.component.crm.CommonList;
import nc.vo.wa.component.crm.ListGroup;
import nc.vo.wa.component.crm.ListItem;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.activity.BaseActivity;
import wa.android.common.activity.RequestCallback;
import wa.android.common.view.WAEXLoadListView;
import wa.android.common.view.WAEditText;
import wa.android.dialog.LoadingDialog;
import wa.android.hrattendance.adapter.AnnulLeaveAdapter;
import wa.android.hrattendance.ui.MenuNavigator;
import galnovex.u8.ma.hrattendance.R;

/**
 * My cancel-leave requests: a grouped list filtered by status and searched by keyword, 25 lines a
 * page, with new, detail, edit and delete; the screen of the leave list, for cancel-leave.
 */
public class AnnulLeaveMainActivity extends BaseActivity {

	LoadingDialog progressDialog;
	WAEXLoadListView leaveListView;
	private View noDataPanel;
	AnnulLeaveAdapter annulLeaveService;
	WAEditText searchEditText;
	ListView searchListView;
	Button searchCancelButton;
	boolean searchActive;
	String searchText = "";
	String statusFilter;
	int startLine = 1;
	private String userGroupKey;
	List<ListGroup> groups;
	Button showTypeButton;
	List<String> statusTypes;
	PopupMenu supportListHelper;
	ArrayAdapter<String> searchHistoryAdapter;

	/**
	 * Sends the list page and the search hint in one request; applySearchHints and loadGroups
	 * read the reply.
	 */
	void requestLeaveList(RequestCallback callback) {
		WAComponentInstancesVO vo = new WAComponentInstancesVO();
		vo.appendComponent("WAHRATTENDANCE").appendAction(ServiceActions.annulLeaveListMethod)
				.appendParameter("personid", getSessionValue("PERSON_ID"))
				.appendParameter("status", statusFilter).appendParameter("condition", searchText)
				.appendParameter("startline", startLine + "").appendParameter("count", "25");
		vo.appendComponent("WAASARCHIVEREF").appendAction(ServiceActions.conditionHintMethod)
				.appendParameter("refactiontype", ServiceActions.annulLeaveListMethod);
		sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, vo,
				callback);
	}

	/** The groups of the list reply, or null when it failed or is missing. */
	List<ListGroup> applySearchHints(WAComponentInstancesVO result) {
		WAComponentInstanceVO component = result.getComponent("WAHRATTENDANCE");
		Action action = component == null ? null : component.getAction(ServiceActions.annulLeaveListMethod);
		if (action == null || action.getResresulttags() == null || action.getResresulttags().getFlag() != 0) {
			return null;
		}
		return ((CommonList) action.getResresulttags().getResultObject()).getGroups();
	}

	/** Sets the search field's hint from the search condition of the reply, when it has one. */
	void loadGroups(WAComponentInstancesVO result) {
		WAComponentInstanceVO component = result.getComponent("WAASARCHIVEREF");
		Action action = component == null ? null : component.getAction(ServiceActions.conditionHintMethod);
		if (action != null && action.getResresulttags() != null && action.getResresulttags().getFlag() == 0
				&& action.getResresulttags().getResultObject() instanceof SearchConditionVO) {
			searchEditText
					.setHint(((SearchConditionVO) action.getResresulttags().getResultObject()).getConditiondesc());
		}
	}

	/** Totals the items of all groups. */
	int countItems(List<ListGroup> groupList) {
		int count = 0;
		for (ListGroup group : groupList) {
			count += group.getItems().size();
		}
		return count;
	}

	/**
	 * Keeps the last five searches in a ring of preference slots, as the leave list does; the key
	 * without index points at the newest slot.
	 */
	void saveSearchHistory(String search) {
		String key = userGroupKey + toString();
		if (readPreference("SEARCH_HISTORY", key).equals("")) {
			writePreference("SEARCH_HISTORY", key + "0", search);
			writePreference("SEARCH_HISTORY", key, "0");
			return;
		}
		int newest = Integer.parseInt(readPreference("SEARCH_HISTORY", key));
		if (readPreference("SEARCH_HISTORY", key + newest).equals(search)) {
			return;
		}
		int i = newest;
		for (int count = 0; count < 5; count++) {
			if (readPreference("SEARCH_HISTORY", key + i).equals("")) {
				writePreference("SEARCH_HISTORY", key + i, search);
				writePreference("SEARCH_HISTORY", key, i + "");
				break;
			}
			i = (i + 4) % 5;
		}
		// All five slots are full: the one behind the newest is overwritten and becomes the newest.
		if (i == newest) {
			writePreference("SEARCH_HISTORY", key + (i + 4) % 5, search);
			writePreference("SEARCH_HISTORY", key, (i + 4) % 5 + "");
		}
	}

	/** Lists the stored searches newest first, then "全部". */
	final void loadSearchHistory() {
		searchHistoryAdapter.clear();
		String key = userGroupKey + toString();
		if (!readPreference("SEARCH_HISTORY", key).equals("")) {
			int i = Integer.parseInt(readPreference("SEARCH_HISTORY", key));
			for (int j = 0; j < 5; j++) {
				String search = readPreference("SEARCH_HISTORY", key + i);
				if (search.equals("")) {
					break;
				}
				searchHistoryAdapter.add(search);
				i = (i + 1) % 5;
			}
		}
		searchHistoryAdapter.add("全部");
		searchHistoryAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leave_main);
		userGroupKey = getSessionValue("USER_NAME") + getSessionValue("GROUP_CODE");
		progressDialog = showLoading(null, null, false);
		leaveListView = (WAEXLoadListView) findViewById(R.id.leaveMain_leaveListExListView);
		noDataPanel = findViewById(R.id.taskMain_nodataPanel);
		showTypeButton = (Button) findViewById(R.id.btnShowType);
		statusTypes = new ArrayList<String>();
		statusTypes.add("全部");
		statusTypes.add("保存");
		statusTypes.add("审核中");
		statusTypes.add("审核未通过");
		statusTypes.add("审核通过");
		showTypeButton.setOnClickListener(new AnnulLeaveFilterClickListener(this));
		searchEditText = (WAEditText) findViewById(R.id.leaveMain_searchEditText);
		searchEditText.setActionListener(new AnnulLeaveSearchListener(this));
		searchListView = (ListView) findViewById(R.id.searchListView);
		searchCancelButton = (Button) findViewById(R.id.search_cancelbtn_order);
		searchHistoryAdapter = new ArrayAdapter<String>(this, R.layout.layout_searchhistorylist);
		searchListView.setAdapter(searchHistoryAdapter);
		searchListView.setOnItemClickListener(new AnnulLeaveItemClickListener(this));
		searchCancelButton.setOnClickListener(new AnnulLeaveRefreshClickListener(this));
		leaveListView.setOnRefreshListener(new AnnulLeavePagingListener(this));
		leaveListView.setOnGroupClickListener(new AnnulLeaveGroupClickListener(this));
		leaveListView.setOnChildClickListener(new AnnulLeaveChildClickListener(this));
		leaveListView.setOnItemLongClickListener(new AnnulLeaveItemLongClickListener(this));
		setStatusFilter("", 1);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads whenever the screen shows, also on return from the detail and edit screens.
		progressDialog.show();
		requestLeaveList(new AnnulLeaveLoadCallback(this));
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setBackVisible(false);
		titleBar.setTitle("我的销假");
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
		getMenuInflater().inflate(R.menu.leave_trvael_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.leave_travel_add) {
			startActivityForResult(new Intent(this, AnnulLeaveDetailActivity.class), 2);
		} else if (item.getItemId() == R.id.action_menulist && MenuNavigator.handleMenuItem(this, item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back while searching only leaves the search.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && searchActive) {
			restoreSearchState();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	void setStatusFilter(String status, int startLine) {
		this.statusFilter = status;
		this.startLine = startLine;
	}

	/** Deletes the cancel-leave request; the callback hides the loading dialog. */
	void requestVoucherDetail(String voucherId, RequestCallback callback) {
		progressDialog.show();
		WAComponentInstancesVO vo = new WAComponentInstancesVO();
		vo.appendComponent("WAHRATTENDANCE").appendAction(ServiceActions.deleteAnnulLeaveMethod)
				.appendParameter("VoucherId", voucherId);
		sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, vo, callback);
	}

	ListItem getListItem(Integer groupPosition, Integer childPosition) {
		return groups.get(groupPosition).getItems().get(childPosition);
	}

	/** Clears the keyword shown and the one sent with the next request. */
	void clearSearch() {
		searchEditText.setText("");
		searchText = "";
		searchActive = false;
		searchListView.setVisibility(View.GONE);
	}

	/** Leaves the search, showing the keyword still in effect and the list again. */
	void restoreSearchState() {
		searchEditText.setText(searchText);
		searchActive = false;
		searchListView.setVisibility(View.GONE);
		searchCancelButton.setVisibility(View.GONE);
		leaveListView.setVisibility(View.VISIBLE);
		showTypeButton.setVisibility(View.VISIBLE);
		searchEditText.resetSearchState();
	}

	void showEmptyView() {
		noDataPanel.setVisibility(View.VISIBLE);
		leaveListView.setVisibility(View.GONE);
	}

	/** Shows the list with every group expanded. */
	void showList() {
		noDataPanel.setVisibility(View.GONE);
		leaveListView.setVisibility(View.VISIBLE);
		for (int i = 0; i < groups.size(); i++) {
			leaveListView.expandGroup(i);
		}
	}

	@Override
	public String toString() {
		// Without the "@hash" suffix, so the search history keys stay the same between launches.
		return super.toString().split("@")[0];
	}
}
