/*
 * Shows a list of reference choices, lets the user tick one, and returns it to the caller.
 * onCreate reads a ReferenceSelVO and a reference type from the intent. It builds the views with
 * an adapter chosen by referType, then either fills a fixed local list (when componentId is empty)
 * or calls loadData, which posts the request from buildRequest with a callback.
 * SearchActionListener changes keyword, startLine, the search flags and the adapters on this
 * activity directly, then calls loadData again. The select menu item runs submitResult, which
 * packs the ticked row into a ReferenceResult and finishes.
 */
package wa.android.common.conponets.ReferenceSelect;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.Actions;
import nc.vo.wa.component.struct.ParamTagVO;
import nc.vo.wa.component.struct.ReqParamsVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.IntegrationLoader;
import wa.android.api.CachedServerConfig;
import wa.android.common.LayoutIds;
import wa.android.common.MenuIds;
import wa.android.common.ResourceIds;
import wa.android.common.ViewIds;
import wa.android.common.activity.ActivityStackLimitActivity;
import wa.android.common.util.LogUtils;
import wa.android.common.view.WAEditText;
import wa.android.common.view.WALoadListView;
import wa.android.dialog.DialogFactory;
import wa.android.dialog.LoadingDialog;

public class ReferenceSelectActivity extends ActivityStackLimitActivity {
	/**
	 * Used only when referType is 0; type 1 lists use the map-based contactAdapter instead.
	 */
	ReferenceAdapter resultAdapter;
	LoadingDialog progressDialog;
	private static final String INTENT_KEY = "reference.paramkey";
	private static final String INTENT_RESULT = "reference.result";
	/**
	 * 0 selects ReferenceItem rows and ReferListCallback, 1 selects map rows, classid parameters
	 * and ClassSearchCallback. onCreate can force 1 after reading the intent.
	 */
	int referType = 0;
	ReferenceSelVO referParam = null;
	private final int INITIAL_START = 1;
	private final int MAX_PAGE_SIZE = 25;
	/**
	 * 1-based first line of the page requested by buildRequest; a new search resets it to 1.
	 */
	int startLine = 1;
	int pageSize = 25;
	private String selectedId = "";
	private String selectedTitle = "";
	private String selectedKey = "";
	private String actionType = "1";
	private String pageSizeText = "25";
	private final int PAGE_SIZE_DEFAULT = 25; 

	/**
	 * Key under which search history is stored: user name, group code, historyTag and actionType
	 * joined, so each user and reference kind keeps separate history.
	 */
	private String historyKeyPrefix;

	WAEditText searchEditText;
	ListView searchHistoryListView;

	ArrayAdapter<String> historyAdapter;

	WALoadListView listView;

	RelativeLayout searchPanel;

	Button searchCancelButton;

	LinearLayout noDataPanel;

	/**
	 * Search-mode flags shared with SearchActionListener: searching blocks re-entering search
	 * mode, and searchActive marks a search as committed.
	 */
	boolean searching;
	boolean searchActive;

	/**
	 * Sent as the condition parameter; starts as the request's condition and is replaced by each
	 * committed search.
	 */
	String keyword;

	
	@Override
	protected void initLoadingDialog() {
		super.initLoadingDialog();
		titleBar.setBackVisible(true);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
			// Request 11 comes from openContactPicker. Result 12 empties the current list and
			// reloads it so a newly added contact can appear.
			switch (requestCode) {
			// 引用联系人页面返回
			case 11:
				 
				if (resultCode == 12){
					 
					if (resultAdapter != null){
						resultAdapter.clearItems();
						resultAdapter.notifyDataSetChanged();
					}
					//重新加载
					loadData();
				}
				break;
			default:
				break;
			}
	}
	
	private void openContactPicker(){
		Intent intent = new Intent();
		intent.setClass(ReferenceSelectActivity.this,  IntegrationLoader.loadExtraActivityClass());
		intent.putExtra("isrefercontact", true);
		startActivityForResult(intent, 11);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The add-contact item is shown only for the getContactReferList action when the request
		// allows adding contacts.
		getMenuInflater().inflate(MenuIds.referselect_menu, menu);

		//支持“引用＋”按钮的显示判断分支
		if (referParam.actionType.trim().equals("getContactReferList")&&referParam.canAddContact){
		  	MenuItem addContractItem = menu.findItem(ViewIds.action_add_contract);
	    	addContractItem.setVisible(true);
	    	MenuItemCompat.setShowAsAction(addContractItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
		}
		
		MenuItem selectItem = menu.findItem(ViewIds.action_select);

    	MenuItemCompat.setShowAsAction(selectItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		int itemId = item.getItemId();
		// prepareToLeave runs before both leaving paths: the select item submits the ticked row,
		// and home finishes with no result set.
		if (itemId == ViewIds.action_select) {
			prepareToLeave();
			submitResult();
		} else if (itemId == ViewIds.action_add_contract) {
			openContactPicker();
		} else if (itemId == android.R.id.home) {
			prepareToLeave();
			finish();
		} else {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	/**
	 * Builds one component instance carrying two actions: the list query with its parameters, then
	 * a hint action that asks the server for search hints.
	 */
	private WAComponentInstancesVO buildRequest(int startline, int count) {

		WAComponentInstancesVO waComponentInstances = new WAComponentInstancesVO();
		ArrayList<WAComponentInstanceVO> waComponentInstance = new ArrayList<WAComponentInstanceVO>();
		WAComponentInstanceVO secondWac = new WAComponentInstanceVO();
		secondWac.setComponentid(referParam.componentId);
	
		Actions firstActions = new Actions();

		ArrayList<Action> actionList = new ArrayList<Action>();
		Action action = new Action();
		action.setActiontype(referParam.actionType);

		ReqParamsVO paramsTags = new ReqParamsVO();
		ArrayList<ParamTagVO> syParam = new ArrayList<ParamTagVO>();
		// Class lists (type 1) identify the list by classid and send no refermark; other lists
		// send referid plus refermark.
		if(referType==1){
			ParamTagVO temTag = new ParamTagVO("classid", referParam.referId);
			syParam.add(temTag);
		}else{
		ParamTagVO temTag = new ParamTagVO("referid", referParam.referId);
		syParam.add(temTag);
		}
		if(referType!=1){
		ParamTagVO markTag = new ParamTagVO("refermark", referParam.referMark);
		syParam.add(markTag);
		}
		
		// Extra parameters are appended in HashMap key order, which is not fixed.
		if (referParam.extraParams!=null&&referParam.extraParams.size()>0){
		HashMap<String,String> paramMap =referParam.extraParams;
		Iterator<String> it = paramMap.keySet().iterator();
			while(it.hasNext()){
				String key = it.next();
				String str = paramMap.get(key);
				ParamTagVO te = new ParamTagVO(key,str);
				syParam.add(te);
			}
		}
		
		// condition, startline and count come last; with startline 1 and count 25 the first page
		// asks for lines starting at 1, 25 lines at most.
		ParamTagVO conditionTag = new ParamTagVO("condition", keyword);
		String startLineStr = String.valueOf(startline);
		String countStr = String.valueOf(count);
		ParamTagVO startLineTag = new ParamTagVO("startline", startLineStr);
		ParamTagVO countTag = new ParamTagVO("count", countStr);
		syParam.add(conditionTag);
		syParam.add(startLineTag);
		syParam.add(countTag);

		paramsTags.setParamlist(syParam);
		action.setParamstags(paramsTags);
		actionList.add(action);
		// 构造个action过去获取搜索条件的提示信息
		if(referType!=1){
		// Non-class lists ask getConditionHint for the list's action type; class lists ask
		// getCRMClassSearchInfo for the class id.
		Action hintAction = new Action();
		hintAction.setActiontype("getConditionHint");
		ReqParamsVO hintParams = new ReqParamsVO();
		ArrayList<ParamTagVO> hintParamList = new ArrayList<ParamTagVO>();
		ParamTagVO hintTag = new ParamTagVO("refactiontype", referParam.actionType);
		hintParamList.add(hintTag);
		hintParams.setParamlist(hintParamList);
		hintAction.setParamstags(hintParams);
		actionList.add(hintAction);
		}else{

			Action hintAction = new Action();
			hintAction.setActiontype("getCRMClassSearchInfo");
			ReqParamsVO hintParams = new ReqParamsVO();
			ArrayList<ParamTagVO> hintParamList = new ArrayList<ParamTagVO>();
			ParamTagVO hintTag = new ParamTagVO("classid", referParam.referId);
			hintParamList.add(hintTag);
			hintParams.setParamlist(hintParamList);
			hintAction.setParamstags(hintParams);
			actionList.add(hintAction);
		}
		

		firstActions.setActions(actionList);
		secondWac.setActions(firstActions);
		waComponentInstance.add(secondWac);
		waComponentInstances.setWaci(waComponentInstance);
		return waComponentInstances;

	}

	/** 裁剪标题 **/
	String trimTitle(String title) {
		// Drops everything up to and including the first "关联" or "引用", then prefixes "选择" if
		// absent. Example: "引用客户" becomes "客户", then "选择客户". Any title containing "存货" becomes
		// "选择产品"; null becomes an empty title.
		if (title != null) {
			if (title.contains("存货")) {
				title = "选择产品";
			}

			if (title.contains("关联")) {
				int indexOf = title.indexOf("关联");
				title = title.substring(indexOf + 2);
			}
			if (title.contains("引用")) {
				int indexOf = title.indexOf("引用");
				title = title.substring(indexOf + 2);
			}
			if (!title.contains("选择")) {
				title = "选择" + title;
			}
		} else {
			title = "";
		}
		return title;
	}

     
	/**
	 * Row maps for the type 1 list, shared by reference with contactAdapter through setItems in
	 * onCreate.
	 */
	ArrayList<Map<String,String>> dataList = null;
    
    ReferenceAdapter2 contactAdapter = null;
	
	/**
	 * Shows the no-data panel only when dataList is empty.
	 */
	final void onDataLoaded() {
		listView.onLoadComplete();
		contactAdapter.notifyDataSetChanged();
			noDataPanel.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
	}

	private void updateSearchPanel() {
		if (referParam.searchable)
			searchPanel.setVisibility(View.VISIBLE);
		else
			searchPanel.setVisibility(View.GONE);
	}
	  
	boolean showNoDataPanel = true;
	
	/**
	 * Type 1 requests go through ClassSearchCallback with no cache flag; other types pass
	 * referParam.useCache to ReferListCallback.
	 */
	final void loadData() {
		progressDialog.show();
	    boolean cache = referParam.useCache;
	    if(referType==1){
	    	sendRequest(CachedServerConfig.getServerAddress(ReferenceSelectActivity.this) + CachedServerConfig.servicePath,
	 	    		buildRequest(startLine, pageSize), 
	 	    		new ClassSearchCallback(this));
		}else{
		    sendRequest(CachedServerConfig.getServerAddress(ReferenceSelectActivity.this) + CachedServerConfig.servicePath,
		    		buildRequest(startLine, pageSize), cache, 
		    		new ReferListCallback(this));
	    }
	    
	}
 
	 
	/**
	 * Redraws whichever adapter referType uses and ends the list's loading state. While
	 * showNoDataPanel is true it shows the no-data panel whatever the row count.
	 */
	final void refreshAdapter() {
		if (referType == 0)
			resultAdapter.notifyDataSetChanged();
		else if (referType == 1)
			contactAdapter.notifyDataSetChanged();
 
		listView.onLoadComplete();
		if (showNoDataPanel)
			noDataPanel.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
 
		setContentView(LayoutIds.activity_referenceselect);
		
		progressDialog = DialogFactory.create(this);
		progressDialog.setMessage(getResources().getString(
				ResourceIds.progressDlgMsg));
		progressDialog.setCancelable(false);
		
		// The session user and group start the history key; historyTag and actionType are appended
		// after the intent is read.
		historyKeyPrefix = getSessionValue("USER_NAME")
				+ getSessionValue("GROUP_CODE");
		try {
			// If reading the extras throws, an empty ReferenceSelVO replaces the request and
			// referType stays 0.
			referParam = getIntent().getParcelableExtra(INTENT_KEY);
			referType = getIntent().getIntExtra("reference.type", 0);
			Log.e("referType", referType + "");
		} catch (Exception ex) {
			LogUtils.info(ReferenceSelectActivity.class, ex.getStackTrace()
					.toString()); 
			referParam = new ReferenceSelVO();
		}
			// contactAdapter must exist before initViews, which attaches it to the list for any
			// non-zero referType.
			dataList = new ArrayList<Map<String,String>>();
			contactAdapter = new ReferenceAdapter2(ReferenceSelectActivity.this);
			contactAdapter.setItems(dataList);
		historyKeyPrefix += referParam.historyTag
				+ referParam.actionType;
		keyword = referParam.condition;
		
		//如果参数是CRMOBJECT类型的，改参照类型
		if(referParam!=null&&referParam.componentId.equals("WACRMOBJECT")){
 			// Overrides the intent's type before initViews, so the WACRMOBJECT component always
 			// gets the map adapter and the class request.
 			this.referType = 1;
		}

		initViews();
		
		updateSearchPanel();

		
		if (referParam != null) {

			// An empty componentId means a fixed local list of three options (values "6", "7",
			// "8") with no server call, a hidden name column and no no-data panel.
			if (referParam.componentId.equals("")) {
				showNoDataPanel=false;

				ReferenceItem refItem = new ReferenceItem();
				refItem.value = "6";
				refItem.text = "男";
				resultAdapter.addItem(refItem);
				refItem = new ReferenceItem();
				refItem.value = "7";
				refItem.text = "女";
				resultAdapter.addItem(refItem);
				refItem = new ReferenceItem();
				refItem.value = "8";
				refItem.text = "不详";
				resultAdapter.addItem(refItem);
				resultAdapter.setHideName(true);
				refreshAdapter();
			} else {
		   loadData();
			}
	   }

		initHistoryList();
  	}
  
  
	@Override
	protected void onDestroy() {
        prepareToLeave();
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/** 显示或隐藏结果列表 **/
	void setListVisible(boolean visible) {
		listView.setVisibility(visible? View.VISIBLE : View.GONE);
	}

	private void initViews() {
		String title = trimTitle(referParam.title);
		titleBar.setTitle(title);

		searchPanel = (RelativeLayout) findViewById(ViewIds.referMain_search_panel);

		searchCancelButton = (Button) findViewById(ViewIds.referMain_searchCancelBtn);
		searchEditText = (WAEditText) findViewById(ViewIds.referMain_searchEditText);
		searchEditText.setActionListener(new SearchActionListener(this));
		searchHistoryListView = (ListView) findViewById(ViewIds.referSearchListView);
		searchEditText.clearFocus();
		searchCancelButton.setOnClickListener(new ClearSearchListener(
				this));

		
		// 初始化listView
		listView = (WALoadListView) this
				.findViewById(ViewIds.ReferenceSelect_loadlistview);
		
		// The local list has no paging, so loading is turned off; otherwise ListLoadListener
		// handles the list's refresh.
		if (referParam==null||referParam.componentId.equals("")){
			listView.setSupportLoadStyle(false);
		}else{
			listView.setOnRefreshListener(new ListLoadListener(this));
		}
		if (referType == 0) {
			resultAdapter = new ReferenceAdapter(this);
			listView.setAdapter(resultAdapter);
		} else {
			listView.setAdapter(contactAdapter);
		}
		listView.setOnItemClickListener(new ReferenceItemClickListener(
				this));
	  
		noDataPanel = (LinearLayout) findViewById(ViewIds.ReferenceSelect_nodataPanel);

	}

	/** 得到搜索建议历史数据 **/
	final void loadSearchHistory() {
		// Slots are read from the newest entry onward, wrapping modulo 5, up to five entries,
		// stopping at the first empty slot. Example: A, B, C saved into slots 0, 4, 3 with pointer
		// 3 load as C, B, A.
		historyAdapter.clear();
		historyAdapter.notifyDataSetChanged();
		String offsetString = readPreference("SEARCH_HISTORY",
				historyKeyPrefix);
		// An empty pointer value means no history, so only the "全部" entry is added.
		if (!offsetString.equals("")) {
			int offset = Integer.parseInt(readPreference(
					"SEARCH_HISTORY", historyKeyPrefix));
			for (int i = 0; i < 5; ++i) {
				String suggestion = readPreference("SEARCH_HISTORY",
						historyKeyPrefix + offset);
				if (suggestion == null || suggestion.equals("")) {
					break;
				}
				historyAdapter.add(suggestion);
				offset = (offset + 1) % 5;

			}
		}

		// "全部" is always the last suggestion, after any history.
		historyAdapter.add("全部");
		historyAdapter.notifyDataSetChanged();

	}

	/** 保存搜索历史：5条循环存放，前缀键记录最新一条的位置 **/
	final void saveSearchHistory(String searchText) {
		// The first save goes to slot 0, and the pointer key stores 0 as the newest slot.
		if (readPreference("SEARCH_HISTORY", historyKeyPrefix).equals("")) {
			writePreference("SEARCH_HISTORY", historyKeyPrefix + "0", searchText);
			writePreference("SEARCH_HISTORY", historyKeyPrefix, "0");
		} else {
			int offset = Integer.parseInt(readPreference("SEARCH_HISTORY", historyKeyPrefix));
			// Repeating the newest search saves nothing; only the newest entry is compared, so
			// older duplicates can remain.
			if (!readPreference("SEARCH_HISTORY", historyKeyPrefix + offset).equals(searchText)) {
				int index = offset;
				// Walks downward from the newest slot, modulo 5, and writes into the first empty
				// slot it finds. Starting from slot 0 this fills slots 4, 3, 2, 1 in turn.
				for (int i = 0; i < 5; ++i) {
					if (readPreference("SEARCH_HISTORY", historyKeyPrefix + index).equals("")) {
						writePreference("SEARCH_HISTORY", historyKeyPrefix + index, searchText);
						writePreference("SEARCH_HISTORY", historyKeyPrefix, String.valueOf(index));
						break;
					}
					index = (index + 4) % 5;
				}
				// 没有空位时覆盖最新一条之前的位置
				if (index == offset) {
					// With all five slots full, the loop ends back at offset, and the slot below
					// it, which holds the oldest entry, is overwritten. Example: pointer 1
					// overwrites slot 0 and moves the pointer to 0.
					writePreference("SEARCH_HISTORY", historyKeyPrefix + (index + 4) % 5, searchText);
					writePreference("SEARCH_HISTORY", historyKeyPrefix, String.valueOf((index + 4) % 5));
				}
			}
		}
	}

	private void initHistoryList() {
		historyAdapter = new ArrayAdapter<String>(this,
				LayoutIds.layout_searchhistorylist);
		searchHistoryListView.setAdapter(historyAdapter);

		searchHistoryListView
				.setOnItemClickListener(new SuggestionClickListener(this));
	}

	/** 提交结果给主界面 **/
	private void submitResult() {
		// Reuses the launching intent as the result intent, so its original extras go back along
		// with the result.
		Intent it = getIntent();
		ReferenceResult result = new ReferenceResult();
		if (referType == 0) {
		for (int i = 0; i < resultAdapter.getCount(); ++i) {
			ReferenceItem item = (ReferenceItem) resultAdapter.getItem(i);
			// Takes the first ticked row. When none is ticked, selectedId and selectedTitle keep
			// their earlier values, which start as empty strings.
			if (item.selected == true) {
				selectedId = item.value;
				selectedTitle = item.text;
				result.referInfo = item.referInfo;
				break;
			}
		 }
		}else if (referType == 1) {
			for (int i = 0; i < contactAdapter.getCount(); ++i) {
				Map<String, String> item = (Map<String, String>) contactAdapter.getItem(i);
				
				String isChecked = item.get("ischeck");
			// Type 1 rows mark the tick with "1" in the ischeck entry and carry id and title
			// entries.
			if(isChecked.equalsIgnoreCase("1")){
				selectedId = item.get("id");
				selectedTitle = item.get("title");
				break;
			}
		}
		}
	 	// With the fixed local list and no tick, the third option (index 2) is submitted.
	 	if (referParam.componentId.equals("")
				&& (selectedId == null || selectedId.equals(""))) {
			ReferenceItem referenceItem = (ReferenceItem) resultAdapter
					.getItem(2);
			selectedId = referenceItem.value;
			selectedTitle = referenceItem.text;
		}
        // hasResult is set even when no row was picked; section and row echo the request so the
        // caller knows which field to fill.
        result.hasResult = true;
        result.selectedId = selectedId;
        result.selectedName = selectedTitle;
        result.section = referParam.section;
        result.row = referParam.row;
        
		it.putExtra(INTENT_RESULT, result);
		// The caller receives the ReferenceResult under reference.result with result code 34.
		setResult(34, it);
		finish();
	}
}
