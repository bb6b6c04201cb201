/*
 * Loads a check-in form for one date from the server, renders it in a detail view and sends the
 * filled form back. onCreate reads the date and wires the submit button, the form builder and a
 * shared loading dialog. loadData then sends a retrieve request that is answered through
 * RetrieveCheckInFormCallback, and showForm draws formData into detailView. Reference picks come
 * back through onActivityResult and are written into the form, and submit validates it before
 * sending it with RetrieveCheckInSubmitCallback. Both requests name the WAHRATTENDANCE component
 * and the session's PERSON_ID.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

public class RetrieveCheckInActivity extends BaseActivity {

	WADetailView detailView;
	DetailFormBuilder formBuilder;
	GroupData2 formData;
	/**
	 * One dialog serves both the load and the submit request; submit only swaps its message.
	 */
	LoadingDialog loadingDialog;
	private String date;

	/**
	 * The whole form is exported as JSON under the name form; submit calls this only after
	 * validation passes.
	 */
	private WAComponentInstancesVO buildSubmitParams() {
		WAComponentInstancesVO params = new WAComponentInstancesVO();

		params.appendComponent("WAHRATTENDANCE")
				.appendAction(ServiceActions.submitRetrieveCheckInMethod)
				.appendParameter("personid",
						this.getSessionValue("PERSON_ID"))
				.appendParameter("form",
						formBuilder.exportJson(formData, "form"));
		
		return params;
	}

	private void initSubmitButton() {
		Button submitButton = (Button) this.findViewById(R.id.submit_btn);
		submitButton.setText(R.string.checkinSubmit);
		submitButton.setOnClickListener(new RetrieveCheckInClickListener(this));
	}

	/**
	 * Not cancelable, so the back key cannot dismiss it while a request runs.
	 */
	private void initLoadingDialog() {
		loadingDialog = DialogFactory.create(this);
		loadingDialog.setMessage(this.getResources().getString(
				R.string.progressDlgMsg));
		loadingDialog.setCancelable(false);
	}

	/**
	 * Needs initLoadingDialog to have run, since it shows the loadingDialog field; the URL is the
	 * cached server address plus the service path.
	 */
	private void loadData() {
		loadingDialog.show();
		String serveraddress = CachedServerConfig.getServerAddress(this)
				+ CachedServerConfig.servicePath;
		sendRequest(serveraddress, buildRetrieveParams(),
				new RetrieveCheckInFormCallback(this));
	}

	private void initForm() {
		formBuilder = new DetailFormBuilder(this);
		formData = new GroupData2();
		formBuilder.setActionListener(new RetrieveCheckInReferenceListener(this));
	}

	/**
	 * Asks for the form for the intent's date and the current person.
	 */
	private WAComponentInstancesVO buildRetrieveParams() {
		WAComponentInstancesVO params = new WAComponentInstancesVO();
		params.appendComponent("WAHRATTENDANCE")
				.appendAction(ServiceActions.retrieveCheckInMethod)
				.appendParameter("personid",
						this.getSessionValue("PERSON_ID"))
				.appendParameter("date", date);

		return params;

	}

	/**
	 * A null or empty result from validate means the form is valid; otherwise the error text is
	 * shown and nothing is sent.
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
					new RetrieveCheckInSubmitCallback(this));
		} else {
			this.showMessage(error, Boolean.valueOf(false));
		}
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("补签卡");
		titleBar.setBackVisible(true);
		View customView = LayoutInflater.from(this).inflate(
				R.layout.layout_checkrecord_actionbar, null);
		TextView dateText = (TextView) customView
				.findViewById(R.id.text_date);
		dateText.setText(date);
		titleBar.setCustomView(customView);
	}

	/**
	 * Old views are cleared before rendering so forms do not stack; refreshing item 0 assumes the
	 * render produced at least one item.
	 */
	protected void showForm() {
		detailView.removeAllViews();
		formBuilder.render(formData, this, detailView);
		detailView.getItem(0).refresh();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Branches on resultCode, not requestCode; only 34 is handled, and its data must carry a
		// ReferenceResult under reference.result.
		switch (resultCode) {
		case 34:
			ReferenceResult refResult = (ReferenceResult) data
					.getSerializableExtra("reference.result");

			// Skipped if the form builder was never created.
			if (formBuilder != null) {
				formBuilder.applyReferResult(formData, this, detailView, refResult);
			}
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// date is read before super.onCreate; initTitleBar and buildRetrieveParams both use it.
		date = getIntent().getStringExtra(ParamNames.retrieveDateParam);
		
		Log.i("-------date------", date);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_retrieve);
		detailView = (WADetailView) findViewById(R.id.retrieve_detailview);
		TextView titleView = (TextView) this
				.findViewById(R.id.retrieve_titleview);
		titleView.setText(R.string.checkinTitle);
		// Order matters: initLoadingDialog must come before loadData, which shows that dialog, and
		// initForm creates the builder that submit and onActivityResult use.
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
