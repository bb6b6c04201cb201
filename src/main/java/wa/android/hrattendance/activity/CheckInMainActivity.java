/*
 * Lists the user's check-in records from a remote service, grouped and paged 25 rows at a time,
 * with a status filter, a free-text search and a five-entry search history kept in preferences.
 * loadCheckIns sends one request holding two component actions: the list query and a request for
 * the search-box hint. Separate listener and callback classes turn the response into groups
 * through extractGroups and applySearchHint. The session permission "checkinedit" sets editMode.
 * editMode chooses the options menu and whether list items take a long-click. The fields
 * statusFilter, startLine and searchCondition hold the query state that each reload sends.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import nc.vo.wa.component.struct.Actions;
import nc.vo.wa.component.struct.ParamTagVO;
import nc.vo.wa.component.struct.ReqParamsVO;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.ServiceCodeRes;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.api.PermissionManager;
import wa.android.dialog.LoadingDialog;
import wa.android.common.activity.BaseActivity;
import wa.android.common.activity.RequestCallback;
import wa.android.common.view.WAEXLoadListView;
import wa.android.common.view.WAEditText;
import wa.android.hrattendance.adapter.LeaveAdapter;
import wa.android.hrattendance.model.RecordTable;
import wa.android.hrattendance.ui.MenuNavigator;

public class CheckInMainActivity extends BaseActivity
{
  /**
   * Concatenation of the session values USER_NAME and GROUP_CODE; it prefixes every search-history
   * preference key, so each user and group keeps a separate history.
   */
  private String userPrefix;
  LeaveAdapter dataAdapter;
  WAEXLoadListView checkInListView;
  private View noDataPanel;
  android.support.v7.widget.PopupMenu popupMenu;
  LoadingDialog dataLoader;
  boolean searching;
  WAEditText searchEditText;
  Button cancelButton;
  ArrayAdapter<String> searchHistoryAdapter;
  String searchCondition = "";

  ListView searchListView;
  private boolean editMode = false;
  Button showTypeButton;
  List<ListGroup> groups;
  List<String> filterTypes;
  String statusFilter;
  int startLine = 1;
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
	// Permissions are read before super.onCreate so editMode is already set while the base
	// activity builds the screen.
	PermissionManager pm = PermissionManager.loadPermissions(this, null);
	editMode = pm.isRemotePermitted("checkinedit");
	super.onCreate(savedInstanceState);
    setContentView(galnovex.u8.ma.hrattendance.R.layout.activity_leave_main);
    userPrefix = getSessionValue("USER_NAME") + getSessionValue("GROUP_CODE");
    initViews();
    setFilter("",1);
  }

  /**
   * Sums item counts across all groups, e.g. groups of 3 and 2 items give 5; an empty list gives
   * 0.
   */
  int countItems(List<ListGroup> lstGroups){
	  int counts=0;
	  for(ListGroup group:lstGroups){
		  counts=counts+group.getItems().size();
	  }
	  return counts;
  }
  
  /**
   * Its result is a side effect: every SearchConditionVO in a successful hint result sets the
   * search box hint, so the last one wins. It returns null in every case, and it stops after the
   * first hint component it meets.
   */
  List<RecordTable> applySearchHint(WAComponentInstancesVO response)
  {
    for (WAComponentInstanceVO wa : response.getWaci()) {
      if (!"WAASARCHIVEREF".equals(wa.getComponentid())) {
        continue;
      }
      for (Action action : wa.getActions().getActions())
      {
        if (action == null || !ServiceActions.conditionHintMethod.equalsIgnoreCase(action.getActiontype())) {
          continue;
        }

        ResResultVO resTags = action.getResresulttags();

        if (resTags == null) {
          continue;
        }

        // Flag 0 is the only case read here; any other flag leaves the hint unchanged.
        switch (resTags.getFlag())
        {
        case 0:
          for (ServiceCodeRes result : resTags.getServcieCodesRes().getScres()) {
            for (Object rec : result.getResdata().getList()) {
              if ((rec == null) || (!(rec instanceof SearchConditionVO)))
                continue;
              searchEditText.setHint(((SearchConditionVO)rec).getConditiondesc());
            }
          }
          continue;
        case 1:
        case 2:
        default:
          continue;
        }
      }
      return null;
    }
    return null;
  }

  void loadCheckIns(RequestCallback callback)
  {
    WAComponentInstancesVO request = new WAComponentInstancesVO();
    ArrayList wal = new ArrayList();
    WAComponentInstanceVO wa = new WAComponentInstanceVO();
    wa.setComponentid("WAHRATTENDANCE");
    Actions actions = new Actions();
    ArrayList acts = new ArrayList();
    Action action = new Action();
    action.setActiontype(ServiceActions.checkInListMethod);
    ReqParamsVO paramsVO = new ReqParamsVO();
    ArrayList params = new ArrayList();
    params.add(new ParamTagVO("personid", getSessionValue("PERSON_ID")));
    params.add(new ParamTagVO("status", statusFilter));
    params.add(new ParamTagVO("condition", searchCondition));
    // The row number is sent as text, e.g. startLine 26 becomes "26"; together with count 25 this
    // asks for the second page.
    params.add(new ParamTagVO("startline", new StringBuilder(String.valueOf(this.startLine)).toString()));
    params.add(new ParamTagVO("count", "25"));
    paramsVO.setParamlist(params);
    action.setParamstags(paramsVO);
    acts.add(action);
    actions.setActions(acts);
    wa.setActions(actions);
    wal.add(wa);
    request.setWaci(wal);

    // A second component goes in the same request and asks for the search hint tied to the list
    // action, so one round trip returns both the rows and the hint.
    WAComponentInstanceVO hintComponent = new WAComponentInstanceVO();
    hintComponent.setComponentid("WAASARCHIVEREF");
    Actions hintActions = new Actions();
    ArrayList hintActionList = new ArrayList();
    Action hintAction = new Action();
    hintAction.setActiontype(ServiceActions.conditionHintMethod);
    ReqParamsVO hintParams = new ReqParamsVO();
    ArrayList hintParamList = new ArrayList();
    hintParamList.add(new ParamTagVO("refactiontype", ServiceActions.checkInListMethod));
    hintParams.setParamlist(hintParamList);
    hintAction.setParamstags(hintParams);
    hintActionList.add(hintAction);
    hintActions.setActions(hintActionList);
    hintComponent.setActions(hintActions);
    wal.add(hintComponent);
   
    sendRequest(new StringBuilder(String.valueOf(CachedServerConfig.getServerAddress(this))).append(CachedServerConfig.servicePath).toString(), request, callback);
  }

  /**
   * Returns the groups from the first list action under the attendance component when its flag is
   * 0. It returns null when that component or action is missing or the flag is not 0.
   */
  List<ListGroup> extractGroups(WAComponentInstancesVO request){
	  List<ListGroup> lg = null;
	  for (WAComponentInstanceVO wa : request.getWaci()) {
	      if (!"WAHRATTENDANCE".equals(wa.getComponentid())) {
	        continue;
	      }
	      for (Action action : wa.getActions().getActions())
	      {
	        if (!ServiceActions.checkInListMethod.equals(action.getActiontype())) {
	          continue;
	        }
	        ResResultVO resTags = action.getResresulttags();
	        switch (resTags.getFlag())
	        {
	        case 0:
	          CommonList commonList = (CommonList)resTags.getResultObject();
	          lg = commonList.getGroups();
	          break;
	        case 1:
	        case 2:
	        default:
	          return lg;
	        }
	        return lg;
	      }
	    }
	  return lg;
  }
  
  // The history is a ring of five slots; the counter key holds the slot of the newest entry.
  void saveSearchHistory(String condition)
  {
    // Keys are userPrefix plus toString(); toString drops the hash suffix, so the keys stay the
    // same for every instance of this activity.
    String prefs = readPreference("SEARCH_HISTORY", userPrefix + toString());
    if (prefs.equals(""))
    {
      writePreference("SEARCH_HISTORY", userPrefix + toString() + "0", condition);
      writePreference("SEARCH_HISTORY", userPrefix + toString(), "0");
    }
    else
    {
      int nextSequence = Integer.parseInt(readPreference("SEARCH_HISTORY", userPrefix + toString()));
      // Repeating the newest entry is skipped, so pressing search twice with the same text stores
      // it once.
      if (!readPreference("SEARCH_HISTORY", userPrefix + toString() + nextSequence).equals(condition))
      {
        int iNewCode = nextSequence;
        int index = 0;
        // New entries go one slot backwards from the newest, into the first empty slot, e.g.
        // starting at 0 the writes land in 4, then 3, 2 and 1.
        while (index < 5)
        {
          if (readPreference("SEARCH_HISTORY", userPrefix + toString() + iNewCode).equals(""))
          {
            writePreference("SEARCH_HISTORY", userPrefix + toString() + iNewCode, condition);
            writePreference("SEARCH_HISTORY", userPrefix + toString(), iNewCode + "");
            break;
          }
          iNewCode = (iNewCode + 4) % 5;

          index++;
        }
        // All five slots are full: after five backward steps iNewCode is back at the start, so the
        // slot just before the newest, which holds the oldest entry, is overwritten. With the
        // newest in slot 1, slot 0 is replaced and the counter becomes 0.
        if (iNewCode == nextSequence)
        {
          writePreference("SEARCH_HISTORY", userPrefix + toString() + ((iNewCode + 4) % 5), condition);
          writePreference("SEARCH_HISTORY", userPrefix + toString(), ((iNewCode + 4) % 5) + "");
        }
      }
    }
  }

  @Override
  protected boolean hasMessageBadge()
  {
    return true;
  }

  @Override
  protected View getBadgeTargetView()
  {
    return findViewById(galnovex.u8.ma.hrattendance.R.id.action_menulist);
  }
  
  private void initViews()
  {
	  
    // The loading dialog is created once and reused; refreshData and loadVoucher show it again
    // before each request.
    dataLoader = showLoading(null, null, false);
    checkInListView = ((WAEXLoadListView)findViewById(galnovex.u8.ma.hrattendance.R.id.leaveMain_leaveListExListView));
    noDataPanel = findViewById(galnovex.u8.ma.hrattendance.R.id.taskMain_nodataPanel);
    showTypeButton = (Button)findViewById(galnovex.u8.ma.hrattendance.R.id.btnShowType);
    filterTypes = new ArrayList<String>();
    filterTypes.add("全部");
    filterTypes.add("保存");
    filterTypes.add("审核中");
    filterTypes.add("审核未通过");
    filterTypes.add("审核通过");

    showTypeButton.setOnClickListener(new FilterMenuClickListener(this));
    searchEditText = ((WAEditText)findViewById(galnovex.u8.ma.hrattendance.R.id.leaveMain_searchEditText));
    searchListView = ((ListView)findViewById(galnovex.u8.ma.hrattendance.R.id.searchListView));
    cancelButton = ((Button)findViewById(galnovex.u8.ma.hrattendance.R.id.search_cancelbtn_order));
    searchListView = ((ListView)findViewById(galnovex.u8.ma.hrattendance.R.id.searchListView));
   
    searchEditText.setActionListener(new SearchModeListener(this));
   
    searchHistoryAdapter = new ArrayAdapter(this, galnovex.u8.ma.hrattendance.R.layout.layout_searchhistorylist);
    searchListView.setAdapter(searchHistoryAdapter);
    searchListView.setOnItemClickListener(new FilterItemClickListener(this));
    cancelButton.setOnClickListener(new DismissClickListener(this));
    checkInListView.setOnRefreshListener(new PagingListener(this));
    checkInListView.setOnGroupClickListener(new CheckInGroupClickListener(this));
    checkInListView.setOnChildClickListener(new CheckInChildClickListener(this));
    // The long-click listener is fixed here from editMode as it stands during onCreate.
    if(editMode){
    	checkInListView.setOnItemLongClickListener(new CheckInItemLongClickListener(this));
    }else{
    	checkInListView.setOnItemLongClickListener(null);
    }
  }

  private void refreshData()
  {
	dataLoader.show();
    loadCheckIns(new LoadListCallback(this));
  }

  final void showListExpanded(){
	  this.noDataPanel.setVisibility(View.GONE);
	  this.checkInListView.setVisibility(View.VISIBLE);
	  // groups must already be set by the load callback; every group is expanded so all records
	  // show without tapping.
	  for(int i=0;i<groups.size();i++){
		  this.checkInListView.expandGroup(i);
		}
  }
  
  final void showNoData() {
    noDataPanel.setVisibility(View.VISIBLE);
    checkInListView.setVisibility(View.GONE);
  }
  /**
   * Clears both the visible text and the stored condition, so the next load is unfiltered.
   */
  final void resetSearch(){
	searchEditText.setText("");
	searchCondition = "";
	searching = false;

	searchListView.setVisibility(View.GONE);
  }
  final void exitSearchMode(){
	    // Puts the last applied condition back into the box, dropping any text typed but not
	    // searched.
	    searchEditText.setText(searchCondition);
	    searching=false;
	    searchListView.setVisibility(View.GONE);
	    cancelButton.setVisibility(View.GONE);
	    checkInListView.setVisibility(View.VISIBLE);
	    showTypeButton.setVisibility(View.VISIBLE);

	    searchEditText.resetSearchState();
  }
  
  /**
   * Reads from the newest slot forwards, which walks from newer to older because writes go
   * backwards. With the counter at 3 after writes to 0, 4 and 3, it lists 3, 4, 0 and stops at the
   * empty slot 1. The fixed entry "全部" is always appended last.
   */
  final void loadSearchHistory(){
	    searchHistoryAdapter.clear();
	    searchHistoryAdapter.notifyDataSetChanged();
	    int nextSequence;
	    String prefs;
	    String temp;
	    Log.i("++++++++++++", "---------" + readPreference("SEARCH_HISTORY", userPrefix + toString()));
	      if (!readPreference("SEARCH_HISTORY", userPrefix + toString()).equals(""))
	      {
	        nextSequence = Integer.parseInt(readPreference("SEARCH_HISTORY", userPrefix + toString()));
	        for (int index = 0; index < 5; index++)
	        {
	          prefs = readPreference("SEARCH_HISTORY", userPrefix + toString() + nextSequence);
	          temp = prefs;
	          if (temp == null || temp.equals("")) {
	            break;
	          }
	          searchHistoryAdapter.add(temp);
	          nextSequence = (nextSequence + 1) % 5;
	        }
	      }
	      searchHistoryAdapter.add("全部");
	      searchHistoryAdapter.notifyDataSetChanged();
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Back while searching only leaves search mode; returning false without calling super keeps
    // the activity from closing.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && (searching)) {
      ((Button)findViewById(galnovex.u8.ma.hrattendance.R.id.search_cancelbtn_order)).setVisibility(View.GONE);
      exitSearchMode();
      return false;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    boolean created;
    try {
      // Edit permission selects the menu that carries the add item.
      if(editMode)
    	getMenuInflater().inflate(galnovex.u8.ma.hrattendance.R.menu.leave_trvael_menu, menu);
      else
    	getMenuInflater().inflate(galnovex.u8.ma.hrattendance.R.menu.main_menu, menu);
      created = super.onCreateOptionsMenu(menu);
    }
    catch (Exception e)
    {
      // If inflation throws, the base menu is still created, so the screen keeps a working options
      // menu.
      created = super.onCreateOptionsMenu(menu);
    }
    finally
    {
      if (findViewById(galnovex.u8.ma.hrattendance.R.id.action_menulist) != null) {
      }
    }
    return created;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item.getItemId() == galnovex.u8.ma.hrattendance.R.id.leave_travel_add) {
      Intent addIntent = new Intent(this, CheckDetailActivity.class);
      // Request code 2; no result is read in onActivityResult, and the list reloads in onResume
      // when this activity returns.
      startActivityForResult(addIntent, 2);
    } else if (item.getItemId() == galnovex.u8.ma.hrattendance.R.id.action_menulist) {
      if (MenuNavigator.handleMenuItem(this, item)){
    	  return true;
      }
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
  }
  
  @Override
  protected void onResume(){
	  super.onResume();
	  PermissionManager pm = PermissionManager.loadPermissions(this, null);
	  editMode = pm.isRemotePermitted("checkinedit");
	  // Reloads on every return to the screen, using the current filter, start line and search
	  // condition.
	  refreshData();
  }
  
  @Override
  public String toString()
  {
    // Strips the "@hash" part of Object.toString, leaving the class name as a stable key for
    // preference entries.
    return super.toString().split("@")[0];
  }

  public ListItem getItem(int groupPosition, int childPosition){
	  // Throws IndexOutOfBoundsException for positions outside the current groups or items.
	  return groups.get(groupPosition).getItems().get(childPosition);
  }
  
  /**
   * Only records the status and first row; the caller must trigger a load for them to take effect.
   */
  public void setFilter(String filter,int startline){
	statusFilter = filter;
    this.startLine = startline;
  }
  
  /**
   * Shows the loader and sends the delete check-in action for the given id to the same service
   * address as the list; the callback handles the reply.
   */
  public void loadVoucher(String id,RequestCallback callback){
	    dataLoader.show();
	    WAComponentInstancesVO request = new WAComponentInstancesVO();
	    ArrayList wal = new ArrayList();
	    WAComponentInstanceVO wa = new WAComponentInstanceVO();
	    wa.setComponentid("WAHRATTENDANCE");
	    Actions actions = new Actions();
	    ArrayList acts = new ArrayList();
	    Action action = new Action();
	    action.setActiontype(ServiceActions.deleteCheckInMethod);
	    ReqParamsVO paramsVO = new ReqParamsVO();
	    ArrayList params = new ArrayList();
	    params.add(new ParamTagVO("VoucherId", id));
	    paramsVO.setParamlist(params);
	    action.setParamstags(paramsVO);
	    acts.add(action);
	    actions.setActions(acts);
	    wa.setActions(actions);
	    wal.add(wa);
	    request.setWaci(wal);
	    sendRequest(new StringBuilder(String.valueOf(CachedServerConfig.getServerAddress(this))).append(CachedServerConfig.servicePath).toString(), request, callback);
  }
  
  @Override
  protected void initTitleBar() {
		super.initTitleBar();
		// The back button is hidden on this screen.
		titleBar.setBackVisible(false);
		titleBar.setTitle("我的签卡");
	}
  
}
