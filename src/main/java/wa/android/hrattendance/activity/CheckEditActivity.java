/*
 * Edits an existing record identified by the VoucherId intent extra. onCreate wires the submit
 * button, then creates the presenter, formData and loading dialog, and loadData fetches that
 * record's form by its id. The presenter renders formData into detailView. submit validates
 * formData and, if it passes, posts the exported form JSON to the submit action together with the
 * same VoucherId. Reference picks returned with result code 34 are applied to formData in place.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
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

public class CheckEditActivity extends BaseActivity {
	WADetailView detailView;
	DetailFormBuilder presenter;
	GroupData2 formData;
	private Button submitButton;
	LoadingDialog progressDialog;
	private String voucherId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_retrieve);
		detailView = (WADetailView)findViewById(R.id.retrieve_detailview);
		((TextView)findViewById(R.id.retrieve_titleview)).setText(R.string.checkinTitle);
		((Button)findViewById(R.id.leaveDetail_AttachmentBtn)).setVisibility(View.GONE);
		initSubmitButton();
		Intent intent = getIntent();
		if(intent != null){
			voucherId = intent.getStringExtra("VoucherId");
		}
		Log.i("++++++checkInId++++++++", voucherId);
		// Presenter, formData and the dialog are created before loadData, which shows the dialog
		// and builds its request.
		initPresenter();
		initProgressDialog();
		loadData();
	}
	
	
	/**
	 * 加入action
	 */
	private WAComponentInstancesVO buildSaveVO() {
		WAComponentInstancesVO vo = new WAComponentInstancesVO();		
		vo.appendComponent("WAHRATTENDANCE").
		appendAction(ServiceActions.submitRetrieveCheckInMethod).
		appendParameter("VoucherId", voucherId).
		appendParameter("form", presenter.exportJson(formData, "form"));		
		return vo;
	}
	private void initSubmitButton(){
		submitButton = (Button)findViewById(R.id.submit_btn); 
		submitButton.setText(R.string.checkinSubmit);
		submitButton.setOnClickListener(new CheckEditBackListener(this));
	}
	@Override
	protected void initTitleBar() {
		super.initTitleBar();			
		titleBar.setTitle("签卡申请编辑");
		titleBar.setBackVisible(true);		
	}
	private void initProgressDialog(){
		progressDialog = DialogFactory.create(this);
		progressDialog.setMessage(getResources().getString(R.string.progressDlgMsg));
		progressDialog.setCancelable(false);
	}
	private void loadData(){
		progressDialog.show();
			sendRequest(CachedServerConfig.getServerAddress(this)+CachedServerConfig.servicePath, buildLoadVO(), new CheckEditFormCallback(this));
	}
	private void initPresenter(){
		presenter = new DetailFormBuilder(this);
		formData =  new GroupData2();
		presenter.setActionListener(new CheckEditReferenceListener(this));
	}
	private WAComponentInstancesVO buildLoadVO(){
		WAComponentInstancesVO vo = new WAComponentInstancesVO();
		vo.appendComponent("WAHRATTENDANCE").
		   appendAction(ServiceActions.retrieveCheckInMethod).appendParameter("VoucherId", voucherId);
		return vo;

	}
	protected void showForm(){
		// Clearing first keeps a second render from stacking items; getItem(0) assumes the render
		// added at least one.
		detailView.removeAllViews();
		presenter.render(formData, this, detailView);
		detailView.getItem(0).refresh();
	}
	
	/**
	 * 提交表单数据到server端
	 */
	final void submit(){
		
		// A null or empty result means the form passed; any other text is shown to the user and no
		// request is sent.
		String res = presenter.validate(formData);
		if(res != null && !res.equals("")){
			showMessage(res, false);
		}
		else{
			progressDialog.setMessage(getResources().getString(R.string.submittext));
			progressDialog.show();
			sendRequest( CachedServerConfig.getServerAddress(this)+CachedServerConfig.servicePath, buildSaveVO(), new CheckEditSubmitCallback(this));
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(resultCode){
			// Result code 34 carries a ReferenceResult, which is applied to the form; unlike the
			// detail screen, no cell-check reload follows.
			case 34:
				ReferenceResult result = (ReferenceResult)data.getSerializableExtra("reference.result");
				if(presenter != null){
					presenter.applyReferResult(formData, this, detailView, result);
					
				}
				break;
			default:
				break;
		}
		
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		// Returns true without adding items, so this screen adds no menu entries of its own.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		// An item with id action_submit runs the same validate-then-send path as the button; any
		// other item goes to the base class.
		if (item.getItemId() == R.id.action_submit) {
			submit();
			result = true;
		}
		else{
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
	
}
