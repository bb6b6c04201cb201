/*
 * Shows a form that either starts a new entry or displays an existing one chosen by a VoucherId
 * extra. onCreate reads the edit permission and intent extras, creates the presenter, formData and
 * loading dialog, then loadData sends one of two requests. Each builder packs component, action
 * and parameters into a WAComponentInstancesVO. The presenter renders, validates and exports
 * formData, and a reference pick may send the form back to the server through reloadAfterCheck.
 */
package wa.android.hrattendance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import nc.vo.wa.component.struct.RowVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;
import nc.vo.wa.component.struct.WAGroup;

import wa.android.api.CachedServerConfig;
import wa.android.api.PermissionManager;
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
 * 详细页面
 */
public class CheckDetailActivity extends BaseActivity {

	WADetailView detailView;
	DetailFormBuilder presenter;
	GroupData2 formData;
	private Button submitButton;
	LoadingDialog progressDialog;
	private String voucherId;
	private String status = null;
	private boolean canEdit = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// canEdit is read once here and only gates the edit menu item, so a permission change
		// takes effect only when the activity is created again.
		canEdit = PermissionManager.loadPermissions(this, null).isRemotePermitted("checkinedit");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_retrieve);
		detailView = (WADetailView)findViewById(R.id.retrieve_detailview);
		((TextView)findViewById(R.id.retrieve_titleview)).setText(R.string.checkinTitle);
		((Button)findViewById(R.id.leaveDetail_AttachmentBtn)).setVisibility(View.GONE);
		initSubmitButton();
		Intent intent = getIntent();
		if(intent != null){
			voucherId = intent.getStringExtra("VoucherId");
			// A VoucherId means an existing record is being viewed, so the submit button is hidden
			// and the page is read-only; without it the button stays for a new entry.
			if(voucherId != null){
				submitButton.setVisibility(View.GONE);
			}
		}

		status = intent.getStringExtra("status");

		// Order matters: loadData shows progressDialog and uses the request builders, so the
		// presenter and dialog must exist first.
		initPresenter();
		initProgressDialog();
		loadData();
	}

	private WAComponentInstancesVO buildQueryVO() {
		WAComponentInstancesVO vo = new WAComponentInstancesVO();		
		vo.appendComponent("WAHRATTENDANCE").
		appendAction(ServiceActions.retrieveCheckInMethod).
		appendParameter("personid", getSessionValue("PERSON_ID")).appendParameter("VoucherId", "");	
		return vo;
	}
	/**
	 * 提交表单数据到server端
	 */
	final void submit(){
		// validate returns a message for bad input; null or empty means the form passed and is
		// sent, otherwise the message is shown and nothing is sent.
		String res = presenter.validate(formData);
		if(res != null && !res.equals("")){
			showMessage(res, false);
		}
		else{
			progressDialog.setMessage(getResources().getString(R.string.submittext));
			progressDialog.show();
			sendRequest( CachedServerConfig.getServerAddress(this)+CachedServerConfig.servicePath, buildSubmitVO(), new CheckDetailSubmitCallback(this));
		}
	}
	private WAComponentInstancesVO buildSubmitVO() {
		WAComponentInstancesVO vo = new WAComponentInstancesVO();		
		vo.appendComponent("WAHRATTENDANCE").
					appendAction(ServiceActions.submitRetrieveCheckInMethod).
					appendParameter("personid", getSessionValue("PERSON_ID")).
					appendParameter("form", presenter.exportJson(formData, "form")).
					appendParameter("VoucherId", "");		
		return vo;
	}
	private WAComponentInstancesVO buildConfirmVO(){
		/**
		 * 这里是重新load一次logic方法
		 */
		WAComponentInstancesVO vo = new WAComponentInstancesVO();		
		// Posts the whole current form to the cell-check action so the server can rebuild the form
		// after a field changed.
		vo.appendComponent("WAHRATTENDANCE").appendAction(ServiceActions.cellCheckMethod).appendParameter("form", presenter.exportJson(formData, "form"));
		return vo;		
	}
	private void initSubmitButton(){
		submitButton = (Button)findViewById(R.id.submit_btn); 
		submitButton.setText(R.string.checkinSubmit);
		submitButton.setOnClickListener(new CheckDetailBackListener(this));
	}
	@Override
	protected void initTitleBar() {
		super.initTitleBar();			
		titleBar.setTitle("签卡申请");
		titleBar.setBackVisible(true);		
	}
	private void initProgressDialog(){
		progressDialog = DialogFactory.create(this);
		progressDialog.setMessage(getResources().getString(R.string.progressDlgMsg));
		progressDialog.setCancelable(false);
	}
	private void loadData(){
		progressDialog.show();
		// With no voucher id, a blank form is queried for the session's person id; with one, that
		// voucher's details are loaded through a different callback.
		if(voucherId == null){
			sendRequest(CachedServerConfig.getServerAddress(this)+CachedServerConfig.servicePath, buildQueryVO(), new CheckDetailInfoCallback(this));
		}
		else{
			sendRequest(CachedServerConfig.getServerAddress(this)+CachedServerConfig.servicePath, buildLoadVO(), new CheckDetailStatusCallback(this));			
		}
	}
	private void initPresenter(){
		presenter = new DetailFormBuilder(this);
		formData =  new GroupData2();
		presenter.setActionListener(new CheckDetailReferenceListener(this));
	}
	private WAComponentInstancesVO buildLoadVO(){
		WAComponentInstancesVO vo = new WAComponentInstancesVO();
		vo.appendComponent("WAHRATTENDANCE").
		   appendAction(ServiceActions.checkInDetailMethod).appendParameter("VoucherId", voucherId);
		return vo;

	}
	protected void showForm(){
		// Clearing first keeps a re-render from stacking items; getItem(0) assumes the render
		// added at least one item.
		detailView.removeAllViews();
		presenter.render(formData, this, detailView);
		detailView.getItem(0).refresh();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(resultCode){
			// This switch branches on resultCode, not requestCode; 34 carries a ReferenceResult
			// under "reference.result".
			case 34:
				ReferenceResult result = (ReferenceResult)data.getSerializableExtra("reference.result");
				if(presenter != null){
					presenter.applyReferResult(formData, this, detailView, result);
					
					WAGroup localgroup = formData.groups.get(result.section);
					// After the pick is applied, the picked row's second cell is inspected: for
					// section 0, row 2 with cellCheck "1", the form goes back through
					// reloadAfterCheck; an out-of-range row or any other value leaves the form as
					// applied.
					if(result.row<localgroup.getRow().size() && "1".equals(((RowVO)localgroup.getRow().get(result.row)).getItem().get(1).getCellCheck())){
						reloadAfterCheck();
					}
					
				}
				break;
			case RESULT_OK:
				// Request code 1 is the edit screen started from the menu; on success the
				// presenter and formData are recreated and the voucher reloaded so the edits show
				// here.
				if(requestCode == 1){//编辑后回刷到详情
					initPresenter();
					loadData();
				}
				break;
			default:
				break;
		}
		
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		if(this.voucherId != null && canEdit){
			// Edit is offered only for an existing voucher, with the remote permission, and with
			// status "0" or "1"; a missing or other status shows no item.
			if(status!=null && (status.equals("0") || status.equals("1"))){
				 MenuItem item = menu.add(Menu.NONE, Menu.NONE, 1, "编辑"); 
				 item.setIcon(getResources().getDrawable(R.drawable.action_icon_edit));
				 MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_IF_ROOM);
			}
		}
        return true;
    } 
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(this.voucherId != null){
			// The edit item was added with Menu.NONE as its id, which is 0, so this check matches
			// it.
			if(item.getItemId() == 0){//编辑
				Intent intent = new Intent(this,CheckEditActivity.class);
				intent.putExtra("VoucherId", voucherId);
				startActivityForResult(intent,1);
			}
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * 单元格校验后将表单发回server端重新加载
	 */
	public void reloadAfterCheck(){
		// The non-cancelable dialog blocks input while the checked form is sent for recomputation.
		progressDialog.show();
		sendRequest(CachedServerConfig.getServerAddress(this)+CachedServerConfig.servicePath, buildConfirmVO(), new CheckDetailFormCallback(this));
	}
}
