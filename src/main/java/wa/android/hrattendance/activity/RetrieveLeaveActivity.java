/*
 * Loads a leave form for one date from the server, renders it and sends it back after validation.
 * loadData and submit each create their own non-cancelable LoadingDialog and hand it to their
 * callback, RetrieveLeaveFormCallback or RetrieveLeaveSubmitCallback. populateDetail draws
 * formData into detailView, and reference picks come back through onActivityResult. Both requests
 * go to the WAHRATTENDANCE component with the session's PERSON_ID.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.ParamNames;
import wa.android.api.ServiceActions;
import wa.android.dialog.DialogFactory;
import wa.android.dialog.LoadingDialog;
import wa.android.common.activity.BaseActivity;
import wa.android.common.conponets.ReferenceSelect.ReferenceResult;
import wa.android.common.form.DetailFormBuilder;
import wa.android.common.form.GroupData2;
import wa.android.common.view.WADetailView;
import galnovex.u8.ma.hrattendance.R;

public class RetrieveLeaveActivity extends BaseActivity {

	GroupData2 formData;
	DetailFormBuilder formBuilder;
	WADetailView detailView;
	private String date;

	private void initSubmitButton() {
		Button submitButton = (Button) this.findViewById(R.id.submit_btn);
		submitButton.setText(R.string.leaveSubmit);
		submitButton.setOnClickListener(new RetrieveLeaveClickListener(this));

	}

	/**
	 * A fresh dialog is made for each request and passed to the callback; this activity keeps no
	 * reference to it.
	 */
	private void loadData() {
		LoadingDialog loadingDialog = DialogFactory.create(this);
		loadingDialog.setMessage(this.getResources().getString(
				R.string.progressDlgMsg));
		loadingDialog.setCancelable(false);

		loadingDialog.show();
		String serveraddress = CachedServerConfig.getServerAddress(this)
				+ CachedServerConfig.servicePath;
		sendRequest(serveraddress, buildRetrieveParams(),
				new RetrieveLeaveFormCallback(this, loadingDialog));
	}

	/**
	 * The builder and formData must exist before submit or onActivityResult run; onActivityResult
	 * checks for null, while submit assumes they are set.
	 */
	private void initForm() {
		formBuilder = new DetailFormBuilder(this);
		formData = new GroupData2();
		formBuilder.setActionListener(new RetrieveLeaveReferenceListener(this));
	}

	/**
	 * A null or empty result from validate means valid; otherwise the validation error is shown
	 * and no request is sent.
	 */
	final void submit() {
		String error = formBuilder.validate(formData);
		if (error == null || error.equals("")) {
			LoadingDialog loadingDialog = DialogFactory.create(this);
			loadingDialog.setMessage(this.getResources().getString(
					R.string.progressDlgMsg));
			loadingDialog.setCancelable(false);

			loadingDialog.show();
			String serveraddress = CachedServerConfig.getServerAddress(this)
					+ CachedServerConfig.servicePath;
			sendRequest(serveraddress, buildSubmitParams(),
					new RetrieveLeaveSubmitCallback(this, loadingDialog));
		} else {
			this.showMessage(error, Boolean.valueOf(false));
		}
	}

	/**
	 * Requests the leave form for the date taken from the intent.
	 */
	private WAComponentInstancesVO buildRetrieveParams() {
		WAComponentInstancesVO params = new WAComponentInstancesVO();
		params.appendComponent("WAHRATTENDANCE")
				.appendAction(ServiceActions.retrieveLeaveMethod)
				.appendParameter("personid",
						this.getSessionValue("PERSON_ID"))
				.appendParameter("date", date);

		return params;

	}

	/**
	 * Sends the full form as JSON named form, together with the person id.
	 */
	private WAComponentInstancesVO buildSubmitParams() {
		WAComponentInstancesVO params = new WAComponentInstancesVO();

		params.appendComponent("WAHRATTENDANCE")
				.appendAction(ServiceActions.submitRetrieveLeaveMethod)
				.appendParameter("personid",
						this.getSessionValue("PERSON_ID"))
				.appendParameter("form",
						formBuilder.exportJson(formData, "form"));
		return params;

	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("补请假");
		titleBar.setBackVisible(true);
		View customView = LayoutInflater.from(this).inflate(
				R.layout.layout_checkrecord_actionbar, null);
		TextView dateText = (TextView) customView
				.findViewById(R.id.text_date);
		dateText.setText(date);
		titleBar.setCustomView(customView);
	}

	/**
	 * Removes the previous children before rendering, then refreshes the first rendered item, so
	 * the form must yield at least one item.
	 */
	protected void populateDetail() {
		detailView.removeAllViews();
		formBuilder.render(formData, this, detailView);
		detailView.getItem(0).refresh();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Branches on resultCode; only 34 is handled, carrying a ReferenceResult under
		// reference.result that is applied to formData and the view.
		switch (resultCode) {
		case 34:
			ReferenceResult refResult = (ReferenceResult) data
					.getSerializableExtra("reference.result");

			if (formBuilder != null) {
				formBuilder.applyReferResult(formData, this, detailView,
						refResult);
			}
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// date must be set before any request is built, since buildRetrieveParams sends it and
		// initTitleBar displays it.
		date = getIntent().getStringExtra(ParamNames.retrieveDateParam);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_retrieve);
		detailView = (WADetailView) findViewById(R.id.retrieve_detailview);
		TextView titleView = (TextView) this
				.findViewById(R.id.retrieve_titleview);
		titleView.setText(R.string.leaveTitle);

		// The activity_retrieve layout holds an attachment button that this screen hides.
		Button attachmentBtn = (Button) findViewById(R.id.leaveDetail_AttachmentBtn);
		attachmentBtn.setVisibility(View.GONE);

		this.initSubmitButton();
		this.getIntent();
		// initForm runs before loadData so the builder and formData exist before any request is
		// sent.
		initForm();
		this.loadData();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean returnValue = false;

		// action_submit validates and submits the form; other items go to the base class.
		switch (item.getItemId()) {
		case R.id.action_submit:
			this.submit();
			returnValue = true;
			break;
		default:
			returnValue = super.onOptionsItemSelected(item);
		}

		return returnValue;
	}

}
