/*
 * Shows the attendance approval task list, lets the user search it and approve or reject selected
 * tasks. onCreate builds the views, reads the configured voucher types from the session and sends
 * one request that asks for the button list, the first task page and the search condition
 * description together. Later reloads from search, back key and returning activities send either
 * that combined request or a task-list-only request, tagging each callback with an action string.
 * The listener and callback classes receive this activity and work through its package-visible
 * fields, such as taskItems, taskAdapter, startLine and the search state. Search history is kept
 * per user and group in preferences as a ring of five entries.
 */
package wa.android.hrattendance.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nc.vo.wa.component.common.SearchConditionVO;
import nc.vo.wa.component.common.VoucherType;
import nc.vo.wa.component.common.VoucherTypeList;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.Actions;
import nc.vo.wa.component.struct.ParamTagVO;
import nc.vo.wa.component.struct.ReqParamsVO;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.ServiceCodeRes;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;
import nc.vo.wa.component.taskcenter.AuditResult;
import nc.vo.wa.component.taskcenter.AuditResultList;

import garvalor.fasterxml.jackson.databind.ObjectMapper;

import wa.android.api.SaveMessages;
import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.dialog.DialogFactory;
import wa.android.dialog.DialogUtil;
import wa.android.dialog.LoadingDialog;
import wa.android.common.activity.BaseActivity;
import wa.android.common.activity.RequestCallback;
import wa.android.common.view.WAEXLoadListView;
import wa.android.common.view.WAEditText;
import wa.android.hrattendance.adapter.TaskGroupAdapter;
import wa.android.hrattendance.model.RecordTable;
import wa.android.hrattendance.ui.MenuNavigator;
import galnovex.u8.ma.hrattendance.R;

public class AuditActivity extends BaseActivity {
	
	/**
	 * Filled from a string resource in initViews, so it holds no text until the first activity has
	 * run initViews.
	 */
	private static String approvalLabel;
	
	/**
	 * Backs taskAdapter and is indexed by group position in getSelectedTaskIds, so it must be
	 * created before initViews builds the adapter.
	 */
	List<RecordTable> taskItems;
	TaskGroupAdapter taskAdapter;

	/**
	 * Sent as the voucher type list when the session has no voucher types, so the vouchertype
	 * parameter is never empty.
	 */
	static String noVoucherTypeMarker="$$$$NOVOUCHERTYPE$$$$";
	/**
	 * Voucher type codes sent by requestTasks and by the reloads in onActivityResult;
	 * initVoucherTypes starts it equal to voucherTypeCodes.
	 */
	String voucherTypeFilter;
	WAEXLoadListView taskListView;
	
	/**
	 * The five action strings tag each AuditTaskListCallback so the callback can tell which kind
	 * of load returned: first load, change, pull refresh, load more or voucher type.
	 */
	private final String firstLoadAction="firstTaskListAction";
	private final String changeLoadAction="changeTaskListAction";
	private final String refreshAction="upRefreshTaskListAction";
	private final String loadMoreAction="downLoadTaskListAction";
	private final String voucherTypeAction="voucherTypeListAction";
	private static String progressMessage;
	LoadingDialog progressDialog; 
	Button showTypeButton;
	Button handleTypeButton;
	WAEditText searchEditText;
	View noDataPanel;
	ListView searchListView;
	boolean searching;
	String searchKeyword;
	ArrayAdapter<String> searchHistoryAdapter;
	android.support.v7.widget.PopupMenu showTypeHolder;
	android.support.v7.widget.PopupMenu handleTypeHolder;
    private Drawable cancelDrawable;  
    private Drawable searchLeftDrawable;  
	String voucherTypeCodes="";
	List<VoucherType> voucherTypes;
	LinearLayout bottomPanel;
	String handleStatusCode="";
	String statusKey="ishandled";
	ArrayList<String> buttonNames;
	ArrayList<String> buttonCodes;
	/**
	 * Sent as the startline parameter and reset to 1 before each search, so paging starts again
	 * from the first row.
	 */
	int startLine=1;
	/**
	 * Page size sent as the count parameter, 25 rows per request.
	 */
	int pageCount=25;
	private Button firstButton = null,rejectButton = null;
	private SaveMessages serviceHelper;
	/**
	 * User name plus group code; with toString() it forms the preference key, so each user and
	 * group keeps its own search history.
	 */
	private String historyKeyPrefix; 
	/**
	 * Read from the StartFromNotify intent extra and cleared by consumeStartFromNotify.
	 */
	private boolean fromNotify = false;

	/**
	 * Needs progressDialog from initViews and voucherTypeCodes from initVoucherTypes, which is why
	 * onCreate calls it last.
	 */
	private void loadFirstPage()
	{
		progressDialog.show();
		requestVoucherTasks(voucherTypeCodes,
				new AuditTaskListCallback(this, firstLoadAction));
	}
	
	/**
	 * Must run after setContentView, because every findViewById here expects the activity_audit
	 * layout.
	 */
	private void initViews()
	{
		progressMessage=getResources().getString(R.string.progressDlgMsg);		
		approvalLabel=getResources().getString(R.string.approval);
		
		progressDialog=DialogFactory.create(this);
		progressDialog.setMessage(progressMessage);
		progressDialog.setCancelable(false);
		
		noDataPanel=findViewById(R.id.taskMain_nodataPanel);
		taskListView=(WAEXLoadListView) findViewById(R.id.taskMain_taskListExListView);
		taskAdapter=new TaskGroupAdapter(this, taskItems);
		taskListView.setAdapter(taskAdapter);
		
		taskListView.setOnRefreshListener(new AuditListRefreshListener(this));
		taskListView.setOnGroupClickListener(new AuditGroupClickListener(this));
		taskListView.setOnChildClickListener(new AuditChildClickListener(this));
		
		Resources resources=getResources();
		
		searchEditText = (WAEditText) findViewById(R.id.taskMain_searchEditText);
		searchListView = (ListView) findViewById(R.id.searchListView);
		Button cancelButton=(Button) findViewById(R.id.search_cancelbtn_order);
		searchEditText.setActionListener(new AuditModeChangeListener(this, cancelButton));
		cancelButton.setOnClickListener(new AuditSearchCancelListener(this, cancelButton));
		cancelDrawable = resources.getDrawable(R.drawable.commonkit_cancel);	            
		searchLeftDrawable = resources.getDrawable(R.drawable.audit_search_left_style);
	}
	
	// 读取查询历史记录，从最近一条开始，最多5条，末尾追加“全部”
	final void loadSearchHistory()
	{
		// Reads the ring that saveSearchHistory writes. The index key holds the slot of the newest
		// entry, and older entries follow at the next slots mod 5. For example, index 4 reads slot
		// 4, then slot 0, and stops at the first empty slot. "全部" is always added last, so the
		// list is never empty.
		searchHistoryAdapter.clear();
		searchHistoryAdapter.notifyDataSetChanged();
		if (!readPreference("SEARCH_HISTORY", historyKeyPrefix+this.toString()).equals("")) {
			int num = Integer.parseInt(readPreference("SEARCH_HISTORY",
					historyKeyPrefix+this.toString()));
			for (int i = 0; i < 5; i++) {
				String history = readPreference("SEARCH_HISTORY",
						historyKeyPrefix+this.toString() + num);
				if (history == null || history.equals(""))
					break;
				searchHistoryAdapter.add(history);
				num++;
				num %= 5;
			}
		}
		searchHistoryAdapter.add("全部");
		searchHistoryAdapter.notifyDataSetChanged();
	}
	@SuppressLint("NewApi")
	final String currentDateString()
	{
	    // Gives today's date as a four-digit year, two-digit month and two-digit day joined by
	    // hyphens; both request builders send it as the date parameter.
	    return DateFormat.format("yyyy-MM-dd", new Date()).toString();
	}
	final void showNoData() {
		noDataPanel.setVisibility(View.VISIBLE);
		taskListView.setVisibility(View.GONE);
	}
	final void showTaskList() {
		searching = false;
		searchListView.setVisibility(View.GONE);
		taskListView.setVisibility(View.VISIBLE);
	}
	// 检查返回信息中是否包含检索条件描述，若有，设置为搜索框的提示文字
	List<RecordTable> parseTaskItems(WAComponentInstancesVO resVo)
	{
		// Only the first WA00002 instance is checked, because the break at the end of the loop
		// body leaves after it. A condition description action with flag 0 puts each
		// SearchConditionVO description into the search box hint. The method returns null on every
		// path, so its only effect is the hint.
		List<WAComponentInstanceVO> resItems=resVo.getWaci();
		for(WAComponentInstanceVO instance:resItems)
		{
			if(!"WA00002".equals(instance.getComponentid()))	// 当前不是一个任务构件
				continue;
					
			List<Action> actions=instance.getActions().getActions();
			for(Action action:actions)
			{
				if(null==action) continue;
				if(ServiceActions.conditionDescriptionMethod.equalsIgnoreCase(action.getActiontype()))
				{
					ResResultVO resResultVO=action.getResresulttags();
					if(null==resResultVO) continue;
					switch(resResultVO.getFlag())
					{
					case 0:
						List<ServiceCodeRes> serviceCodeRes=resResultVO.getServcieCodesRes().getScres();
						for(ServiceCodeRes sc:serviceCodeRes)
						{
							List<Object> filterList=sc.getResdata().getList();
							for(Object obj:filterList)
							{
								if(null==obj) continue;
								if(obj instanceof SearchConditionVO)
								{
									searchEditText.setHint(((SearchConditionVO)obj).getConditiondesc());
								}
							}
						}
					default:
						break;
					}
				}
			}
			break;
		}
		return null;
	}
	
	void requestTasks(int startLine, int count, String statusKey, String status,
			String endDate, RequestCallback callback) {
		// Builds a single taskListMethod request from flat parameters. The date sent is always
		// today's. The condition parameter is added only for a non-empty keyword.
		String groupId = getSessionValue("GROUP_ID");
		String userId = getSessionValue("USER_ID");
		List<ParamTagVO> paramTagVOs = new ArrayList<ParamTagVO>();
		ParamTagVO idParam = new ParamTagVO("groupid", groupId);
		paramTagVOs.add(idParam);
		ParamTagVO userParam = new ParamTagVO("usrid", userId);
		paramTagVOs.add(userParam);
		ParamTagVO oparParam = new ParamTagVO("statuscode", status);
		paramTagVOs.add(oparParam);
		ParamTagVO statusParam = new ParamTagVO("statuskey", statusKey);
		paramTagVOs.add(statusParam);
		ParamTagVO endParam = new ParamTagVO("date", currentDateString());
		paramTagVOs.add(endParam);
		
		ParamTagVO stParam = new ParamTagVO("startline", String.valueOf(startLine));
		paramTagVOs.add(stParam);
		ParamTagVO cParam = new ParamTagVO("count", String.valueOf(count));
		paramTagVOs.add(cParam);
		if(!TextUtils.isEmpty(searchKeyword))
		{
			ParamTagVO condParamTagVO=new ParamTagVO("condition",searchKeyword);
			paramTagVOs.add(condParamTagVO);
		}
		ParamTagVO vtParamTagVO=new ParamTagVO("vouchertype",voucherTypeFilter);
		paramTagVOs.add(vtParamTagVO);
		ParamTagVO[] paramTags = new ParamTagVO[paramTagVOs.size()];
		// The list always has at least eight entries, so get(7) is in range. Index 7 is the
		// condition when a keyword is set and the voucher type otherwise.
		Log.i("Sam Test Info:", paramTagVOs.get(0).getValue()+"__"+paramTagVOs.get(1).getValue()+"__"+ paramTagVOs.get(2).getValue()+"__"+ paramTagVOs.get(3).getValue()+"__"+ paramTagVOs.get(4).getValue()+"__"+ paramTagVOs.get(5).getValue()+"__"+ paramTagVOs.get(6).getValue()+"__"+ paramTagVOs.get(7).getValue()+"__");
		paramTags = paramTagVOs.toArray(paramTags);
		
		sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath,
				"WA00002", ServiceActions.taskListMethod, callback, paramTags);

	}
	
	// 待办任务列表的请求数据构造方式
	void requestVoucherTasks(String voucherTypes, RequestCallback callback) {
		// Bundles three actions in one WA00002 instance: the button list keyed by statusKey, one
		// task page filtered by handleStatusCode, date, startLine, pageCount and the given voucher
		// types, and the condition description with no parameters. The search keyword is not sent,
		// so this always loads the unfiltered list.
		WAComponentInstancesVO components = new WAComponentInstancesVO();
		List<WAComponentInstanceVO> instances = new ArrayList<WAComponentInstanceVO>();
		WAComponentInstanceVO instance = new WAComponentInstanceVO();
		instance.setComponentid("WA00002");
		Actions actionsObj = new Actions();
		List<Action> actionList = new ArrayList<Action>();
		Action buttonAction = new Action();
		buttonAction.setActiontype(ServiceActions.taskButtonListMethod);
		ReqParamsVO paramsVO = null;
		List<ParamTagVO> list = null;
		ParamTagVO groupid, usrid, statuscode;
		paramsVO = new ReqParamsVO();
		list = new ArrayList<ParamTagVO>();
		String groupId = getSessionValue("GROUP_ID");
		String userId = getSessionValue("USER_ID");
		groupid = new ParamTagVO("groupid", groupId);
		list.add(groupid);
		usrid = new ParamTagVO("usrid", userId);
		list.add(usrid);
		statuscode = new ParamTagVO("status", statusKey);
		list.add(statuscode);
		paramsVO.setParamlist(list);
		buttonAction.setParamstags(paramsVO);
		actionList.add(buttonAction);
		
		Action taskListAction = new Action();
		taskListAction.setActiontype(ServiceActions.taskListMethod);
		paramsVO = new ReqParamsVO();
		list = new ArrayList<ParamTagVO>();
		groupid = new ParamTagVO("groupid", groupId);
		list.add(groupid);
		usrid = new ParamTagVO("usrid", userId);
		list.add(usrid);
		statuscode = new ParamTagVO("statuscode", handleStatusCode);
		list.add(statuscode);
		ParamTagVO statuskey = new ParamTagVO("statuskey", statusKey);
		list.add(statuskey);
		ParamTagVO endDate = new ParamTagVO("date", currentDateString());
		list.add(endDate);
		
		ParamTagVO startline = new ParamTagVO("startline", String.valueOf(startLine));
		list.add(startline);
		Log.i("+++++++firstStart+++++++",""+startLine);
		ParamTagVO lPageCount = new ParamTagVO("count", String.valueOf(pageCount));
		list.add(lPageCount);
		ParamTagVO types = new ParamTagVO("vouchertype", voucherTypes);
		list.add(types);
		
		paramsVO.setParamlist(list);
		// This list holds exactly eight parameters, so indices 0 to 7 are all present.
		Log.i("Sam Test Info:", list.get(0).getValue()+"__"+list.get(1).getValue()+"__"+ list.get(2).getValue()+"__"+ list.get(3).getValue()+"__"+ list.get(4).getValue()+"__"+ list.get(5).getValue()+"__"+ list.get(6).getValue()+"__"+ list.get(7).getValue()+"__");
		taskListAction.setParamstags(paramsVO);
		actionList.add(taskListAction);
		
		Action condAction = new Action();
		condAction.setActiontype(ServiceActions.conditionDescriptionMethod);
		paramsVO = new ReqParamsVO();
		list = new ArrayList<ParamTagVO>();
		paramsVO.setParamlist(list);
		condAction.setParamstags(paramsVO);
		actionList.add(condAction);
		actionsObj.setActions(actionList);
		instance.setActions(actionsObj);
		instances.add(instance);
		components.setWaci(instances);
		sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, components, callback);
	}
	
	// 显示审批处理的提示信息
	void showAuditResult(AuditResultList auditResult,String resultText)
	{
		// 用户可能同时审批N条任务，汇总成功数目、失败数目及首条失败信息
		@SuppressWarnings("unused")
		int taskCount=auditResult.getAuditresultlist().size();
		// An item counts as a success only when getSuccess() equals "1". Only the first failure
		// message is kept. For example, three successes and two failures give two lines:
		// "3项任务…成功。" and "2项任务…失败：" followed by the first message.
		int succCount=0,failCount=0;
		String failInfo=null;
		for(AuditResult arElem:auditResult.getAuditresultlist())
		{
			if(arElem.getSuccess().equals("1"))
				succCount++;
			else	// 失败信息
			{
				failCount++;
				if(null==failInfo) failInfo=arElem.getMessage();		
			}
		}	
		StringBuilder resultBuilder=new StringBuilder();
		if(succCount>0) resultBuilder.append(String.format("%s项任务%s成功。",succCount,resultText));
		if(failCount>0)
		{
			// Puts a line break between the two parts only when the success line is present.
			if(resultBuilder.length()>0) resultBuilder.append("\n");
			resultBuilder.append(String.format("%s项任务%s失败：%s",failCount,resultText,failInfo));
		}
		DialogUtil.showDialog("审批完成",
				resultBuilder.toString(),
				new String[]{"确定"},this,
				new AuditRefreshListener(this));
	}
	
	// 按环形方式保存最多5条查询历史，索引记录最近一条的位置
	void saveSearchHistory(String history) {
		// With no index stored, the first entry goes into slot 0 and the index becomes 0.
		if (readPreference("SEARCH_HISTORY",
				historyKeyPrefix+this.toString()).equals("")) {
			writePreference("SEARCH_HISTORY",
					historyKeyPrefix+this.toString() + "0", history);
			writePreference("SEARCH_HISTORY", historyKeyPrefix+this.toString(), "0");
		} else {
			int num = Integer.parseInt(readPreference(
					"SEARCH_HISTORY", historyKeyPrefix+this.toString()));
			// Only the newest entry is compared, so repeating the last search saves nothing; an
			// older duplicate is saved again.
			if (!readPreference("SEARCH_HISTORY",
					historyKeyPrefix+this.toString() + num).equals(history)) {
				int newnum = num;
				// Moves backwards through the slots from the newest, (n+4)%5, and writes into the
				// first empty one. For example, with index 0 and slot 0 full, it writes slot 4 and
				// sets the index to 4.
				for (int i = 0; i < 5; i++) {
					if (readPreference("SEARCH_HISTORY",
							historyKeyPrefix+this.toString() + newnum).equals("")) {
						writePreference("SEARCH_HISTORY",
								historyKeyPrefix+this.toString() + newnum, history);
						writePreference("SEARCH_HISTORY", 
								historyKeyPrefix+this.toString(), newnum + "");
						break;
					} else
						newnum = (newnum + 4) % 5;
				}
				// When all five slots are full, the loop steps back five times and returns to num.
				// Slot (num+4)%5 holds the oldest entry, so it is overwritten and becomes the
				// newest.
				if (newnum == num) {
					writePreference("SEARCH_HISTORY",
							historyKeyPrefix+this.toString() + (newnum + 4) % 5, history);
					writePreference("SEARCH_HISTORY",
							historyKeyPrefix+this.toString(), (newnum + 4) % 5 + "");
				}
			}
		}
	}
	
	/**
	 * Each selected key has the form "group,child". Keys without a comma are skipped. Ids are
	 * joined by "$$$$". For example, keys "0,2" and "1,0" give the taskId of row 2 in
	 * taskItems[0], then "$$$$", then the taskId of row 0 in taskItems[1].
	 */
	final String getSelectedTaskIds()
	{
		StringBuilder items=new StringBuilder();
		int aLen=taskAdapter.selectedKeys.size();
		for(int i=0;i<aLen;i++)
		{
			String key=taskAdapter.selectedKeys.get(i);
			String[] idInfo=key.split(",");
			if(idInfo.length>1)
			{
				// key前2位分别是分组位置和数据项位置
				RecordTable task=taskItems.get(Integer.parseInt(idInfo[0]));
				// 取出该数据项的任务id字段值
				String id=task.getFieldValue(Integer.parseInt(idInfo[1]), "taskId");
				if(items.length()==0) items.append(id);
				else
				{
					items.append("$$$$" + id);
				}
			}
		}
		return items.toString();
	}

	private void initBottomButtons(){
		firstButton = (Button)findViewById(R.id.taskMain_bottom_firstBtn);
		rejectButton = (Button)findViewById(R.id.taskMain_bottom_regectBtn);
		
		firstButton.setOnClickListener(new AuditApproveClickListener(this));
		rejectButton.setOnClickListener(new AuditRejectClickListener(this));
	}
	
	private void initVoucherTypes()
	{
		// 读取参照类型信息
		String voucherTypeStr=getSessionValue("AUDIT_VOUCHER_TYPES");
        ObjectMapper mapper=new ObjectMapper();
        try
        {
        	// Parses the session JSON with Jackson. If parsing fails, voucherTypes keeps its
        	// earlier value, which is null on first use and becomes an empty list just below.
        	voucherTypes=mapper.readValue(voucherTypeStr, VoucherTypeList.class).getVouchertype();
        }
        catch(Exception jser)
        {
        	// 解析失败时保留原有的参照类型
        }
        if(voucherTypes==null)
        	voucherTypes=new ArrayList<VoucherType>();
        
        // 将参照类型拼接成服务请求参数
        voucherTypeCodes="";
        // Joins the type codes with commas and drops the trailing comma, so types A and B give
        // "A,B".
        for(VoucherType vt:voucherTypes)
        	voucherTypeCodes+=vt.getType()+",";
        if(voucherTypeCodes.endsWith(","))
        	voucherTypeCodes=voucherTypeCodes.substring(0, voucherTypeCodes.length()-1);
        
        // 若参照类型为空，修正其为无效标志值
        if(TextUtils.isEmpty(voucherTypeCodes))
        {
        	voucherTypeCodes=AuditActivity.noVoucherTypeMarker;
        }
        voucherTypeFilter=voucherTypeCodes;
        showTypeButton=(Button)findViewById(R.id.btnShowType);
        handleTypeButton=(Button)findViewById(R.id.btnHandleType);
        showTypeButton.setOnClickListener(new AuditVoucherTypeMenuClickListener(this));
        handleTypeButton.setOnClickListener(new AuditHandleTypeMenuClickListener(this));
        
	}
	
	// 初始化查询历史列表
	private void initSearchHistoryView()
	{
		Button cancelButton = (Button) findViewById(R.id.search_cancelbtn_order);
		searchHistoryAdapter = new ArrayAdapter<String>(this,
				R.layout.layout_searchhistorylist);
		searchListView.setAdapter(searchHistoryAdapter);
		searchListView.setOnItemClickListener(new AuditSearchItemClickListener(this, cancelButton));
	
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		// taskItems and historyKeyPrefix must be set before initViews and any search history use,
		// and the init calls run in this order because loadFirstPage needs the dialog and the
		// voucher codes they set.
		taskItems=new ArrayList<RecordTable>();
		historyKeyPrefix=getSessionValue("USER_NAME")+getSessionValue("GROUP_CODE");
		buttonNames=new ArrayList<String>();
		buttonCodes=new ArrayList<String>();
		fromNotify = getIntent().getBooleanExtra("StartFromNotify", false);
		// 加载布局
		setContentView(R.layout.activity_audit);
		
		// 辅助调用服务类
		serviceHelper=new SaveMessages();
		
		bottomPanel=(LinearLayout)findViewById(R.id.taskMain_bottom_panel);
		
		// 初始化UI控件
		handleStatusCode="unhandled";
		initViews();
		initSearchHistoryView();
		initVoucherTypes();
		initBottomButtons();
		
		// 加载第一页数据
		loadFirstPage();
	}
	@SuppressLint("NewApi")
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		System.out.println(keyCode);
		// Back pressed once while searching leaves search mode, hides the keyboard and restores
		// the type buttons. It returns without calling super, so the superclass's onKeyDown does
		// not run for this press.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && searching) {
			Button cancelButton = (Button) findViewById(R.id.search_cancelbtn_order);
									
			searching = false;
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// 隐藏软键盘
			imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
			cancelButton.setVisibility(View.GONE);
			showTypeButton.setVisibility(View.VISIBLE);
			handleTypeButton.setVisibility(View.VISIBLE);
			resetSearch();
			return false;
		}
		
		return super.onKeyDown(keyCode, event);
	}
	final void resetSearch() {
		// Puts the last submitted keyword back into the box before clearing it, so the next load
		// sends no condition.
		searchEditText.setText(searchKeyword);
		searchKeyword = null;
		searching = false;
		searchListView.setVisibility(View.GONE);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (MenuNavigator.handleMenuItem(this, item)) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	private boolean firstResume = true;
	@Override
	protected void onResume() {
		super.onResume();
		if (firstResume)
		{
			firstResume = false;
			
		}
	}
	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setBackVisible(false);
		titleBar.setTitle("考勤审批");
	}
	
	/**
	 * Returns the flag and then clears it, so it reports true at most once for each launch from a
	 * notification.
	 */
	protected boolean consumeStartFromNotify() {
		Boolean lastVal = fromNotify;
		fromNotify = false;
		return lastVal;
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
	public String toString() {
		return super.toString().split("@")[0];
	}

	public void doSearch() {
		Button cancelButton = (Button) findViewById(R.id.search_cancelbtn_order);
		// An empty keyword still reloads the full list with no condition, but only a non-empty one
		// is saved to history.
		searchKeyword = searchEditText.getText().toString();
		if (!"".equals(searchKeyword)) {
			saveSearchHistory(searchKeyword);
			showTaskList();
		}
		// Clears the rows and the selection before the reload, so old selection keys cannot point
		// into the new page.
		taskItems.clear();
		taskAdapter.selectedKeys.clear();
		taskAdapter.notifyDataSetChanged();
		taskListView.setAdapter(taskAdapter);
		searchEditText.resetSearchState();
		cancelButton.setVisibility(View.GONE);
		showTypeButton.setVisibility(View.VISIBLE);
		handleTypeButton.setVisibility(View.VISIBLE);
		
		// 加载第一页数据
		startLine=1;
		progressDialog.show();
		// Loads through requestTasks so the keyword is sent, tagged as a refresh.
		this.requestTasks(startLine, pageCount, statusKey, handleStatusCode,currentDateString(),new AuditTaskListCallback(this,refreshAction));
		taskListView.setSelection(0);
		this.refreshMessageCount();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	    // RESULT_OK with request code 0 reloads with the progress dialog. Result code 20 reloads
	    // without the dialog and uses the voucher type tag. Both send voucherTypeFilter and leave
	    // the search keyword out.
	    if (resultCode == Activity.RESULT_OK)
	    {
	    	if(requestCode==0)
	    	{
	    		progressDialog.show();
	    		this.requestVoucherTasks(voucherTypeFilter,
	        			new AuditTaskListCallback(this, changeLoadAction));// 请求数据
	    	}
	    } 
	    else if(resultCode==20)
	    {
			this.requestVoucherTasks(voucherTypeFilter,
					new AuditTaskListCallback(this, voucherTypeAction));
	    }
	}
}
