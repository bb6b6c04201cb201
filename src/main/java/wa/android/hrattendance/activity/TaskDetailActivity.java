/*
 * Shows one approval task and lets the user act on it. On create it reads the task id and status
 * code from the intent. It then sends a single batched request under component WA00002 asking for
 * the task's available actions, its bill content and its attachment list. The replies go to
 * package-level callback and listener classes, which reach the private parse and show methods
 * through the static bridge methods. Picking an action opens a comment dialog, which may send the
 * user to a person picker whose result lands in onActivityResult. doTaskAction then reads the
 * action code, the flag and the picked person ids from fields that the dialog and onActivityResult
 * have filled in.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nc.vo.wa.component.common.AttachmentListVO;
import nc.vo.wa.component.common.AttachmentVO;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.Actions;
import nc.vo.wa.component.struct.ChildRowVO;
import nc.vo.wa.component.struct.DataVO;
import nc.vo.wa.component.struct.ParamTagVO;
import nc.vo.wa.component.struct.ReqParamsVO;
import nc.vo.wa.component.struct.ResDataVO;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.RowVO;
import nc.vo.wa.component.struct.ServiceCodeRes;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;
import nc.vo.wa.component.taskcenter.ActivityVo;
import nc.vo.wa.component.taskcenter.ApproveHistoryVO;
import nc.vo.wa.component.taskcenter.ApprovedDetailVO;
import nc.vo.wa.component.taskcenter.TaskActionListVO;
import nc.vo.wa.component.taskcenter.TaskActionVO;
import nc.vo.wa.component.taskcenter.TaskBillVO;
import nc.vo.wa.component.taskcenter.UserVO;

import wa.android.api.SaveMessages;
import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.dialog.DialogFactory;
import wa.android.dialog.DialogUtil;
import wa.android.dialog.LoadingDialog;
import wa.android.common.activity.BaseActivity;
import wa.android.common.activity.RequestCallback;
import wa.android.common.view.DetailGroupView;
import wa.android.common.view.ItemView;
import wa.android.common.view.RowTypeExtended;
import wa.android.common.view.WADetailView;
import wa.android.hrattendance.model.AttendanceRecord;
import wa.android.hrattendance.model.RecordItem;
import wa.android.hrattendance.model.TableData;

public class TaskDetailActivity extends BaseActivity implements
		View.OnClickListener {
	
	/**
	 * Read from the session once in onCreate; buildActionRequest sends these cached values, while
	 * loadTaskBill and loadApprovedDetail read the session again on every call.
	 */
	private String groupId;
	private String userId;
	private String actionName;
	/**
	 * Set only by the non-micro-person branch of onActivityResult from the picked user's psnid;
	 * doTaskAction refuses flags 4 and 5 while it is still null.
	 */
	private String selectedUserIds;
	private String selectedUserName;
	/**
	 * Replaced on each OK result for ADD_MICRO_PERSON_REQUEST and shown as "name(operator)" in the
	 * dialog's person field.
	 */
	private ActivityVo activityVo;
	private static final int ADD_MICRO_PERSON_REQUEST = 11;
	private TextView personNameView;//提交给谁审批
	
	/**
	 * Static, so it holds one value shared by every instance of this screen; each loadData call
	 * overwrites it with the id from the current intent.
	 */
	static String taskId;
	String statusCode;
	/**
	 * Filled by showActionDialog from the chosen TaskActionVO; doTaskAction sends actionCode as
	 * the server action type, and actionFlag drives the person picker's visibility.
	 */
	String actionCode;
	String actionFlag;
	private boolean initialized = false;

	RelativeLayout panelList;
	private Button taskHistoryBtn;
	private TextView taskTitleView;
	private LinearLayout contentPanel;
	private LinearLayout bottomPanel;
	private Button moreBtn;
	Button bottomFirstBtn;
	Button attachmentButton;
	String titleText;

	private SaveMessages messages;
	List<TaskActionVO> taskActions;
	LoadingDialog loadingDialog;
	List<RecordItem> attachments;
	private final int retryLimit = 3;
	/**
	 * Caps how many detail rows parseTaskBill keeps, and is the threshold above which showTaskBill
	 * adds the footer tip.
	 */
	private final int maxRows = 200;
	android.support.v7.widget.PopupMenu popupMenu;
	String actionType;
	String auditComment;
	String pendingStatus;
	private String statusValue = "";
	/**
	 * Sent as the statuskey parameter of all three parts of the initial bill request.
	 */
	private String statusKey = "ishandled";
	/**
	 * Button labels passed to DialogUtil.showViewDialog for the action comment dialog.
	 */
	String[] buttonLabels = new String[] { "确定", "取消" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(galnovex.u8.ma.hrattendance.R.layout.activity_task_detail);

		// The order below matters: initViews creates loadingDialog and finds bottomPanel, and
		// loadData needs both of them.
		initialized = true;

		messages = new SaveMessages();
		groupId = getSessionValue("GROUP_ID");
		userId = getSessionValue("USER_ID");

		// initViews later calls setOnClickListener on the same button with this activity, so
		// onClick replaces the listener attached here.
		bindHistoryButton();
        initViews();
		loadData();
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setBackVisible(true);
		titleBar.setTitle("审批详情");// 审批详情
	}

	private void bindHistoryButton() {
		// 审批历史
		taskHistoryBtn = (Button) findViewById(galnovex.u8.ma.hrattendance.R.id.taskDetail_taskHistoryBtn);
		taskHistoryBtn.setOnClickListener(new TaskDetailApprovalHistoryClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result code is checked first, so a cancelled picker leaves the previous selection
		// untouched. The request code then chooses which extra is read.
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == ADD_MICRO_PERSON_REQUEST) {
				// The extras must carry an ActivityVo under "activityVo". A missing intent or
				// extra would throw here.
				activityVo = (ActivityVo) data.getExtras().getSerializable("activityVo");
				if (personNameView != null)
					personNameView.setText(activityVo.name + "(" + activityVo.operator
							+ ")");
			} else {
				UserVO userVo = (UserVO) data.getSerializableExtra("userVO");
				// The picked person's id is kept for the userids parameter of flags 4 and 5, and
				// the name is shown in the dialog's person field.
				selectedUserIds = userVo.getPsnid();
				selectedUserName = userVo.getPsnname();
				if (personNameView != null)
					personNameView.setText(selectedUserName);
			}

			break;
		default:
			break;
		}
	}

	/**
	 * 请求审批可用操作、单据内容和附件列表
	 * @param taskId
	 * @param code
	 * @param key
	 * @param callback
	 */
	private void loadTaskBill(String taskId, String code, String key,
			RequestCallback callback) {
		// Packs three actions into one WAComponentInstancesVO, so a single round trip returns the
		// actions, the bill and the attachments. Each parse method later finds its own part by
		// action type.
		WAComponentInstancesVO reqData = new WAComponentInstancesVO();
		List<WAComponentInstanceVO> waci = new ArrayList<WAComponentInstanceVO>();

		WAComponentInstanceVO wai = new WAComponentInstanceVO();
		// The component id must match the "WA00002" check in every parse method. Otherwise they
		// all return null.
		wai.setComponentid("WA00002");

		Actions actions = new Actions();
		List<Action> alist = new ArrayList<Action>();
		Action action = new Action();
		action.setActiontype(ServiceActions.taskActionMethod);
		ReqParamsVO rpvo = new ReqParamsVO();
		List<ParamTagVO> plist = new ArrayList<ParamTagVO>();
		String groupid = getSessionValue("GROUP_ID");
		String usrid = getSessionValue("USER_ID");
		plist.add(new ParamTagVO("groupid", groupid));
		plist.add(new ParamTagVO("usrid", usrid));
		plist.add(new ParamTagVO("statuskey", key));
		plist.add(new ParamTagVO("statuscode", code));
		plist.add(new ParamTagVO("taskid", taskId));

		rpvo.setParamlist(plist);
		action.setParamstags(rpvo);
		alist.add(action);

		// Reuses the action, rpvo and plist variables with new objects, so the first action's
		// parameter list is not shared with this one.
		action = new Action();
		action.setActiontype(ServiceActions.taskBillMethod);
		rpvo = new ReqParamsVO();
		plist = new ArrayList<ParamTagVO>();
		plist.add(new ParamTagVO("groupid", groupid));
		plist.add(new ParamTagVO("usrid", usrid));
		plist.add(new ParamTagVO("statuskey", key));
		plist.add(new ParamTagVO("statuscode", code));
		plist.add(new ParamTagVO("taskid", taskId));

		rpvo.setParamlist(plist);
		action.setParamstags(rpvo);
		alist.add(action);

		action = new Action();
		action.setActiontype(ServiceActions.messageAttachmentListMethod);
		rpvo = new ReqParamsVO();
		plist = new ArrayList<ParamTagVO>();
		plist.add(new ParamTagVO("groupid", groupid));
		plist.add(new ParamTagVO("usrid", usrid));
		plist.add(new ParamTagVO("taskid", taskId));
		plist.add(new ParamTagVO("statuskey", key));
		plist.add(new ParamTagVO("statuscode", code));
		rpvo.setParamlist(plist);
		action.setParamstags(rpvo);
		alist.add(action);

		actions.setActions(alist);

		wai.setActions(actions);
		waci.add(wai);
		reqData.setWaci(waci);
		// The request goes to the cached server address plus the fixed service path; callback
		// receives the whole batched response.
		sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath,
				reqData, callback);

	}

	// 审批记录
	private void loadApprovedDetail(String taskId, String code,
			RequestCallback callback) {
		String groupid = getSessionValue("GROUP_ID");
		String usrid = getSessionValue("USER_ID");
		ParamTagVO[] parms = { new ParamTagVO("groupid", groupid),
				new ParamTagVO("usrid", usrid),
				new ParamTagVO("taskid", taskId),
				new ParamTagVO("statuskey", "ishandled"),
				new ParamTagVO("statuscode", code),
				new ParamTagVO("startline", String.valueOf(1)),
				new ParamTagVO("count", String.valueOf(25)) };
		sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath,
				"WA00002", ServiceActions.approvedDetailMethod,
				callback, parms);
	}

	private void submitAction(String note) {
		// The loading dialog is shown before sending and stays up until the callback or onResume
		// dismisses it.
		loadingDialog.show();
		WAComponentInstancesVO reqData = new WAComponentInstancesVO();
		// Uses the fluent builder instead of buildActionRequest, so only taskid and note are sent,
		// with the actionType field as the action. groupid and usrid are not included.
		reqData.appendComponent("WA00002")
				.appendAction(actionType).appendParameter("taskid", taskId)
				.appendParameter("note", note);
		sendRequest(CachedServerConfig.getServerAddress(this)
				+ CachedServerConfig.servicePath, reqData,
				new TaskActionConfirmCallback(this));
	}
	
	/**
	 * Builds a one-component, one-action request. groupid and usrid come first, then each entry of
	 * params in the map's iteration order. doTaskAction passes a LinkedHashMap, so its insertion
	 * order is kept.
	 */
	private WAComponentInstancesVO buildActionRequest(String actionType,	Map<String, String> params) {
		String usrid = userId;
		String groupid = groupId;
		WAComponentInstancesVO reqData = new WAComponentInstancesVO();
		List<WAComponentInstanceVO> waci = new ArrayList<WAComponentInstanceVO>();

		WAComponentInstanceVO wai = new WAComponentInstanceVO();
		wai.setComponentid("WA00002");

		Actions actions = new Actions();
		List<Action> alist = new ArrayList<Action>();
		Action action = new Action();
		action.setActiontype(actionType);
		ReqParamsVO rpvo = new ReqParamsVO();
		List<ParamTagVO> plist = new ArrayList<ParamTagVO>();
		plist.add(new ParamTagVO("groupid", groupid));
		plist.add(new ParamTagVO("usrid", usrid));
		
		for (String key : params.keySet()) {
			plist.add(new ParamTagVO(key, params.get(key)));
		}

		rpvo.setParamlist(plist);
		action.setParamstags(rpvo);
		alist.add(action);

		actions.setActions(alist);
		wai.setActions(actions);
		waci.add(wai);
		reqData.setWaci(waci);

		return reqData;
	}

	// 审批历史记录处理
	private AttendanceRecord parseApprovedDetail(WAComponentInstancesVO waci) {
		List<WAComponentInstanceVO> data = waci.getWaci();
		if (data != null) {
			Iterator<WAComponentInstanceVO> iterator = data.iterator();
			if (iterator.hasNext()) {
				WAComponentInstanceVO instance = iterator.next();
				if ("WA00002".equals(instance.getComponentid())) {
					Action matched = null;
					for (Action a : instance.getActions().getActions()) {
						if (ServiceActions.approvedDetailMethod.equals(a
								.getActiontype())) {
							matched = a;
							break;
						}
					}
					if (matched == null) {
						return null;
					}
					ResResultVO rrvo = matched.getResresulttags();
					if (rrvo != null) {
						switch (rrvo.getFlag()) {
						case 0:
							// Only the first service code result is read. An empty scres list
							// would throw rather than return null.
							ServiceCodeRes scr = rrvo
									.getServcieCodesRes().getScres().get(0);
							ResDataVO rdvo = scr.getResdata();
							if (rdvo != null) {
								AttendanceRecord record = new AttendanceRecord();
								// Takes the first list entry as the detail. Its maker name is
								// stored as the record's status and its psnid as the record's
								// name, exactly as the record fields are used elsewhere.
								ApprovedDetailVO abvo = (ApprovedDetailVO) rdvo.getList().get(0);
								record.setStatus(abvo.getMakername());
								record.setName(abvo.getPsnid());
								record.setDate(abvo.getSubmitdate());

								List<Map<String, String>> mapList = new ArrayList<Map<String, String>>();
								Map<String, String> items = null;
								List<ApproveHistoryVO> historys = abvo.getList();
								if (historys != null) {
									for (ApproveHistoryVO history : historys) {
										// Each history entry becomes its own map keyed name, date,
										// note, action and psnid. A null history list yields a
										// record with an empty row list.
										items = new HashMap<String, String>();
										items.put("name", history.getHandername());
										items.put("date", history.getHanderdate());
										items.put("note", history.getNote());
										items.put("action", history.getAction());
										items.put("psnid", history.getPsnid());
										mapList.add(items);
									}
								}
								record.setRows(mapList);

								return record;
							}
							break;
						default:
							break;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * 解析审批单据内容
	 * @param waci
	 * @return
	 */
	private TableData parseTaskBill(WAComponentInstancesVO waci) {
		// Same lookup pattern as the other parse methods, but matching taskBillMethod. A nonzero
		// flag first shows the server's description and then returns null.
		List<WAComponentInstanceVO> data = waci.getWaci();
		if (data != null) {
			Iterator<WAComponentInstanceVO> iterator = data.iterator();
			if (iterator.hasNext()) {
				WAComponentInstanceVO instance = iterator.next();
				if ("WA00002".equals(instance.getComponentid())) {
					Action matched = null;
					for (Action a : instance.getActions().getActions()) {
						if (ServiceActions.taskBillMethod.equals(a.getActiontype())) {
							matched = a;
							break;
						}
					}
					if (matched == null) {
						return null;
					}
					ResResultVO rrvo = matched.getResresulttags();
					if (rrvo != null) {
						int flag = rrvo.getFlag();
						if (flag != 0) {
							showMessage(rrvo.getDesc());
						}
						switch (flag) {
						case 0:
							ServiceCodeRes scr = rrvo.getServcieCodesRes()
									.getScres().get(0);
							ResDataVO rdvo = scr.getResdata();
							if (rdvo != null && rdvo.getList() != null && rdvo.getList().size() > 0) {
								TaskBillVO tbvo = (TaskBillVO) rdvo.getList().get(0);
								TableData tableData = new TableData();
								
								tableData.setName(tbvo.getTitle());//标题名称
								// The code field holds the server's rowcnt string, which
								// showTaskBill parses as an integer to decide on the footer tip.
								tableData.setCode(tbvo.getRowcnt());

								List<RowVO> srows = tbvo.getListrow();
								if (srows != null) {
									Map<String, String> extras = new LinkedHashMap<>();
									String key, value;
									for (RowVO rvo : srows) {
										// Each header row must have at least two items, each with
										// at least one value: item 0 is the label and item 1 is
										// the value.
										key = rvo.getItem().get(0).getValue().get(0);
										value = rvo.getItem().get(1).getValue().get(0);
										// Appending "<" and the running size keeps repeated labels
										// distinct in the map. For example, two rows labelled Dept
										// become "Dept<0" and "Dept<1". showTaskBill cuts each key
										// at the first "<" to show the label.
										extras.put(key + "<" + extras.size(), value);
									}
									tableData.setExtras(extras);
								}

								DataVO dvo = tbvo.getData();
								if (dvo != null) {
									List<List<String[]>> tables = new ArrayList<List<String[]>>();
									List<RowVO> rows = dvo.getRow();
									if (rows != null) {
										// count is the full number of detail rows received, even
										// when the loop below keeps fewer.
										tableData.setCount(rows.size());
										
										List<String[]> items;
										String title;
										List<ChildRowVO> children;
										int i = 1;
										for (RowVO rvo : rows) {
											title = rvo.getItem().get(0).getValue().get(0);
											children = rvo.getChild();
											
											items = new ArrayList<String[]>();
											// The first pair of every table is ("title", first
											// item value). showTaskBill skips it in grouped mode
											// and uses it as the row name in list mode.
											items.add(new String[]{"title", title});
											if (children != null) {
												for (ChildRowVO row : children) {
													// Each child contributes a (label, value) pair from
													// its first two items.
													items.add(new String[]{row.getItem().get(0).getValue().get(0), row.getItem().get(1).getValue().get(0)});
												}
											}
											tables.add(items);
											// i starts at 1 and grows after each row is added.
											// After the 200th row i is 201 > maxRows, so at most
											// 200 tables are kept.
											i++;
											if (i > maxRows) {
												break;
											}
										}
										tableData.setTables(tables);
									}
								}

								return tableData;
							}
							// Flag 0 with no result data also yields null. A null TableData makes
							// showTaskBill do nothing.
							return null;
						default:
							return null;
						}
					}
				}
			}
		}
		return null;
	}

	// 审批可用操作列表
	private List<TaskActionVO> parseTaskActions(WAComponentInstancesVO waci) {
		List<WAComponentInstanceVO> data = waci.getWaci();
		if (data != null) {
			Iterator<WAComponentInstanceVO> iterator = data.iterator();
			if (iterator.hasNext()) {
				WAComponentInstanceVO instance = iterator.next();
				if ("WA00002".equals(instance.getComponentid())) {
					Action matched = null;
					for (Action a : instance.getActions().getActions()) {
						if (ServiceActions.taskActionMethod.equals(a
								.getActiontype())) {
							matched = a;
							break;
						}
					}
					if (matched == null) {
						return null;
					}
					ResResultVO rrvo = matched.getResresulttags();
					if (rrvo != null) {
						int flag = rrvo.getFlag();
						if (flag != 0) {
							showMessage(rrvo.getDesc());
						}
						switch (flag) {
						case 0:
							ServiceCodeRes scr = rrvo
									.getServcieCodesRes().getScres().get(0);
							ResDataVO rdvo = scr.getResdata();
							if (rdvo != null && rdvo.getList() != null
									&& rdvo.getList().size() > 0) {
								// The first result entry is treated as a TaskActionListVO, and its
								// action list is returned as given. This may itself be null or
								// empty, which showBottomButtons ignores.
								TaskActionListVO talvo = (TaskActionListVO) rdvo
										.getList().get(0);
								return talvo.getAction();
							}
							return null;
						default:
							return null;
						}
					}
				}
			}
		}
		return null;
	}

	// 附件列表
	private List<RecordItem> parseAttachments(WAComponentInstancesVO waci) {
		List<WAComponentInstanceVO> data = waci.getWaci();
		if (data != null) {
			Iterator<WAComponentInstanceVO> iterator = data.iterator();
			if (iterator.hasNext()) {
				WAComponentInstanceVO instance = iterator.next();
				if ("WA00002".equals(instance.getComponentid())) {
					Action matched = null;
					for (Action a : instance.getActions().getActions()) {
						if (ServiceActions.messageAttachmentListMethod.equals(a
								.getActiontype())) {
							matched = a;
							break;
						}
					}
					if (matched == null) {
						return null;
					}
					ResResultVO rrvo = matched.getResresulttags();
					if (rrvo != null) {
						switch (rrvo.getFlag()) {
						case 0:
							ServiceCodeRes scr = rrvo
									.getServcieCodesRes().getScres().get(0);
							ResDataVO rdvo = scr.getResdata();
							if (rdvo != null && rdvo.getList() != null
									&& rdvo.getList().size() > 0) {
								List<AttachmentVO> attachmentList = ((AttachmentListVO) rdvo
										.getList().get(0)).getAttachmentlist();
								if (attachmentList != null) {
									List<RecordItem> items = new ArrayList<RecordItem>();
									for (AttachmentVO avo : attachmentList) {
										RecordItem item = new RecordItem();
										// A null downflag counts as "0". Any other value must be a
										// decimal integer string, or Integer.valueOf throws.
										item.setDownFlag(Integer.valueOf(avo.getDownflag() == null ? "0" : avo.getDownflag())
												.intValue());
										// The fields are mapped as file id to remark, size to
										// value, type to code and name to label, in the layout
										// RecordItem is used with here.
										item.setRemark(avo.getFileid());
										item.setValue(avo.getFilesize());
										item.setCode(avo.getFiletype());
										item.setLabel(avo.getFilename());
										items.add(item);
									}
									// An empty attachment list gives an empty item list, not null.
									// Only a missing list or missing result data gives null.
									return items;
								}
							}
							break;
						default:
							break;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Builds one WADetailView and adds it to contentPanel. Each call adds another view, so calling
	 * it twice would stack two copies.
	 */
	private void showTaskBill(TableData data) {
		if (data != null) {
			titleText = data.getName();
			Map<String, String> items = data.getExtras();
			
			//审批单自己定义的标题
			taskTitleView.setText(titleText);
			WADetailView view = new WADetailView(this);
			if (items != null) {
				DetailGroupView group = new DetailGroupView(this);
				boolean isDisplay = false;
				ItemView item;
				String key;
				
				// Keys come back in LinkedHashMap insertion order, so header fields appear in
				// server order. A label that itself contains "<" is shown only up to that
				// character.
				for (String k : items.keySet()) {
					item = new ItemView(this, RowTypeExtended.NAME_C_VALUE);
					key = k.split("<")[0];
					item.setName(key);
					item.setValue(items.get(k));
					group.addRow(item);
					isDisplay = true;
				}
				if (isDisplay) {
					view.addItem(group);
					// The header group is always the first item added, so index 0 is the header
					// group whose title is hidden.
					view.getItem(0).hideTitle();
				}
			}
			List<List<String[]>> rows = data.getTables();
			int i = 1;
			if (rows != null) {
				// With fewer than three tables, each table is expanded into its own group of
				// label/value rows. With three or more, the tables become one numbered list whose
				// rows open their detail on tap.
				if(rows.size()<3) {
					List<String[]> row;
					ItemView item;
					DetailGroupView group;
					for (List<String[]> r : rows) {
						group = new DetailGroupView(this);//每个申请一个listview
						row = r;
						boolean isDisplay = false;
						for (String[] r2 : row) {
							// Skips the synthetic title pair that parseTaskBill put first. A table
							// holding only that pair therefore produces no group.
							if (!r2[0].equals("title")) {
								item = new ItemView(this, RowTypeExtended.NAME_C_VALUE);
								item.setName(r2[0]);//name
								item.setValue(r2[1]);//value
								group.addRow(item);
								isDisplay = true;
							}
						}
	
						if (isDisplay) {
							group.setTitle(getResources().getString(galnovex.u8.ma.hrattendance.R.string.totalRowCount));
							view.addItem(group);
						}
					}
				}else{
					DetailGroupView group = new DetailGroupView(this);//所有申请一个listview
					List<String[]> row;
					ItemView item;
					boolean isDisplay = false;
					for (List<String[]> r : rows) {
						row = r;
						item = new ItemView(this, RowTypeExtended.INDEX_NAME_CLICKABLE);
						// The index is 1-based and follows list order, so the first table shows
						// "1".
						item.setIndex(String.valueOf(i));
						item.setName(row.get(0)[1]);//name
						// Each listener gets that table's own pair list, so a tap opens the
						// children of that row only.
						item.setOnRowClickListener(new TaskChildDetailClickListener(this, row));
						group.addRow(item);
						i++;
						isDisplay = true;
					}
					if(isDisplay){
						// The title shows the number of tables kept, which is capped at maxRows,
						// not the server's rowcnt.
						group.setTitle(getResources().getString(galnovex.u8.ma.hrattendance.R.string.totalRowCount) + "(" + rows.size() + ")");
						view.addItem(group);
					}
				}
			}
			
			// A null code counts as 0. Otherwise it must parse as an integer. When the server
			// reports more than 200 rows, a note is appended below the details.
			if ((data.getCode() == null ? 0 : Integer.parseInt(data.getCode())) > maxRows) {
				TextView footTipView = new TextView(this);
				footTipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
				footTipView.setPadding(12, 0, 0, 0);
				footTipView.setText(galnovex.u8.ma.hrattendance.R.string.taskTotalOverFiftyTip);
				view.addView(footTipView);
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			contentPanel.addView(view, params);
		}
	}

	// 供同包的回调与监听类调用
	static TableData callParseTaskBill(TaskDetailActivity activity, WAComponentInstancesVO vo) {
		return activity.parseTaskBill(vo);
	}

	static void callShowActionDialog(TaskDetailActivity activity, TaskActionVO vo) {
		activity.showActionDialog(vo);
	}

	static void callShowTaskBill(TaskDetailActivity activity, TableData data) {
		activity.showTaskBill(data);
	}

	static List callParseTaskActions(TaskDetailActivity activity, WAComponentInstancesVO vo) {
		return activity.parseTaskActions(vo);
	}

	static void callSubmitAction(TaskDetailActivity activity, String note) {
		activity.submitAction(note);
	}

	static List callParseAttachments(TaskDetailActivity activity, WAComponentInstancesVO vo) {
		return activity.parseAttachments(vo);
	}

	static void callShowBottomButtons(TaskDetailActivity activity, List actions) {
		activity.showBottomButtons(actions);
	}

	static AttendanceRecord callParseApprovedDetail(TaskDetailActivity activity, WAComponentInstancesVO vo) {
		return activity.parseApprovedDetail(vo);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Does nothing for a null or empty list, so the panel keeps whatever visibility
	 * updateBottomVisibility set. The first button shows the first action's name, and both buttons
	 * share the same listener class.
	 */
	private void showBottomButtons(List<TaskActionVO> actions) {
		if (actions != null && actions.size() > 0) {
			bottomPanel.setVisibility(View.VISIBLE);
			Button firstBtn = (Button) findViewById(galnovex.u8.ma.hrattendance.R.id.taskDetail_bottom_firstBtn);
			TaskActionVO action1 = actions.get(0);
			firstBtn.setText(actions.get(0).getName());
			firstBtn.setOnClickListener(new TaskDetailBottomClickListener(this));
			moreBtn = (Button) findViewById(galnovex.u8.ma.hrattendance.R.id.taskDetail_bottom_moreBtn);
			moreBtn.setText(galnovex.u8.ma.hrattendance.R.string.more);//更多
			moreBtn.setOnClickListener(new TaskDetailBottomClickListener(this));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case galnovex.u8.ma.hrattendance.R.id.taskDetail_taskHistoryBtn:// 审批历史
			// Shows the loading dialog before requesting history; ApprovalHistoryLoadCallback
			// receives the reply.
			loadingDialog.show();
			loadApprovedDetail(taskId, statusCode,new ApprovalHistoryLoadCallback(this));
			break;
		case galnovex.u8.ma.hrattendance.R.id.taskDetail_taskAttachmentBtn:
			Intent intent = new Intent(TaskDetailActivity.this,
					TaskAttachmentListActivity.class);
			// Passes the list last stored in the attachments field. It is cast to Serializable, so
			// it must be a serializable list implementation such as ArrayList.
			intent.putExtra("taskAttachmentList", (Serializable) attachments);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Dismisses a loading dialog left showing, for example when coming back from the
		// attachment list or the person picker.
		if (loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}
	

	private void initViews() {
		// The loading dialog is created here, so onResume, onClick and every request method rely
		// on initViews having run in onCreate.
		initLoadingDialog();
		panelList = (RelativeLayout) findViewById(galnovex.u8.ma.hrattendance.R.id.taskDetail_main_panellist);
		panelList.setVisibility(View.GONE);

		taskHistoryBtn = (Button) findViewById(galnovex.u8.ma.hrattendance.R.id.taskDetail_taskHistoryBtn);
		taskHistoryBtn.setOnClickListener(this);
		taskTitleView = (TextView) findViewById(galnovex.u8.ma.hrattendance.R.id.taskDetail_taskTitleTextView);
		contentPanel = (LinearLayout) findViewById(galnovex.u8.ma.hrattendance.R.id.taskDetail_content_panel);
		bottomPanel = (LinearLayout) findViewById(galnovex.u8.ma.hrattendance.R.id.taskDetail_bottom_panel);

		// The bottom panel starts hidden; updateBottomVisibility may show it again straight away.
		bottomPanel.setVisibility(View.GONE);
	}

	private void loadData() {
		Intent intent = this.getIntent();
		// The intent must carry statusCode, because updateBottomVisibility calls equals on it.
		taskId = intent.getStringExtra("taskId");
		statusCode = intent.getStringExtra("statusCode");

		this.updateBottomVisibility();
		loadingDialog.show();
		// Passes the statusKey field ("ishandled") as the key; TaskDetailLoadCallback handles the
		// batched reply.
		loadTaskBill(taskId, statusCode, statusKey, new TaskDetailLoadCallback(this));
	}

	private void initLoadingDialog() {
		loadingDialog = DialogFactory.create(this);
		loadingDialog.setMessage(getResources().getString(galnovex.u8.ma.hrattendance.R.string.progressDlgMsg));
		// Not cancelable, so the user cannot dismiss it while a request is running.
		loadingDialog.setCancelable(false);
	}

	private void updateBottomVisibility() {
		// A "handled" task has no actions to take, so the panel stays hidden. Any other status
		// shows it even before the actions arrive.
		if (statusCode.equals("handled")) {
			bottomPanel.setVisibility(View.GONE);
		} else {
			bottomPanel.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Stores the chosen action's code, flag and name before building the dialog, because
	 * doTaskAction later reads actionCode and the picked person from these fields.
	 */
	private void showActionDialog(TaskActionVO vo) {
		View view;
		TextView actionView;
		actionCode = vo.getCode();
		actionFlag = vo.getActflag();
		actionName = vo.getName();
		view = getLayoutInflater().inflate(galnovex.u8.ma.hrattendance.R.layout.activity_task_audit_item_main, null);
		ImageView imgView = (ImageView) view.findViewById(galnovex.u8.ma.hrattendance.R.id.add_contact);
		actionView = (TextView) view.findViewById(galnovex.u8.ma.hrattendance.R.id.taskApproval_which);
		EditText commentText=(EditText) view.findViewById(galnovex.u8.ma.hrattendance.R.id.txtAuditInfo);
		actionView.setText(actionName);
		// personNameView is kept on this screen, so onActivityResult can write the chosen person
		// into the most recently shown dialog.
		personNameView = (TextView) view.findViewById(galnovex.u8.ma.hrattendance.R.id.person_name);//提交给谁
		imgView.setOnClickListener(new ApprovalAddPersonClickListener(this));
		// Only the actions that send a picked person (flags 4 and 5: reject to, reassign, add
		// approver) show the picker icon and name.
		if ("4".equals(actionFlag) || "5".equals(actionFlag)) {
			imgView.setVisibility(View.VISIBLE);				
			personNameView.setVisibility(View.VISIBLE);
		} else {
			imgView.setVisibility(View.GONE);
			personNameView.setVisibility(View.GONE);
		}

		// The confirm listener receives the comment field, so the typed note can be read when the
		// dialog is confirmed.
		CommentConfirmListener commentConfirmListener=new CommentConfirmListener(this,commentText);
		DialogUtil.showViewDialog(actionName, view, buttonLabels,this, commentConfirmListener);
	}

// 按操作类型组装参数并提交审批操作
final void doTaskAction(final String actionType, String note) {
	Map<String, String> params = null;
	WAComponentInstancesVO data = null;
	boolean flag = true;
	switch (Integer.parseInt(actionType)) {
	case 1:
	case 3:
		params = new LinkedHashMap<String, String>();
		params.put("taskid", taskId);
		params.put("note", note);

		// Flags 1 and 3 send only taskid and note. The server action type is actionCode from
		// showActionDialog, not the actionType argument.
		data = buildActionRequest(actionCode, params);
		break;
	case 4:
		// Flag 4 needs a person chosen through onActivityResult. Without one it shows a toast and
		// clears flag, so no request is sent. For example, with "p1" picked it sends taskid, note
		// and then userids=p1.
		if (selectedUserIds == null) {
			showToast("尚未添加人员名单");
			flag = false;
			break;
		}
		params = new LinkedHashMap<String, String>();
		params.put("taskid", taskId);
		params.put("note", note);
		params.put("userids", selectedUserIds);

		data = buildActionRequest(actionCode, params);
		break;
	case 5:
		if (selectedUserIds == null) {
			showToast("尚未添加人员名单");
			flag = false;
			break;
		}
		// Same as flag 4, but userids is put before note, so it is sent in that order.
		params = new LinkedHashMap<String, String>();
		params.put("taskid", taskId);
		params.put("userids", selectedUserIds);
		params.put("note", note);
		data = buildActionRequest(actionCode, params);
		break;
	case 7:
		params = new LinkedHashMap<String, String>();
		params.put("taskid", taskId);
		params.put("note", note);
		// Flag 7 sends an empty userids value, with no person picked.
		params.put("userids","");

		data = buildActionRequest(actionCode, params);
		break;
	default:
		break;
	}

	// flag is false only when case 4 or 5 found no picked person. Every other path shows the
	// loading dialog and sends data to TaskDetailResultCallback.
	if (flag) {
		loadingDialog.show();

		sendRequest(CachedServerConfig.getServerAddress(this)
				+ CachedServerConfig.servicePath, data, new TaskDetailResultCallback(this));
	}

}

}
