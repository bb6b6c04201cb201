/*
 * Shows one attendance record's approval history, passed in the intent. The screen has a title,
 * one submitter row built from the record's status and date, and one row per handler built from
 * the record's row maps. readIntent renders everything during onCreate, and each row's click
 * listener is given this activity. loadPersonDetail shows the loading dialog and requests a
 * person's details through a PersonDetailCallback that carries the person type;
 * extractPersonDetail pulls the detail out of such a reply.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.ParamTagVO;
import nc.vo.wa.component.struct.ResDataVO;
import nc.vo.wa.component.struct.ResResultVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;
import nc.vo.wa.component.taskcenter.PersonDetailVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.activity.BaseActivity;
import wa.android.common.activity.RequestCallback;
import wa.android.common.view.DetailGroupView;
import wa.android.common.view.ItemView;
import wa.android.common.view.RowTypeExtended;
import wa.android.common.view.WADetailView;
import wa.android.dialog.DialogFactory;
import wa.android.dialog.LoadingDialog;
import wa.android.hrattendance.model.AttendanceRecord;

import galnovex.u8.ma.hrattendance.R;

public class ApprovalHistoryActivity extends BaseActivity {
	private String title;
	LoadingDialog progressDialog;

	/**
	 * Examines only the first WA00002 component and its first person-detail action. Missing result
	 * tags or a non-zero flag give null. Flag 0 with resdata present returns the first list
	 * element cast to PersonDetailVO.
	 */
	PersonDetailVO extractPersonDetail(WAComponentInstancesVO instances){
		List<WAComponentInstanceVO> cis = instances.getWaci();
		if(cis != null){
			for (WAComponentInstanceVO instance : cis) {
				if (!"WA00002".equals(instance.getComponentid())) {
					continue;
				}
				List<Action> acts = instance.getActions().getActions();
				for (Action action : acts) {
					if (ServiceActions.psnDetailMethod.equals(action.getActiontype())) {
						ResResultVO resresulttags = action.getResresulttags();
						if(resresulttags == null)
							return null;
						switch (resresulttags.getFlag()) {
						case 0:
							ResDataVO resdata = resresulttags.getServcieCodesRes().getScres().get(0).getResdata();
							if (resdata != null) {
								return (PersonDetailVO) resdata.getList().get(0);
							}
						// Case 0 has no break, so flag 0 with null resdata falls through to this
						// null return.
						default:
							return null;
						}
					}
				}
				return null;
			}
		}
		return null;
	}

	/**
	 * The dialog is shown before sending; personType travels in the callback, not in the request.
	 */
	void loadPersonDetail(String psnId, int personType){
		progressDialog.show();
		requestPersonDetail(psnId, new PersonDetailCallback(this, personType));
	}

	private void requestPersonDetail(String psnId, RequestCallback callback){
		// Three tags: group id and user id from the session, plus the requested person id.
		ParamTagVO[] params = new ParamTagVO[3];

		String groupID = getSessionValue("GROUP_ID");
		String userID = getSessionValue("USER_ID");
		params[0] = new ParamTagVO("groupid",groupID);
		params[1] = new ParamTagVO("usrid",userID);
		params[2] = new ParamTagVO("psnid",psnId);
		sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, "WA00002", ServiceActions.psnDetailMethod, callback, params);
	}

	private void renderHistory(AttendanceRecord history){
		//标题
		TextView titleTextView = (TextView)findViewById(R.id.taskapprovehistroy_titleTextView);
		titleTextView.setText(title);

		WADetailView detailView = (WADetailView)findViewById(R.id.taskapprovehistroy_detailView);
		DetailGroupView group = null;
		ItemView item = null;

		// 提交人
		group = new DetailGroupView(this);
		item = new ItemView(this, RowTypeExtended.CUSTOMIZE);
		View view = getLayoutInflater().inflate(R.layout.taskapprovehistory_detail_item_style_1, null);
		TextView nameTextView = (TextView)view.findViewById(R.id.taskasd_itemstyle1_nameTextView);
		TextView dateTextView = (TextView)view.findViewById(R.id.taskasd_itemstyle1_dateTextView);

		// The submitter row's name slot shows the record status, and its date slot the record
		// date.
		nameTextView.setText(history.getStatus());
		dateTextView.setText(history.getDate());

		item.setCustomView(view);
		item.setOnClickListener(new HistoryItemClickListener(this, history));
		group.addRow(item);

		group.setTitle(getResources().getString(R.string.submitPerson) + ":");
		detailView.addItem(group);

		// A fresh group collects the handler rows; the submitter group has already been added to
		// the view.
		group = new DetailGroupView(this);

		// 处理人
		for (Map<String, String> row : history.getRows()){
			item = new ItemView(this, RowTypeExtended.CUSTOMIZE);
			view = getLayoutInflater().inflate(R.layout.taskapprovehistory_detail_item_style_2, null);

			TextView nameTextView2 = (TextView)view.findViewById(R.id.taskasd_itemstyle2_nameTextView);
			TextView actionTextView = (TextView)view.findViewById(R.id.taskasd_itemstyle2_actionTextView);
			TextView dateTextView2 = (TextView)view.findViewById(R.id.taskasd_itemstyle2_dateTextView);
			TextView noteTextView = (TextView)view.findViewById(R.id.taskasd_itemstyle2_noteTextView);

			nameTextView2.setText(row.get("name"));
			actionTextView.setText(row.get("action"));
			dateTextView2.setText(row.get("date"));
			noteTextView.setText(row.get("note"));

			item.setCustomView(view);
			String personId = row.get("psnid");
			item.setOnClickListener(new HistoryFilterClickListener(this, personId));

			group.addRow(item);
		}
		group.setTitle(getResources().getString(R.string.dealerPerson) + ":");

		detailView.addItem(group);
	}

	private void readIntent(){
		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		AttendanceRecord history = (AttendanceRecord)intent.getSerializableExtra("data");

		// Rendering runs directly from onCreate, so the record must already be in the "data" extra
		// when the activity starts.
		renderHistory(history);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_task_approval_history);

		progressDialog = DialogFactory.create(this);
		progressDialog.setMessage(getResources().getString(R.string.progressDlgMsg));
		progressDialog.setCancelable(false);

		readIntent();
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setBackVisible(true);
		titleBar.setTitle("审批历史");
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Dismissing in onStop keeps the loading dialog from staying up while the activity is not
		// visible.
		if(progressDialog.isShowing())
			progressDialog.dismiss();
	}

}
