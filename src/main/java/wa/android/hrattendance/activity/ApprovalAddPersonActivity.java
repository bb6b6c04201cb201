/*
 * Lets the user pick a person for an approval task, in one of two modes chosen by the numeric
 * "actionFlag" intent extra. onCreate reads the task id and the flag and seeds the recent-search
 * list. initViews then wires the views and sends the first request. Mode 5 sends one combined
 * request for a search-condition description plus the first user-list page, and enables the search
 * box. Mode 4 hides the search panel and requests a reject-note list page. Listeners and callbacks
 * receive this activity and call back into the extract*, show*Panel and request* methods, whose
 * requests read the shared searchCondition and page fields.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import nc.vo.wa.component.common.SearchConditionVO;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.Actions;
import nc.vo.wa.component.struct.ParamTagVO;
import nc.vo.wa.component.struct.ReqParamsVO;
import nc.vo.wa.component.struct.ResDataVO;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;
import nc.vo.wa.component.taskcenter.AssignPsnListVO;
import nc.vo.wa.component.taskcenter.UserVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.activity.BaseActivity;
import wa.android.common.activity.RequestCallback;
import wa.android.common.history.RecentStrings;
import wa.android.common.view.WALoadListView;
import wa.android.dialog.DialogFactory;
import wa.android.dialog.LoadingDialog;
import wa.android.hrattendance.adapter.SearchResultAdapter;
import wa.android.hrattendance.adapter.UserListAdapter;

import galnovex.u8.ma.hrattendance.R;

public class ApprovalAddPersonActivity extends BaseActivity {
	/**
	 * Tag handed to PersonLoadCallback for mode 5's combined first request, so its reply is told
	 * apart from the paged searches tagged with reassignSearchKey.
	 */
	private final String firstActionKey = "reassignFirstAction";
	private final String upRefreshKey = "upRefreshAction";
	private final String downLoadKey = "downLoadAction";
	private final String reassignSearchKey = "reassignSearchAction";
	/**
	 * Third part of the key under which recent search strings are loaded in onCreate and saved in
	 * finish, together with the user name and group code.
	 */
	private final String appCode = "aaps_garvalor";

	/**
	 * Parsed from the intent in onCreate. initViews acts only on 5 (searchable list) and 4 (list
	 * without search panel). Any other value sends no request and attaches no refresh listener.
	 */
	private int actionFlag;
	String taskId ;
	LoadingDialog progressDialog;
	WALoadListView userListView;
	EditText searchEditText;
	UserListAdapter userAdapter;
	SearchResultAdapter searchAdapter;
	RecentStrings recentStrings;
	List<UserVO> users;
	/**
	 * Rows of the search suggestion list: the saved recent strings, then one localized "all"
	 * entry. It must exist before initViews, which builds searchAdapter on it.
	 */
	List<String> personNames;

	/**
	 * Trimmed text of the search box, sent as the "condition" parameter. It starts empty, so the
	 * first request of either mode carries no filter.
	 */
	String searchCondition = "";

	private LinearLayout noDataPanel;
	private LinearLayout dataPanel;
	private RelativeLayout searchPanel;
	private ListView searchListView;

	int pageStart = 1;
	int pageSize = 25;

	boolean firstLoad = true;

	/**
	 * Scans only the first component with id WA00002, looking at its condition-description and
	 * user-list actions. The first of these whose flag is 0 and whose first service result has a
	 * non-empty list returns the condition description of that list's first element. Actions
	 * without result tags are skipped, and every other path returns null.
	 */
	String extractConditionDesc(WAComponentInstancesVO instances) {
		for (WAComponentInstanceVO instance : instances.getWaci()) {
			if (!"WA00002".equals(instance.getComponentid())) {
				continue;
			}

			List<Action> actions = instance.getActions().getActions();
			if(actions == null)
				break;
			for (Action action : actions) {
				if (ServiceActions.conditionDescriptionMethod.equals(action.getActiontype())
						|| ServiceActions.userListMethod.equals(action.getActiontype())) {
					ResResultVO resresulttags = action.getResresulttags();

					if(resresulttags == null)
						continue;

					switch (resresulttags.getFlag()) {
					case 0:
						ResDataVO resdata = resresulttags.getServcieCodesRes().getScres().get(0).getResdata();
						if (resdata != null && resdata.getList() != null && resdata.getList().size() > 0) {

								return ((SearchConditionVO)resdata.getList().get(0)).getConditiondesc();
						}
						break;
					default:
						break;
					}
				}
			}

			// Stops after the first WA00002 component whether or not it produced a value; later
			// components are never examined.
			break;
		}

		return null;
	}
	private void initViews(){
		progressDialog = DialogFactory.create(this);
		progressDialog.setMessage(getResources().getString(R.string.progressDlgMsg));
		progressDialog.setCancelable(false);

		users = new ArrayList<UserVO>();
		// searchAdapter is built on personNames, which is why onCreate fills that list before
		// calling initViews.
		searchAdapter = new SearchResultAdapter(this, personNames);

		userListView = (WALoadListView)findViewById(R.id.taskaddperson_userListView);
		userAdapter = new UserListAdapter(this, users, actionFlag);
		userListView.setAdapter(userAdapter);
		userListView.setOnItemClickListener(new UserItemClickListener(this));
		noDataPanel = (LinearLayout)findViewById(R.id.taskaddperson_nodataPanel);
		dataPanel = (LinearLayout)findViewById(R.id.taskaddperson_dataPanel);
		searchPanel = (RelativeLayout)findViewById(R.id.taskaddperson_searchPanel);
		searchListView = (ListView)findViewById(R.id.taskaddperson_searchListView);
		searchListView.setAdapter(searchAdapter);

		if(5 == actionFlag){

			userListView.setOnRefreshListener(new AddPersonRefreshListener(this));

			final Button closeBtn = (Button)findViewById(R.id.taskaddperson_cancelBtn);
			searchEditText = (EditText)findViewById(R.id.taskaddperson_searchEditText);
			searchEditText.requestFocus();
			searchEditText.addTextChangedListener(createSearchWatcher());
			searchListView.setOnItemClickListener(new PersonItemClickListener(this, closeBtn));
			searchEditText.setOnTouchListener(new SearchBoxTouchListener(this, closeBtn));
			searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this, closeBtn));
			closeBtn.setOnClickListener(new SearchCloseClickListener(this, closeBtn));

			// The dialog was made non-cancelable above, so the back key cannot close it while the
			// first request runs.
			progressDialog.show();
			// One round trip carries both the condition description and the first user page, built
			// from pageStart, pageSize and the still-empty searchCondition.
			requestAssignList(new PersonLoadCallback(this, firstActionKey));

		} else if(4 == actionFlag){
			// Mode 4 has no search box, so its list is loaded only from the current page fields
			// through the reject-note list action.
			searchPanel.setVisibility(View.GONE);

			userListView.setOnRefreshListener(new PersonRefreshListener(this));

			progressDialog.show();
			requestSearchPage(taskId, pageStart, pageSize, searchCondition, new PersonLoadCallback(this, reassignSearchKey));
		}

	}

	/** Keeps searchCondition equal to the text in the search box. */
	private TextWatcher createSearchWatcher() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Trimming makes "  Li " and "Li" send the same condition, and an all-blank box
				// sends an empty condition.
				searchCondition = s.toString().trim();
			}
		};
	}

	/** Closes the search panel and the keyboard and loads page 1 of the people matching the box. */
	final void searchPersons(Button closeButton) {
		closeButton.setVisibility(View.GONE);
		// showDataPanel hides only the suggestion list; the user list and the no-data panel keep
		// their current visibility.
		showDataPanel();
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
				searchEditText.getWindowToken(), 0);
		progressDialog.show();
		requestPersonPage(taskId, 1, pageSize, searchCondition, new PersonLoadCallback(this, reassignSearchKey));
	}

	/**
	 * Shows the data panel holding only the empty-result notice, with both lists hidden.
	 */
	final void showNoDataPanel(){
		dataPanel.setVisibility(View.VISIBLE);

		noDataPanel.setVisibility(View.VISIBLE);
		userListView.setVisibility(View.GONE);
		searchListView.setVisibility(View.GONE);
	}

	final void showDataPanel(){
		dataPanel.setVisibility(View.VISIBLE);

		searchListView.setVisibility(View.GONE);
	}

	/**
	 * Toggles only these two views; the user list and the no-data panel keep their own visibility
	 * settings.
	 */
	final void showSearchPanel(){
		dataPanel.setVisibility(View.GONE);

		searchListView.setVisibility(View.VISIBLE);
	}

	/**
	 * Opposite of showNoDataPanel: the user list is shown, and the notice and suggestions are
	 * hidden.
	 */
	final void showUserListPanel(){
		dataPanel.setVisibility(View.VISIBLE);

		userListView.setVisibility(View.VISIBLE);
		noDataPanel.setVisibility(View.GONE);
		searchListView.setVisibility(View.GONE);
	}

	/**
	 * Searches like extractConditionDesc, but over reject-note-list and user-list actions, and the
	 * first matching action alone decides the answer. Missing result tags, a non-zero flag, an
	 * empty list or a null first element all give null. Otherwise it returns the users of the
	 * AssignPsnListVO in the first list slot. A null action list, no matching action or no WA00002
	 * component also gives null.
	 */
	List<UserVO> extractUsers(WAComponentInstancesVO instances){
		for (WAComponentInstanceVO instance : instances.getWaci()) {
			if (!"WA00002".equals(instance.getComponentid())) {
				continue;
			}

			List<Action> actions = instance.getActions().getActions();
			if(actions == null)
				return null;
			for (Action action : actions) {
				if (ServiceActions.rejectNoteListMethod.equals(action.getActiontype())
						|| ServiceActions.userListMethod.equals(action.getActiontype())) {
					ResResultVO resresulttags = action.getResresulttags();

					if(resresulttags == null) {
						return null;
					}

					switch (resresulttags.getFlag()) {
					case 0:
						ResDataVO resdata = resresulttags.getServcieCodesRes().getScres().get(0).getResdata();
						if (resdata != null && resdata.getList() != null && resdata.getList().size() > 0) {

							AssignPsnListVO assignList = (AssignPsnListVO) resdata.getList().get(0);
							if(assignList != null){
								return assignList.getUser();
							}
						}
						return null;
					default:
						return null;
					}
				}
			}

			return null;
		}

		return null;
	}
	
	/**
	 * 请求搜索条件描述和第一页人员列表
	 */
	private void requestAssignList(RequestCallback callback){
		
		// The request holds a single WA00002 component with two actions in order: condition
		// description, then user list. extractConditionDesc and extractUsers each scan such a
		// reply for their own action type.
		WAComponentInstancesVO ci = new WAComponentInstancesVO();
		
		ArrayList<WAComponentInstanceVO> cis = new ArrayList<WAComponentInstanceVO>();
		WAComponentInstanceVO vo = new WAComponentInstanceVO();
		vo.setComponentid("WA00002");
		Actions actions = new Actions();
		ArrayList<Action> al = new ArrayList<Action>();
		//搜索条件描述接口
		Action action = new Action();
		action.setActiontype(ServiceActions.conditionDescriptionMethod);
		ReqParamsVO reqParams = new ReqParamsVO();
		ArrayList<ParamTagVO> paramTagVOs = new ArrayList<ParamTagVO>();
		
		// Session values are read once here and reused by both actions.
		String groupID = getSessionValue("GROUP_ID");//用户组
		String userID = getSessionValue("USER_ID");//当前用户
		
		paramTagVOs.add(new ParamTagVO("groupid",groupID));
		paramTagVOs.add(new ParamTagVO("usrid",userID));
		
		reqParams.setParamlist(paramTagVOs);
		action.setParamstags(reqParams);
		al.add(action);
		
		//人员列表接口
		Action userListAction = new Action();
		userListAction.setActiontype(ServiceActions.userListMethod);
		ReqParamsVO userListParams = new ReqParamsVO();
		ArrayList<ParamTagVO> userListParamTags = new ArrayList<ParamTagVO>();
		
		userListParamTags.add(new ParamTagVO("groupid", groupID));
		userListParamTags.add(new ParamTagVO("usrid", userID));
		//任务id
		userListParamTags.add(new ParamTagVO("taskid", taskId));
		// Paging and condition come from the fields rather than from arguments, so this always
		// asks for the page the fields currently describe.
		userListParamTags.add(new ParamTagVO("startline", String.valueOf(pageStart)));
		userListParamTags.add(new ParamTagVO("count", String.valueOf(pageSize)));
		userListParamTags.add(new ParamTagVO("condition", searchCondition));
		
		userListParams.setParamlist(userListParamTags);
		userListAction.setParamstags(userListParams);
		al.add(userListAction);
		actions.setActions(al);
		
		vo.setActions(actions);
		cis.add(vo);
		ci.setWaci(cis);
		sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, ci, callback);
	}

	/**
	 * 按条件分页请求人员
	 */
	final void requestSearchPage(String taskId, int pageStart, int pageSize, String condition, RequestCallback callback) {

		// The parameters shadow the fields of the same names, so the page sent is the one passed
		// in. The six tags are identical to requestPersonPage's; only the action type (reject-note
		// list) differs.
		String groupID = getSessionValue("GROUP_ID");//用户组
		String userID = getSessionValue("USER_ID");//当前用户

		ParamTagVO[] params = new ParamTagVO[6];
		params[0] = new ParamTagVO("groupid",groupID);
		params[1] = new ParamTagVO("usrid",userID);
		params[2] = new ParamTagVO("taskid",taskId);
		params[3] = new ParamTagVO("startline",String.valueOf(pageStart));
		params[4] = new ParamTagVO("count",String.valueOf(pageSize));
		params[5] = new ParamTagVO("condition",condition);


		sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, "WA00002", ServiceActions.rejectNoteListMethod, callback, params);

	}

	/**
	 * 按条件分页请求人员列表
	 */
	void requestPersonPage(String taskId, int pageStart, int pageSize, String condition, RequestCallback callback) {

		String groupID = getSessionValue("GROUP_ID");//用户组
		String userID = getSessionValue("USER_ID");//当前用户

		ParamTagVO[] params = new ParamTagVO[6];
		params[0] = new ParamTagVO("groupid",groupID);
		params[1] = new ParamTagVO("usrid",userID);
		params[2] = new ParamTagVO("taskid",taskId);
		params[3] = new ParamTagVO("startline",String.valueOf(pageStart));
		params[4] = new ParamTagVO("count",String.valueOf(pageSize));
		params[5] = new ParamTagVO("condition",condition);


		// Same six parameters as requestSearchPage, sent with the user-list action instead.
		sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, "WA00002", ServiceActions.userListMethod, callback, params);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_task_approval_addperson);

		Intent intent = getIntent();
		taskId = intent.getStringExtra("taskId");
		// Integer.valueOf throws NumberFormatException if the extra is missing or not a number.
		actionFlag = Integer.valueOf(intent.getStringExtra("actionFlag"));
		recentStrings = new RecentStrings(this);
		personNames = new ArrayList<String>();
		// Recent strings are stored per user name, group code and appCode, so each user of each
		// group gets a separate history.
		List<String> newPersonNames = recentStrings.loadArray(getSessionValue("USER_NAME"), getSessionValue("GROUP_CODE") , appCode);
		recentStrings.setAll(newPersonNames);
		personNames.addAll(recentStrings.toList());
		// Added after the recent strings, so the "all" entry is the last suggestion.
		personNames.add(getResources().getString(R.string.all));

		// Runs last because it depends on the taskId, actionFlag and personNames set above.
		initViews();
	}

	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
		return super.onOptionsItemSelected(item);

	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setBackVisible(true);
		titleBar.setTitle("选择人员");
	}

	@Override
	public void finish() {

		super.finish();
		// Saved on each call to finish, under the same three-part key onCreate loaded from.
		recentStrings.saveObject(getSessionValue("USER_NAME"), getSessionValue("GROUP_CODE") , appCode,recentStrings.toArray());
	}

}
