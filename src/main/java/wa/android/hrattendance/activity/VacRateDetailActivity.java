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
 * The detail of one vacation balance (extras VoucherId and vacType): annual leave, time off in
 * lieu and the other kinds each have their own detail action.
 */
public class VacRateDetailActivity extends BaseActivity {

	WADetailView detailView;
	DetailFormBuilder formBuilder;
	GroupData2 formData;
	String actionType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_retrieve);
		detailView = (WADetailView) findViewById(R.id.retrieve_detailview);
		String vacType = getIntent().getStringExtra("vacType");
		((TextView) findViewById(R.id.retrieve_titleview)).setText(vacType);
		((Button) findViewById(R.id.leaveDetail_AttachmentBtn)).setVisibility(View.GONE);
		((Button) findViewById(R.id.submit_btn)).setVisibility(View.GONE);
		if ("年假".equals(vacType)) {
			actionType = ServiceActions.vacRateYearDetailMethod;
		} else if ("调休".equals(vacType)) {
			actionType = ServiceActions.vacRateTakeDetailMethod;
		} else {
			actionType = ServiceActions.vacRateOtherDetailMethod;
		}
		formBuilder = new DetailFormBuilder(this);
		formData = new GroupData2();
		formBuilder.setActionListener(new VacRateDetailReferenceListener(this));
		LoadingDialog loadingDialog = DialogFactory.create(this);
		loadingDialog.setMessage(getResources().getString(R.string.progressDlgMsg));
		loadingDialog.setCancelable(false);
		loadingDialog.show();
		WAComponentInstancesVO vo = new WAComponentInstancesVO();
		vo.appendComponent("WAHRATTENDANCE").appendAction(actionType)
				.appendParameter("personid", getSessionValue("PERSON_ID"))
				.appendParameter("VoucherId", getIntent().getStringExtra("VoucherId"));
		sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, vo,
				new VacRateDetailLoadCallback(this, loadingDialog));
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		titleBar.setTitle("假期余额明细");
		titleBar.setBackVisible(true);
	}

	void refreshDetailView() {
		detailView.removeAllViews();
		formBuilder.render(formData, this, detailView);
		detailView.getItem(0).refresh();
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
