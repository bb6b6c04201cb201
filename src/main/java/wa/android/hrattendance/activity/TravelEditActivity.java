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
 * Edits a saved or pending business-trip request (extra VoucherId) and submits it again.
 */
public class TravelEditActivity extends BaseActivity {

	WADetailView detailView;
	DetailFormBuilder formBuilder;
	GroupData2 formData;
	LoadingDialog loadingDialog;
	private String voucherId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_retrieve);
		detailView = (WADetailView) findViewById(R.id.retrieve_detailview);
		((TextView) findViewById(R.id.retrieve_titleview)).setText(R.string.travelTitle);
		((Button) findViewById(R.id.leaveDetail_AttachmentBtn)).setVisibility(View.GONE);
		Button submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setText(R.string.travelSubmit);
		submitButton.setOnClickListener(new TravelEditClickListener(this));
		voucherId = getIntent().getStringExtra("VoucherId");
		formBuilder = new DetailFormBuilder(this);
		formData = new GroupData2();
		formBuilder.setActionListener(new TravelEditReferenceListener(this));
		loadingDialog = DialogFactory.create(this);
		loadingDialog.setMessage(getResources().getString(R.string.progressDlgMsg));
		loadingDialog.setCancelable(false);
		loadingDialog.show();
		WAComponentInstancesVO vo = new WAComponentInstancesVO();
		vo.appendComponent("WAHRATTENDANCE").appendAction(ServiceActions.retrieveTravelMethod)
				.appendParameter("VoucherId", voucherId);
		sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, vo,
				new TravelEditLoadCallback(this, loadingDialog));
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("出差申请编辑");
		titleBar.setBackVisible(true);
	}

	void refreshDetailView() {
		detailView.removeAllViews();
		formBuilder.render(formData, this, detailView);
		detailView.getItem(0).refresh();
	}

	/**
	 * Sends the edited form under the same VoucherId when it validates; otherwise shows the first
	 * error.
	 */
	final void submitForm() {
		String error = formBuilder.validate(formData);
		if (error != null && !error.equals("")) {
			showMessage(error, false);
			return;
		}
		loadingDialog.setMessage(getResources().getString(R.string.submittext));
		loadingDialog.show();
		WAComponentInstancesVO vo = new WAComponentInstancesVO();
		vo.appendComponent("WAHRATTENDANCE").appendAction(ServiceActions.submitRetrieveTravelMethod)
				.appendParameter("VoucherId", voucherId)
				.appendParameter("form", formBuilder.exportJson(formData, "form"));
		sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, vo,
				new TravelEditSubmitCallback(this, loadingDialog));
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
