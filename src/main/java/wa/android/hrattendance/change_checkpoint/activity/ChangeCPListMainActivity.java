/*
 * Shows a grouped, expandable list of records fetched from the server for the current person, with
 * a status filter, keyword search and a five-entry search history. Each onResume reloads the list
 * through requestList, which sends one request carrying both the list query and a search-hint
 * query; parseGroups and loadSearchHint unpack the two parts of the reply, and showExpandedList or
 * showNoData switch the visible panel. The filter fields statusFilter, startLine and keyword are
 * read only when a request is built, so they must be set before requestList runs. Search history
 * is kept in the SEARCH_HISTORY preferences under keys built from the user, the group and this
 * class's toString.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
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
import nc.vo.wa.component.struct.Actions;
import nc.vo.wa.component.struct.ParamTagVO;
import nc.vo.wa.component.struct.ReqParamsVO;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.ServiceCodeRes;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.dialog.LoadingDialog;
import wa.android.common.activity.BaseActivity;
import wa.android.common.activity.RequestCallback;
import wa.android.common.view.WAEXLoadListView;
import wa.android.common.view.WAEditText;
import wa.android.hrattendance.model.RecordTable;
import galnovex.u8.ma.hrattendance.R;

public class ChangeCPListMainActivity extends BaseActivity {

	Button showTypeButton;
	WAEXLoadListView expandableListView;
	LoadingDialog progressHelper;
	ChangeCpListAdapter dataLoader;
	/**
	 * Sent as the status parameter; onCreate sets it to an empty string through setFilter.
	 */
	String statusFilter;
	/**
	 * Sent as the startline parameter, and each request asks for 25 rows from it; onCreate resets
	 * it to 1.
	 */
	int startLine = 1;
	private View noDataPanel;
	/**
	 * Current list data; getItem and showExpandedList dereference it, so they must not run while
	 * it is still null.
	 */
	List<ListGroup> groups;
	List<String> filterTypes;
	/**
	 * 查询相关控件
	 */
	WAEditText searchEditText;
	Button cancelSearchButton;
	ListView searchListView;
	ArrayAdapter<String> historyAdapter;
	android.support.v7.widget.PopupMenu listRefresher;
	/**
	 * While true, the Back key leaves search mode instead of closing the activity.
	 */
	boolean inSearchMode;
	String keyword = "";
	/**
	 * User name plus group code, so each user and group gets separate history keys.
	 */
	private String historyKeyPrefix;

	/**
	 * 获取指定子项
	 * 
	 * @param groupPosition
	 * @param childPosition
	 * @return
	 */
	public ListItem getItem(int groupPosition, int childPosition) {
		// Throws IndexOutOfBoundsException when either position is outside the loaded data.
		return groups.get(groupPosition).getItems().get(childPosition);
	}

	/**
	 * Sums the child counts of all groups; for example, groups holding 3 and 2 items give 5.
	 */
	int countItems(List<ListGroup> groups) {
		int count = 0;
		for (ListGroup group : groups) {
			count += group.getItems().size();
		}
		return count;
	}

	/**
	 * Returns the groups of the first list action found in the first WAHRATTENDANCE component. It
	 * returns null when there is no such action or when its flag is not 0.
	 */
	List<ListGroup> parseGroups(WAComponentInstancesVO result) {
		List<ListGroup> groups = null;
		List<WAComponentInstanceVO> waiList = result.getWaci();
		for (WAComponentInstanceVO wai : waiList) {
			if ("WAHRATTENDANCE".equals(wai.getComponentid())) {
				Actions actions = wai.getActions();
				List<Action> action = actions.getActions();
				for (Action act : action) {
					if (ServiceActions.checkPointApplyListMethod.equals(act
							.getActiontype())) {
						ResResultVO resultTags = act.getResresulttags();
						if (resultTags.getFlag() == 0) {
							groups = ((CommonList) resultTags.getResultObject())
									.getGroups();
						}
						// Returns as soon as the first matching action is seen, even when its flag
						// signalled failure.
						return groups;

					}
				}
			}
		}
		return groups;
	}

	/**
	 * 显示分组列表，展开所有的分组。
	 */
	final void showExpandedList() {
		noDataPanel.setVisibility(View.GONE);
		expandableListView.setVisibility(View.VISIBLE);
		// Expands every group so all children are visible at once.
		for (int i = 0; i < groups.size(); i++)
			expandableListView.expandGroup(i);
	}

	final void showNoData() {
		noDataPanel.setVisibility(View.VISIBLE);
		expandableListView.setVisibility(View.GONE);
	}

	/**
	 * Copies the condition description of each SearchConditionVO in the reply into the search box
	 * hint. It always returns null, so callers get only that side effect.
	 */
	List<RecordTable> loadSearchHint(WAComponentInstancesVO vo) {
		Log.i("++++++hint++++++", "++++++hint++++++++");
		List<WAComponentInstanceVO> list = vo.getWaci();
		for (WAComponentInstanceVO vo1 : list) {
			if (!"WAASARCHIVEREF".equals(vo1.getComponentid())) {
				continue;
			}
			List<Action> acts = vo1.getActions().getActions();
			for (Action act : acts) {
				if (act != null
						&& ServiceActions.conditionHintMethod
								.equalsIgnoreCase(act.getActiontype())) {
					ResResultVO resresulttags = act.getResresulttags();
					if (resresulttags != null) {
						switch (resresulttags.getFlag()) {
						case 0: {
							for (ServiceCodeRes serv : resresulttags
									.getServcieCodesRes().getScres()) {
								List<?> l = serv.getResdata().getList();
								for (Object o : l) {
									if (o != null
											&& o instanceof SearchConditionVO) {
										SearchConditionVO hint = (SearchConditionVO) o;
										searchEditText.setHint(hint
												.getConditiondesc());
									}

								}

							}
							break;
						}
						}

					}

				}

			}
			// Only the first WAASARCHIVEREF component is examined.
			break;

		}
		return null;
	}

	/**
	 * Keeps up to five keywords in a ring of preference slots, 0 to 4, stored under the base key
	 * plus the slot number. The base key on its own holds the slot of the newest entry. Each new
	 * keyword goes into the slot just before the newest one, wrapping around, so showSearchHistory
	 * can read forward from the pointer and list the newest entry first.
	 */
	void saveSearchHistory(String keyword) {
		String scStart = readPreference(
				"SEARCH_HISTORY",
				new StringBuilder(String.valueOf(this.historyKeyPrefix)).append(
						this).toString());
		// The pointer reads as an empty string when no history exists yet, so the first keyword
		// takes slot 0.
		if (scStart.equals("")) {
			writePreference(
					"SEARCH_HISTORY",
					new StringBuilder(String.valueOf(this.historyKeyPrefix))
							.append(this).append("0").toString(), keyword);
			writePreference("SEARCH_HISTORY",
					new StringBuilder(String.valueOf(this.historyKeyPrefix))
							.append(this).toString(), "0");
		} else {
			int scLatestPosition = Integer.parseInt(readPreference(
					"SEARCH_HISTORY",
					new StringBuilder(String.valueOf(this.historyKeyPrefix))
							.append(this).toString()));
			String latestStr = readPreference(
					"SEARCH_HISTORY",
					new StringBuilder(String.valueOf(this.historyKeyPrefix))
							.append(this).append(scLatestPosition).toString());
			// Typing the newest keyword again does not add a duplicate entry.
			if (latestStr.equals(keyword)) {
				return;
			}
			int insertPosition = scLatestPosition;
			for (int i = 0; i < 5; i++) {
				String scStrCur = readPreference(
						"SEARCH_HISTORY",
						new StringBuilder(String.valueOf(this.historyKeyPrefix))
								.append(this).append(insertPosition).toString());
				if (scStrCur.equals("")) {
					writePreference("SEARCH_HISTORY",
							new StringBuilder(String
									.valueOf(this.historyKeyPrefix)).append(
									this).append(insertPosition).toString(),
							keyword);
					writePreference("SEARCH_HISTORY",
							new StringBuilder(String
									.valueOf(this.historyKeyPrefix)).append(
									this).toString(), new StringBuilder(String
									.valueOf(insertPosition)).toString());
					break;
				}

				// Adding 4 modulo 5 steps back by one slot. With the pointer at 0, the next
				// keyword is tried in slot 4, then 3, and so on.
				insertPosition = (insertPosition + 4) % 5;
			}

			// All five slots were full, so the walk came back to the pointer. The keyword then
			// overwrites the slot before the pointer, which holds the oldest entry. Example:
			// pointer 1 with slots full, so slot 0 is replaced and the pointer becomes 0.
			if (insertPosition == scLatestPosition) {
				writePreference("SEARCH_HISTORY",
						new StringBuilder(String.valueOf(this.historyKeyPrefix))
								.append(this)
								.append((insertPosition + 4) % 5).toString(),
						keyword);
				writePreference("SEARCH_HISTORY",
						new StringBuilder(String.valueOf(this.historyKeyPrefix))
								.append(this).toString(), new StringBuilder(
								String.valueOf((insertPosition + 4) % 5))
								.toString());
			}
		}
	}

	private void loadGroupList() {
		progressHelper.show();
		requestList(new ChangeCpLoadResultCallback(this));
	}

	private void initViews() {
		// 初始化主列表

		progressHelper = showLoading(null, null, false);

		expandableListView = (WAEXLoadListView) findViewById(R.id.leaveMain_leaveListExListView);

		noDataPanel = findViewById(R.id.taskMain_nodataPanel);
		showTypeButton = (Button) findViewById(R.id.btnShowType);
		// The labels are kept in a fixed order, so positions in this list correspond to status
		// choices.
		filterTypes = new ArrayList<String>();
		filterTypes.add("全部");
		filterTypes.add("保存");
		filterTypes.add("审核中");
		filterTypes.add("审核未通过");
		filterTypes.add("审核通过");
		showTypeButton.setOnClickListener(new ChangeCPListMainMenuClickListener(
				this));
		// 初始化查询界面
		searchEditText = (WAEditText) findViewById(R.id.leaveMain_searchEditText);
		searchListView = (ListView) findViewById(R.id.searchListView);
		cancelSearchButton = (Button) findViewById(R.id.search_cancelbtn_order);
		searchListView = (ListView) findViewById(R.id.searchListView);
		searchEditText.setActionListener(new ChangeCpListLoadListener(this));
		historyAdapter = new ArrayAdapter<String>(this,
				R.layout.layout_searchhistorylist);
		searchListView.setAdapter(historyAdapter);
		searchListView
				.setOnItemClickListener(new ChangeCpFilterItemClickListener(
						this));
		cancelSearchButton.setOnClickListener(new ChangeCpRefreshClickListener(
				this));
		// 处理下拉刷新的监听器
		expandableListView
				.setOnRefreshListener(new ChangeCpPullRefreshListener(this));
		expandableListView
				.setOnGroupClickListener(new ChangeCpGroupClickListener(this));
		expandableListView
				.setOnChildClickListener(new ChangeCpChildClickListener(this));
		expandableListView
				.setOnItemLongClickListener(new ChangeCpItemLongClickListener(
						this));
	}

	/**
	 * Clears the keyword as well as the text, so the next request is sent without a search
	 * condition.
	 */
	final void resetSearch() {
		searchEditText.setText("");
		keyword = "";
		inSearchMode = false;
		searchListView.setVisibility(View.GONE);
	}

	/**
	 * Restores the last submitted keyword into the box and brings back the list and the filter
	 * button.
	 */
	final void exitSearchMode() {
		searchEditText.setText(keyword);
		inSearchMode = false;
		searchListView.setVisibility(View.GONE);
		cancelSearchButton.setVisibility(View.GONE);
		expandableListView.setVisibility(View.VISIBLE);
		showTypeButton.setVisibility(View.VISIBLE);
		searchEditText.resetSearchState();
	}

	/**
	 * Rebuilds the adapter from the history ring, starting at the newest slot and moving forward
	 * until an empty slot is found. Example: pointer 3 lists slots 3, 4 and 0, stopping at an
	 * empty slot 1.
	 */
	final void showSearchHistory() {
		String scStart;
		historyAdapter.clear();
		historyAdapter.notifyDataSetChanged();
		scStart = readPreference(
				"SEARCH_HISTORY",
				new StringBuilder(String.valueOf(this.historyKeyPrefix)).append(
						this).toString());
		if (!scStart.equals("")) {
			// Integer.parseInt throws if the stored pointer is not a number.
			int latestPosition = Integer.parseInt(scStart);
			for (int i = 0; i < 5; i++) {
				String his = readPreference(
						"SEARCH_HISTORY",
						new StringBuilder(String.valueOf(this.historyKeyPrefix))
								.append(this).append(latestPosition).toString());
				if (his != null && !his.equals("")) {
					historyAdapter.add(his);
					latestPosition = (latestPosition + 1) % 5;
				} else {
					break;
				}
			}
		}

		// A fixed last entry always follows the saved keywords, even when the history is empty.
		historyAdapter.add("全部");
		historyAdapter.notifyDataSetChanged();
	}

	/**
	 * 设置查询过滤条件
	 * 
	 * @param condition
	 * @param pagePosition
	 */
	public void setFilter(String condition, int pagePosition) {
		this.statusFilter = condition;
		this.startLine = pagePosition;
	}

	/**
	 * 按单据号和类型发起考勤点变更单请求
	 * 
	 * @param voucherid
	 *            单据号
	 * @param applydate
	 *            类型
	 * @param applyDetailCallback
	 *            callback函数
	 */
	public void loadVoucherDetail(String voucherid, String applydate,
			RequestCallback applyDetailCallback) {
		progressHelper.show();
		WAComponentInstancesVO rows = new WAComponentInstancesVO();
		List<WAComponentInstanceVO> waList = new ArrayList<WAComponentInstanceVO>();
		WAComponentInstanceVO wac = new WAComponentInstanceVO();
		wac.setComponentid("WAHRATTENDANCE");
		Actions actions = new Actions();
		List<Action> alist = new ArrayList<Action>();
		Action action = new Action();
		action.setActiontype(ServiceActions.deleteCheckPointApplyMethod);
		ReqParamsVO reqparams = new ReqParamsVO();
		List<ParamTagVO> paramlist = new ArrayList<ParamTagVO>();
		paramlist.add(new ParamTagVO("VoucherId", voucherid));
		paramlist.add(new ParamTagVO("type", applydate));
		reqparams.setParamlist(paramlist);
		action.setParamstags(reqparams);
		alist.add(action);
		actions.setActions(alist);
		wac.setActions(actions);
		waList.add(wac);
		rows.setWaci(waList);
		String server = CachedServerConfig.getServerAddress(this);
		this.sendRequest(server + CachedServerConfig.servicePath, rows,
				applyDetailCallback);
	}

	/**
	 * Packs two components into one request, the paged list query and the search-hint query. Both
	 * parts come back in the same reply.
	 */
	public void requestList(RequestCallback cb) {
		WAComponentInstancesVO rows = new WAComponentInstancesVO();
		rows.appendComponent("WAHRATTENDANCE")
				.appendAction(ServiceActions.checkPointApplyListMethod)
				.appendParameter("personid", this.getSessionValue("PERSON_ID"))
				.appendParameter("status", this.statusFilter)
				.appendParameter("condition", this.keyword.trim())
				.appendParameter("startline", this.startLine + "")
				.appendParameter("count", "25");
		rows.appendComponent("WAASARCHIVEREF")
				.appendAction(ServiceActions.conditionHintMethod)
				.appendParameter("refactiontype",
						ServiceActions.checkPointApplyListMethod);
		String server = CachedServerConfig.getServerAddress(this);
		this.sendRequest(server + CachedServerConfig.servicePath, rows, cb);
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setBackVisible(true);
		titleBar.setTitle("考勤点变更申请");
	}

	@Override
	protected boolean hasMessageBadge() {
		return true;
	}

	@Override
	protected View getBadgeTargetView() {
		// The message badge is attached to the menu action view.
		return this.findViewById(galnovex.u8.ma.hrattendance.R.id.action_menulist);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_leave_main);
		// Must be built before initViews and any history access, because every preference key
		// starts with it.
		historyKeyPrefix = new StringBuilder(String.valueOf(getSessionValue("USER_NAME")))
				.append(getSessionValue("GROUP_CODE")).toString();
		initViews();
		// Starts unfiltered from row 1; the first request is sent from onResume, which runs after
		// onCreate.
		setFilter("", 1);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of Back is handled here, not key repeats.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			Button cancelb = (Button) findViewById(R.id.search_cancelbtn_order);
			if (inSearchMode) {
				cancelb.setVisibility(View.GONE);
				exitSearchMode();
			} else {
				return super.onKeyDown(keyCode, event);
			}
			// super is not called, so the activity stays open after leaving search mode.
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, so the list reflects changes made on screens opened from here.
		loadGroupList();
	}

	@Override
	public String toString() {
		// Drops the "@hash" part of the default toString, leaving only the class name. This keeps
		// the history keys, which append this object, the same across instances of the activity.
		return super.toString().split("@")[0];
	}
}
