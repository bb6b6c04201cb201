package wa.android.hrattendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.activity.BaseActivity;
import wa.android.common.conponets.ReferenceSelect.ReferenceResult;
import wa.android.common.form.DetailFormBuilder;
import wa.android.common.form.GroupData2;
import wa.android.common.view.WADetailView;
import wa.android.dialog.DialogFactory;
import wa.android.dialog.LoadingDialog;
import galnovex.u8.ma.hrattendance.R;

/**
 * A cancel-leave request: without a VoucherId extra a blank form to fill and submit, with one the
 * request's read-only detail.
 */
public class AnnulLeaveDetailActivity extends BaseActivity {

	WADetailView detailView;
	DetailFormBuilder formBuilder;
	GroupData2 groupData;
	LoadingDialog loadingDialog;
	private String voucherId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_retrieve);
		detailView = (WADetailView) findViewById(R.id.retrieve_detailview);
		((TextView) findViewById(R.id.retrieve_titleview)).setText(R.string.annulLeaveTitle);
		((Button) findViewById(R.id.leaveDetail_AttachmentBtn)).setVisibility(View.GONE);
		voucherId = getIntent().getStringExtra("VoucherId");
		Button submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setText(R.string.annulLeaveSubmit);
		submitButton.setOnClickListener(new AnnulLeaveDetailClickListener(this));
		// An existing request is only viewed.
		if (voucherId != null) {
			submitButton.setVisibility(View.GONE);
		}
		formBuilder = new DetailFormBuilder(this);
		groupData = new GroupData2();
		formBuilder.setActionListener(new ReferenceSelectLauncher(this));
		loadingDialog = DialogFactory.create(this);
		loadingDialog.setMessage(getResources().getString(R.string.progressDlgMsg));
		loadingDialog.setCancelable(false);
		loadingDialog.show();
		WAComponentInstancesVO vo = new WAComponentInstancesVO();
		if (voucherId == null) {
			vo.appendComponent("WAHRATTENDANCE").appendAction(ServiceActions.retrieveAnnulLeaveMethod)
					.appendParameter("personid", getSessionValue("PERSON_ID")).appendParameter("VoucherId", "");
			sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, vo,
					new AnnulLeaveDetailCallback(this, loadingDialog));
		} else {
			vo.appendComponent("WAHRATTENDANCE").appendAction(ServiceActions.annulLeaveDetailMethod)
					.appendParameter("VoucherId", voucherId);
			sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, vo,
					new AnnulLeaveDetailCallback2(this, loadingDialog));
		}
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("销假申请");
		titleBar.setBackVisible(true);
	}

	void showForm() {
		detailView.removeAllViews();
		formBuilder.render(groupData, this, detailView);
		detailView.getItem(0).refresh();
	}

	/**
	 * Sends the form when it validates; otherwise shows the first error.
	 */
	final void onSubmitClick() {
		String error = formBuilder.validate(groupData);
		if (error != null && !error.equals("")) {
			showMessage(error, false);
			return;
		}
		loadingDialog.setMessage(getResources().getString(R.string.submittext));
		loadingDialog.show();
		WAComponentInstancesVO vo = new WAComponentInstancesVO();
		vo.appendComponent("WAHRATTENDANCE").appendAction(ServiceActions.submitAnnulLeaveMethod)
				.appendParameter("personid", getSessionValue("PERSON_ID"))
				.appendParameter("form", formBuilder.exportJson(groupData, "form")).appendParameter("VoucherId", "");
		sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, vo,
				new AnnulLeaveSubmitResponseHandler(this, loadingDialog));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 34 carries the reference the picker chose.
		if (resultCode == 34) {
			formBuilder.applyReferResult(groupData, this, detailView,
					(ReferenceResult) data.getSerializableExtra("reference.result"));
		}
	}
}
