/*
 * Loads a travel form for one date from the server, renders it and sends it back after validation.
 * onCreate reads the date and sets up the submit button, the form builder and a single loading
 * dialog that both requests reuse. loadData then sends the retrieve request with
 * RetrieveTravelFormCallback. Reference picks made through ReferenceSelectLauncher2 return via
 * onActivityResult, and submit validates formData and sends it with TravelAttendanceCallback. Both
 * requests target the WAHRATTENDANCE component with the session's PERSON_ID.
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

public class RetrieveTravelActivity extends BaseActivity {
	WADetailView detailView;
	DetailFormBuilder formBuilder;
	GroupData2 formData;
	/**
	 * Shared by loadData and submit; initLoadingDialog must run before either of them.
	 */
	LoadingDialog loadingDialog;
	private String date;

	/**
	 * The form is exported as JSON named form; submit calls this only after validation passes.
	 */
	private WAComponentInstancesVO buildSubmitParams() {
		WAComponentInstancesVO params = new WAComponentInstancesVO();

		params.appendComponent("WAHRATTENDANCE")
				.appendAction(ServiceActions.submitRetrieveTravelMethod)
				.appendParameter("personid",
						this.getSessionValue("PERSON_ID"))
				.appendParameter("form",
						formBuilder.exportJson(formData, "form"));
		return params;
	}

	private void initSubmitButton() {
		Button submitButton = (Button) this.findViewById(R.id.submit_btn);
		submitButton.setText(R.string.travelSubmit);
		submitButton
				.setOnClickListener(new RetrieveTravelClickListener(this));
	}
 
	private void initLoadingDialog() {
		loadingDialog = DialogFactory.create(this);
		loadingDialog.setMessage(this.getResources().getString(
				R.string.progressDlgMsg));
		loadingDialog.setCancelable(false);
	}

	/**
	 * Shows the shared dialog, so initLoadingDialog must have run; the URL is the cached server
	 * address plus the service path.
	 */
	private void loadData() {
		loadingDialog.show();
		String serveraddress = CachedServerConfig.getServerAddress(this)
				+ CachedServerConfig.servicePath;
		sendRequest(serveraddress, buildRetrieveParams(),
				new RetrieveTravelFormCallback(this));
	}

	/**
	 * Reference fields are routed to ReferenceSelectLauncher2, which receives this activity.
	 */
	private void initForm() {
		formBuilder = new DetailFormBuilder(this);
		formData = new GroupData2();
		formBuilder.setActionListener(new ReferenceSelectLauncher2(this));
	}

	private WAComponentInstancesVO buildRetrieveParams() {
		WAComponentInstancesVO params = new WAComponentInstancesVO();
		params.appendComponent("WAHRATTENDANCE")
				.appendAction(ServiceActions.retrieveTravelMethod)
				.appendParameter("personid",
						this.getSessionValue("PERSON_ID"))
				.appendParameter("date", date);

		return params;

	}

	/**
	 * A null or empty result from validate means valid; the dialog message switches to submittext
	 * before sending, otherwise the error is shown.
	 */
	final void submit() {
		String error = formBuilder.validate(formData);
		if (error == null || error.equals("")) {
			loadingDialog.setMessage(this.getResources().getString(
					R.string.submittext));
			loadingDialog.show();
			String serveraddress = CachedServerConfig.getServerAddress(this)
					+ CachedServerConfig.servicePath;
			sendRequest(serveraddress, buildSubmitParams(),
					new TravelAttendanceCallback(this));
		} else {
			this.showMessage(error, Boolean.valueOf(false));
		}
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("补出差");
		titleBar.setBackVisible(true);
		View customView = LayoutInflater.from(this).inflate(
				R.layout.layout_checkrecord_actionbar, null);
		TextView dateText = (TextView) customView
				.findViewById(R.id.text_date);
		dateText.setText(date);
		titleBar.setCustomView(customView);
	}

	/**
	 * Clears any previous form, renders formData, then refreshes item 0, which must exist.
	 */
	protected void populateDetail() {
		detailView.removeAllViews();
		formBuilder.render(formData, this, detailView);
		detailView.getItem(0).refresh();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only resultCode 34 is handled; the data must hold a ReferenceResult under
		// reference.result.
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
		// date is read before super.onCreate; initTitleBar and buildRetrieveParams both use it.
		date = getIntent().getStringExtra(ParamNames.retrieveDateParam);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_retrieve);
		detailView = (WADetailView) findViewById(R.id.retrieve_detailview);
		date = getIntent().getStringExtra(ParamNames.retrieveDateParam);
		TextView titleView = (TextView) this
				.findViewById(R.id.retrieve_titleview);
		titleView.setText(R.string.travelTitle);

		// Setup order matters: the dialog and the form must exist before loadData shows the dialog
		// and sends the request.
		this.initSubmitButton();
		initForm();
		this.initLoadingDialog();
		this.loadData();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean returnValue = false;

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
