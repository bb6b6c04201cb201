/*
 * Screen that lists the current person's leave requests in groups and lets the user filter them by
 * status, search them by keyword and pick from a short search history. Each time the activity
 * resumes, refreshList shows the loading dialog and sends one request that asks for a page of the
 * list and for a search hint. extractGroups and loadSearchHint read those two parts back out of a
 * response. The filter, keyword and start line are fields shared between the request builder and
 * the LeaveMain listener objects that receive this activity in initViews. Search history lives in
 * preferences under a key made from the user, the group and this class's stripped name.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Iterator;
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
import wa.android.hrattendance.adapter.LeaveAdapter;
import wa.android.hrattendance.model.RecordTable;
import wa.android.hrattendance.ui.MenuNavigator;
import galnovex.u8.ma.hrattendance.R;

public class LeaveMainActivity extends BaseActivity
{

    /**
     * Created once in initViews and shown before each request in refreshList and requestVoucher.
     */
    LoadingDialog requestHelper;
    WAEXLoadListView leaveListView;

    private View noDataPanel;
    LeaveAdapter leaveAdapter;

    WAEditText searchEditText;
    ListView searchListView;
    Button cancelButton;

    /**
     * Cleared by resetSearch and exitSearchMode; while it is true, the back key leaves search mode
     * instead of going to the base handling.
     */
    boolean searching;
    /**
     * Sent as the "condition" parameter; an empty string means no keyword.
     */
    String searchKeyword = "";
    /**
     * Sent as the "status" parameter; it stays null until onCreate calls setFilter("", 1).
     */
    String statusFilter;
    /**
     * Sent as the "startline" parameter, counted from 1; it goes with the fixed page size of 25.
     */
    int startLine = 1;
    /**
     * User name plus group code, set in onCreate; it prefixes every search-history preference key,
     * so each user and group keeps its own history.
     */
    private String userGroupKey;

    /**
     * Read by showResults and getChildItem, so it must hold the loaded groups before either runs.
     */
    List<ListGroup> groups;
    Button showTypeButton;
    /**
     * Status labels in menu order: all, saved, under review, review rejected and approved.
     */
    List<String> statusOptions;
    PopupMenu groupRecycler;
    /**
     * Backs searchListView with saved searches, followed by a final "全部" (all) entry.
     */
    ArrayAdapter<String> historyAdapter;

    /**
     * Adds up the item counts of all groups; for example, groups of 3 and 2 items give 5, and an
     * empty list gives 0.
     */
    int countItems(List<ListGroup> groupList)
    {
        Iterator groupIterator = groupList.iterator();
        int i = 0;
        while (groupIterator.hasNext())
            i += ((ListGroup) groupIterator.next()).getItems().size();
        return i;
    }

    // Sets the search field hint from the first archive reference component of the response
    List<RecordTable> loadSearchHint(WAComponentInstancesVO result)
    {
        Log.i("++++++hint++++++","++++++hint++++++++");
        Iterator<WAComponentInstanceVO> componentIterator = result.getWaci()
                .iterator();
        while (componentIterator.hasNext())
        {
            WAComponentInstanceVO citem = componentIterator.next();
            // Components other than the archive reference are skipped, so the leave-list component
            // never affects the hint.
            if (!"WAASARCHIVEREF".equals(citem.getComponentid()))
                continue;
            Iterator<Action> actionIterator = citem.getActions()
                    .getActions().iterator();
            while (actionIterator.hasNext())
            {
                Action action = actionIterator.next();
                // Only the condition-hint action counts, and its type is matched without regard to
                // case; null actions are skipped.
                if ((action == null)
                        || (!ServiceActions.conditionHintMethod
                        .equalsIgnoreCase(action.getActiontype())))
                    continue;
                ResResultVO resData = action
                        .getResresulttags();
                if (resData == null)
                    continue;
                // Only flag 0 is read; any other flag leaves the current hint as it was.
                switch (resData.getFlag())
                {
                    case 0:
                        Iterator<ServiceCodeRes> resultIterator = resData
                                .getServcieCodesRes().getScres()
                                .iterator();
                        while (resultIterator.hasNext())
                        {
                            ServiceCodeRes scr = resultIterator
                                    .next();
                            for (Object o : scr.getResdata()
                                    .getList())
                            {
                                // Each SearchConditionVO found overwrites the hint, so the last
                                // one in the result list is the one shown.
                                if ((o == null)
                                        || (!(o instanceof SearchConditionVO)))
                                    continue;
                                searchEditText
                                        .setHint(((SearchConditionVO) o)
                                                .getConditiondesc());
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            // Stops after the first archive reference component, whether or not it set a hint.
            break;
        }

        // Always returns null; the hint is set as a side effect on searchEditText.
        return null;
    }

    /**
     * Builds one request with two components: the leave-list action with the person id, status,
     * keyword, start line and page size, and an archive-reference hint action tied to the
     * leave-list action type. A single response can therefore carry both the list and the search
     * hint.
     */
    void requestVoucherList(RequestCallback callback) {
            WAComponentInstancesVO wacis = new WAComponentInstancesVO();
            ArrayList<WAComponentInstanceVO> waciList = new ArrayList<WAComponentInstanceVO>();
            WAComponentInstanceVO waci = new WAComponentInstanceVO();
            waci.setComponentid("WAHRATTENDANCE");
            Actions actions = new Actions();
            ArrayList<Action> actionList = new ArrayList<Action>();
            Action action = new Action();
            action.setActiontype(ServiceActions.ACTION_LEAVE_LIST);
            ReqParamsVO reqParams = new ReqParamsVO();
            ArrayList<ParamTagVO> paramTag = new ArrayList<ParamTagVO>();
            paramTag.add(new ParamTagVO("personid", getSessionValue(
                    "PERSON_ID")));
            paramTag.add(new ParamTagVO("status",
                        this.statusFilter));
            paramTag.add(new ParamTagVO("condition",
                    this.searchKeyword));
            Log.i("++++++currentStatus++++++",this.statusFilter+"+++++++++");
            Log.i("++++++search++++++",this.searchKeyword+"+++++++++");
            Log.i("++++++currentStartLine++++++",this.startLine+"+++++++++");
            paramTag.add(new ParamTagVO("startline",
                    this.startLine + ""));
            // Fixed page size of 25 rows per request.
            paramTag.add(new ParamTagVO("count", "25"));
            reqParams.setParamlist(paramTag);
            action.setParamstags(reqParams);
            actionList.add(action);
            actions.setActions(actionList);
            waci.setActions(actions);
            waciList.add(waci);
            WAComponentInstanceVO hintComponent = new WAComponentInstanceVO();
            hintComponent.setComponentid("WAASARCHIVEREF");
            Actions hintActions = new Actions();
            ArrayList<Action> hintActionList = new ArrayList<Action>();
            Action hintAction = new Action();
            hintAction.setActiontype(ServiceActions.conditionHintMethod);
            ReqParamsVO hintParams = new ReqParamsVO();
            ArrayList<ParamTagVO> hintParamTags = new ArrayList<ParamTagVO>();
            hintParamTags.add(new ParamTagVO("refactiontype",
                    ServiceActions.ACTION_LEAVE_LIST));
            hintParams.setParamlist(hintParamTags);
            hintAction.setParamstags(hintParams);
            hintActionList.add(hintAction);
            hintActions.setActions(hintActionList);
            hintComponent.setActions(hintActions);
            waciList.add(hintComponent);
            wacis.setWaci(waciList);
            // Posts to the cached server address plus the service path; the callback receives the
            // response.
            sendRequest(
                    CachedServerConfig.getServerAddress(this)
                            + CachedServerConfig.servicePath, wacis,
                    callback);
            return;
    }

    /**
     * Returns the groups from the first leave-list action in the first WAHRATTENDANCE component;
     * it returns null when no such action exists or when its flag is not 0.
     */
    List<ListGroup> extractGroups(WAComponentInstancesVO result)
    {
        List listGroups = null;
        Iterator<WAComponentInstanceVO> componentIterator = result.getWaci()
                .iterator();
        while (componentIterator.hasNext())
        {
            WAComponentInstanceVO waci = componentIterator.next();
            if (!"WAHRATTENDANCE".equals(waci.getComponentid())) {
                continue;
            }
            Iterator<Action> actionIterator = waci.getActions()
                    .getActions().iterator();
            while (actionIterator.hasNext())
            {
                Action action = actionIterator.next();
                if (!ServiceActions.ACTION_LEAVE_LIST
                        .equals(action.getActiontype()))
                    continue;
                ResResultVO resData = action
                        .getResresulttags();
                int flag = resData.getFlag();
                Log.i("+++++++++flag++++++++", flag+"");
                // A flag other than 0 leaves listGroups null, and the method still returns at this
                // action without looking at later ones.
                if (flag == 0)
                {
                    CommonList list = (CommonList) resData
                            .getResultObject();
                    listGroups = list.getGroups();
                }
                return listGroups;
            }
        }
        return listGroups;
    }

    // Keeps the last five searches in a ring of preference slots; the key without index points at the newest slot
    void saveSearchHistory(String search){
        // The key without an index holds the slot number of the newest entry; an empty value means
        // no history yet, so the search goes to slot 0.
        if(readPreference("SEARCH_HISTORY",userGroupKey + this.toString()).equals("")){
            writePreference("SEARCH_HISTORY",userGroupKey + this.toString() + "0",search);
            writePreference("SEARCH_HISTORY",userGroupKey + this.toString(),"0");
        }else{
            int startUpdate = Integer.parseInt(readPreference("SEARCH_HISTORY",userGroupKey + this.toString()));
            // A repeat of the newest entry is ignored; an older entry with the same text can still
            // be stored again.
            if(readPreference("SEARCH_HISTORY",userGroupKey + this.toString() + startUpdate).equals(search)){
                return;
            }
            // Walks backwards from the newest slot, since (i+4)%5 is i-1 mod 5. The first empty
            // slot gets the search and becomes the newest. For example, with newest 0 and slot 4
            // empty, the search goes into slot 4.
            int i = startUpdate;
            for(int count = 0;count < 5;count++){
                if(readPreference("SEARCH_HISTORY",userGroupKey + this.toString() + i).equals("")){
                    writePreference("SEARCH_HISTORY",userGroupKey + this.toString() + i,search);
                    writePreference("SEARCH_HISTORY",userGroupKey + this.toString(),i + "");
                    break;
                }
                i = (i+4)%5;
            }
            // No empty slot was found, so i has come back to the newest slot. The slot just before
            // it, which holds the oldest entry, is overwritten. For example, with slots full and
            // newest 1, slot 0 gets the search and becomes the newest.
            if(i == startUpdate){
                writePreference("SEARCH_HISTORY",userGroupKey + this.toString() + (i+4)%5,search);
                writePreference("SEARCH_HISTORY",userGroupKey + this.toString(),(i+4)%5 + "");
            }

        }

    }

    private void initViews() {
        // The same dialog object is reused for every later request.
        this.requestHelper = showLoading(null, null, false);

        this.leaveListView = ((WAEXLoadListView) findViewById(R.id.leaveMain_leaveListExListView));
        noDataPanel = findViewById(R.id.taskMain_nodataPanel);

        showTypeButton = (Button) findViewById(R.id.btnShowType);
        // Order matters: the filter listener maps these positions to status values.
        statusOptions = new ArrayList<String>();
        statusOptions.add("全部");
        statusOptions.add("保存");
        statusOptions.add("审核中");
        statusOptions.add("审核未通过");
        statusOptions.add("审核通过");
        // Each listener gets this activity, so it can read and change the filter, search and
        // paging fields.
        showTypeButton.setOnClickListener(new LeaveMainFilterClickListener(this));
        this.searchEditText = ((WAEditText) findViewById(R.id.leaveMain_searchEditText));

        this.searchListView = ((ListView) findViewById(R.id.searchListView));
        this.cancelButton = ((Button) findViewById(R.id.search_cancelbtn_order));

        this.searchListView = ((ListView) findViewById(R.id.searchListView));

        this.searchEditText
                .setActionListener(new LeaveMainSearchListener(this));

        this.historyAdapter = new ArrayAdapter<>(this, R.layout.layout_searchhistorylist);;

        this.searchListView.setAdapter(this.historyAdapter);
        this.searchListView.setOnItemClickListener(new LeaveMainItemClickListener(this));
        this.cancelButton.setOnClickListener(new LeaveMainClickListener(this));

        this.leaveListView.setOnRefreshListener(new LeaveMainLoadMoreListener(this));
        this.leaveListView.setOnGroupClickListener(new LeaveMainGroupClickListener(this));
        this.leaveListView.setOnChildClickListener(new LeaveMainChildClickListener(this));
        this.leaveListView.setOnItemLongClickListener(new LeaveMainItemLongClickListener(this));
        return;
    }

    /**
     * Sends the list request with the current filter, keyword and start line; onResume calls it,
     * so every return to the screen reloads the list.
     */
    private void refreshList() {
        this.requestHelper.show();
        requestVoucherList(new LeaveMainLoadCallback(
                this));
    }

    /**
     * Expands every group, from index 0 to groups.size()-1, so the list shows no collapsed
     * headers; groups must not be null.
     */
    final void showResults()
    {
        this.noDataPanel.setVisibility(View.GONE);
        this.leaveListView.setVisibility(View.VISIBLE);
        for (int i = 0; i < this.groups.size(); i++) {
            this.leaveListView.expandGroup(i);
        }
    }

    final void showNoData()
    {
        this.noDataPanel.setVisibility(View.VISIBLE);
        this.leaveListView.setVisibility(View.GONE);
    }

    /**
     * Drops the keyword entirely, unlike exitSearchMode, which puts the last keyword back into the
     * field.
     */
    final void resetSearch()
    {
        this.searchEditText.setText("");
        this.searchKeyword = "";
        this.searching = false;
        this.searchListView.setVisibility(View.GONE);
    }

    /**
     * Leaves search mode without changing the query: the field shows the last keyword again, and
     * the list and status button come back.
     */
    final void exitSearchMode()
    {
        this.searchEditText.setText(this.searchKeyword);
        this.searching = false;
        this.searchListView.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.GONE);
        this.leaveListView.setVisibility(View.VISIBLE);
        showTypeButton.setVisibility(View.VISIBLE);
        this.searchEditText.resetSearchState();
    }

    /**
     * Reads up to five entries from the newest slot forwards, which runs newest to oldest because
     * saveSearchHistory stores new entries one slot back. It stops at the first empty slot. For
     * example, with newest 4 and slots 4, 0 and 1 filled, it shows 4, 0, 1 and then "全部".
     */
    final void loadSearchHistory() {
        historyAdapter.clear();
        historyAdapter.notifyDataSetChanged();
        if(!readPreference("SEARCH_HISTORY",this.userGroupKey + this.toString()).equals("")){
            int i = Integer.parseInt(readPreference("SEARCH_HISTORY",this.userGroupKey + this.toString()));
            for(int j = 0;j < 5;j++){
                String tmp = readPreference("SEARCH_HISTORY", this.userGroupKey + this.toString() + i);
                if(tmp == null || tmp.equals(""))
                    break;
                historyAdapter.add(tmp);
                i = (i + 1)% 5;
            }
        }
        // Always appended last, even when there is no history.
        historyAdapter.add("全部");

        historyAdapter.notifyDataSetChanged();
    }

    public ListItem getChildItem(int groupPosition, int childPosition)
    {
        // An out-of-range group or child position throws IndexOutOfBoundsException from the list.
        return this.groups.get(groupPosition).getItems().get(childPosition);
    }

    /**
     * Only stores the values; no request is sent until the list is refreshed.
     */
    public void setFilter(String status,int startLine){
        this.statusFilter = status;
        this.startLine = startLine;
    }

    /**
     * Shows the loading dialog, then sends one action of type deleteLeaveMethod with the given
     * voucher id; the caller's callback handles the response.
     */
    public void requestVoucher(String voucherId, RequestCallback rcb){
        this.requestHelper.show();
        WAComponentInstancesVO wacis = new WAComponentInstancesVO();
        ArrayList<WAComponentInstanceVO> waciList = new ArrayList<WAComponentInstanceVO>();
        WAComponentInstanceVO waci = new WAComponentInstanceVO();
        waci.setComponentid("WAHRATTENDANCE");
        Actions actions = new Actions();
        ArrayList<Action> actionList = new ArrayList<Action>();
        Action action = new Action();
        action.setActiontype(ServiceActions.deleteLeaveMethod);
        ReqParamsVO reqParams = new ReqParamsVO();
        ArrayList<ParamTagVO> paramTag = new ArrayList<ParamTagVO>();
        paramTag.add(new ParamTagVO("VoucherId", voucherId));
        reqParams.setParamlist(paramTag);
        action.setParamstags(reqParams);
        actionList.add(action);
        actions.setActions(actionList);
        waci.setActions(actions);
        waciList.add(waci);
        wacis.setWaci(waciList);
        sendRequest(
                CachedServerConfig.getServerAddress(this)
                        + CachedServerConfig.servicePath, wacis, rcb);
        return;
    }


    @Override
    protected void initTitleBar()
    {
        super.initTitleBar();
        titleBar.setBackVisible(false);
        // Title text reads "my leave".
        titleBar.setTitle("我的请假");
    }

    @Override
    protected boolean hasMessageBadge()
    {
        return true;
    }

    @Override
    protected View getBadgeTargetView()
    {
        return findViewById(R.id.action_menulist);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_main);
        // Built before initViews and before any history is read, because the history keys depend
        // on it.
        this.userGroupKey = getSessionValue("USER_NAME") + getSessionValue("GROUP_CODE");
        initViews();
        // Sets an empty status and the first row; this runs before onResume sends the first list
        // request.
        this.setFilter("",1);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        boolean result;
        // If inflating the menu throws, the base menu setup still runs.
        try {
            getMenuInflater().inflate(R.menu.leave_trvael_menu, menu);
            result = super.onCreateOptionsMenu(menu);
        } catch (Exception e) {
            result = super.onCreateOptionsMenu(menu);
        } finally {
            if (findViewById(R.id.action_menulist) != null);
        }
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Only the first back press while searching is handled here; repeats and presses outside
        // search mode go to the base handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)
                && (this.searching)) {
            ((Button) findViewById(R.id.search_cancelbtn_order))
                    .setVisibility(View.GONE);
            exitSearchMode();
            // Returns false without calling super, so the base back handling is skipped for this
            // press and the activity stays open.
            result = false;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the detail screen with request code 2; no result is handled here, but onResume
        // reloads the list when the user returns.
        if (item.getItemId() == R.id.leave_travel_add) {
            this.startActivityForResult(new Intent(
                    this, LeaveDetailActivity.class), 2);
        } else if ((item.getItemId() == R.id.action_menulist)
                && (MenuNavigator.handleMenuItem(this, item))) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume()
    {
        super.onResume();
        refreshList();
    }

    @Override
    public String toString()
    {
        // Keeps only the text before the first '@'; for a default ClassName@hash value, the
        // history key stays the same across instances.
        return super.toString().split("@")[0];
    }
}
