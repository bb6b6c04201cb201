/*
 * Drives the leave request screen. onCreate wires the buttons and creates the form builder, form
 * data and loading dialog, then loadData asks the server for a blank form when there is no
 * VoucherId, or for the saved request's detail when there is one. refreshDetailView redraws the
 * whole form from formData. submit validates formData, exports it as JSON under "form" and sends
 * it with the session's PERSON_ID and an empty VoucherId. Reference picks come back through
 * onActivityResult and are applied to formData and the view.
 */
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
 * A leave request: without a VoucherId extra a blank form to fill and submit, with one the
 * request's read-only detail and its attachments button.
 */
public class LeaveDetailActivity extends BaseActivity {

	/**
	 * Package-visible so this screen's listeners and response handlers, which are given the
	 * activity, can reach them; formData is the model the builder renders, validates and exports.
	 */
	WADetailView detailView;
	DetailFormBuilder formBuilder;
	GroupData2 formData;
	LoadingDialog loadingDialog;
	String voucherId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_retrieve);
		detailView = (WADetailView) findViewById(R.id.retrieve_detailview);
		((TextView) findViewById(R.id.retrieve_titleview)).setText(R.string.leaveTitle);
		// Null when the screen opens for a new request; this decides which buttons show below and
		// which action loadData sends.
		voucherId = getIntent().getStringExtra("VoucherId");
		Button submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setText(R.string.leaveSubmit);
		submitButton.setOnClickListener(new LeaveDetailRefreshClickListener(this));
		Button attachmentButton = (Button) findViewById(R.id.leaveDetail_AttachmentBtn);
		attachmentButton.setOnClickListener(new OpenAttachmentListClickListener(this));
		// An existing request is only viewed, with its attachments; a new one has none yet.
		if (voucherId != null) {
			submitButton.setVisibility(View.GONE);
			attachmentButton.setVisibility(View.VISIBLE);
		}
		formBuilder = new DetailFormBuilder(this);
		formData = new GroupData2();
		// Reference fields in the form call back through this launcher, and the chosen value comes
		// back in onActivityResult.
		formBuilder.setActionListener(new LeaveDetailReferenceLauncher(this));
		loadingDialog = DialogFactory.create(this);
		loadingDialog.setMessage(getResources().getString(R.string.progressDlgMsg));
		loadingDialog.setCancelable(false);
		// Runs last because it uses the dialog and form objects created above.
		loadData();
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("请假申请");
		titleBar.setBackVisible(true);
	}

	private void loadData() {
		loadingDialog.show();
		WAComponentInstancesVO vo = new WAComponentInstancesVO();
		// A new request asks for a blank form for the current person and passes an empty
		// VoucherId.
		if (voucherId == null) {
			vo.appendComponent("WAHRATTENDANCE").appendAction(ServiceActions.retrieveLeaveMethod)
					.appendParameter("personid", getSessionValue("PERSON_ID")).appendParameter("VoucherId", "");
			sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, vo,
					new LeaveDetailLoadResponseHandler(this, loadingDialog));
		} else {
			// An existing request loads its detail by VoucherId alone, with no person id.
			vo.appendComponent("WAHRATTENDANCE").appendAction(ServiceActions.leaveDetailMethod)
					.appendParameter("VoucherId", voucherId);
			sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, vo,
					new LeaveDetailFormResponseHandler(this, loadingDialog));
		}
	}

	/**
	 * Clears every view first so a redraw never stacks a second copy of the form, then refreshes
	 * the first item the builder added.
	 */
	void refreshDetailView() {
		detailView.removeAllViews();
		formBuilder.render(formData, this, detailView);
		detailView.getItem(0).refresh();
	}

	/**
	 * Sends the form when it validates; otherwise shows the first error.
	 */
	final void submit() {
		String error = formBuilder.validate(formData);
		// Both null and an empty string count as no error.
		if (error != null && !error.equals("")) {
			showMessage(error, false);
			return;
		}
		// The dialog's message switches from loading text to submitting text before it is shown
		// again.
		loadingDialog.setMessage(getResources().getString(R.string.submittext));
		loadingDialog.show();
		WAComponentInstancesVO vo = new WAComponentInstancesVO();
		vo.appendComponent("WAHRATTENDANCE").appendAction(ServiceActions.submitRetrieveLeaveMethod)
				.appendParameter("personid", getSessionValue("PERSON_ID"))
				.appendParameter("form", formBuilder.exportJson(formData, "form")).appendParameter("VoucherId", "");
		sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, vo,
				new LeaveSubmitResponseHandler(this, loadingDialog));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 34 carries the reference the picker chose.
		if (resultCode == 34) {
			formBuilder.applyReferResult(formData, this, detailView,
					(ReferenceResult) data.getSerializableExtra("reference.result"));
		}
	}
}
