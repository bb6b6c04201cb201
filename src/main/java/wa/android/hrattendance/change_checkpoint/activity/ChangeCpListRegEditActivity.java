/*
 * Loads an existing checkpoint registration, identified by the "VoucherId" intent extra, into an
 * editable detail form and submits the edited form back for that voucher. onCreate reads the id,
 * builds the loading dialog and the form builder, and only then calls loadCheckpoint, because that
 * method shows progressDialog straight away. The query response goes to
 * ChangeCpListRegEditLoadCallback. The submit menu item runs submitForm, which validates formData
 * and sends the form JSON together with the same voucherId, so the server updates the record it
 * returned.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;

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

//考勤点注册编辑界面
public class ChangeCpListRegEditActivity extends BaseActivity {


    DetailFormBuilder formHelper;
    GroupData2 formData;
    private WADetailView detailView;
    /**
     * Single loading dialog shared by the initial query and the submit; it is created in
     * initProgressDialog, so it must exist before loadCheckpoint or submitForm runs.
     */
    LoadingDialog progressDialog;

    /**
     * Taken from the intent in onCreate and sent both in the query and in the submit request; it
     * stays null if the starting intent lacks the extra.
     */
    String voucherId;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the value onOptionsItemSelected switches on to trigger submitForm.
        MenuItem item = menu.add(Menu.NONE, 0, 1, "提交");
        item.setIcon(getResources().getDrawable(
                R.drawable.action_icon_confirm));
        // The flag value 1 is MenuItemCompat.SHOW_AS_ACTION_IF_ROOM, so the confirm icon goes in
        // the action bar when there is room.
        MenuItemCompat.setShowAsAction(item, 1);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                submitForm();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    private void initFormHelper() {
        formHelper = new DetailFormBuilder(this);
        formData = new GroupData2();
        formHelper
                .setActionListener(new ChangeCpListRegEditReferenceListener(this));
    }

    private void submitForm() {
        // validate returns an error text; only a null or empty result counts as valid, otherwise
        // the text is shown and no request is sent.
        String s = formHelper.validate(formData);
        if (s != null && !s.equals(""))
            showMessage(s, false);
        else {
            // The submit text replaces the default loading message and is not reset afterwards, so
            // any later show of this dialog keeps it.
            progressDialog
                    .setMessage(getResources().getString(R.string.submittext));
            progressDialog.show();
            String url=CachedServerConfig.getServerAddress(this)+CachedServerConfig.servicePath;
            sendRequest(url, buildSubmitVo(),
                    new ChangeCpListRegEditSubmitCallback(this));
        }
    }


    //提交
    private WAComponentInstancesVO buildSubmitVo() {
        WAComponentInstancesVO waVo = new WAComponentInstancesVO();
        // The form is exported as JSON under the key "form" and paired with VoucherId, which ties
        // the edit to the loaded record.
        waVo.appendComponent("WAHRATTENDANCE")
                .appendAction(ServiceActions.submitCheckPointRegisterApplyMethod)
                .appendParameter("form", formHelper.exportJson(formData, "form"))
                .appendParameter("VoucherId", voucherId);
        return waVo;
    }


    private void initProgressDialog() {
        progressDialog = DialogFactory.create(this);
        progressDialog.setMessage(getResources()
                .getString(R.string.progressDlgMsg));
        // Not cancelable, so the back key cannot dismiss the dialog while a request is pending;
        // only code can close it.
        progressDialog.setCancelable(false);
    }


    //加载考勤点注册信息
    public void loadCheckpoint(String id) {
        progressDialog.show();

        String url=CachedServerConfig.getServerAddress(this)+CachedServerConfig.servicePath;
        sendRequest(url, buildQueryVo(id), new ChangeCpListRegEditLoadCallback(this));
    }

    //查询考勤点注册信息
    public WAComponentInstancesVO buildQueryVo(String id) {
        WAComponentInstancesVO vo = new WAComponentInstancesVO();
        vo.appendComponent("WAHRATTENDANCE")
                .appendAction(ServiceActions.applyRegisterCheckPointMethod)
                .appendParameter("VoucherId", id);
        return vo;
    }


    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // The inherited titleBar field serves as the title bar object here.
        titleBar.setBackVisible(true);
        titleBar.setTitle("考勤点注册编辑");
    }


    protected void refreshDetailView() {
        // Old views are cleared first so render does not append a second copy; getItem(0) expects
        // render to have produced at least one group.
        detailView.removeAllViews();
        formHelper.render(formData, this, detailView);
        detailView.getItem(0).refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 34 carries the reference picked for one of the form's cells.
        if (resultCode == 34) {
            ReferenceResult result = (ReferenceResult) data.getSerializableExtra("reference.result");
            formHelper.applyReferResult(formData, this, detailView, result);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_checkpoint_reg);
        detailView = (WADetailView) findViewById(R.id.detailview_checkpoint_reg);
        Intent intent = getIntent();
        voucherId = intent.getStringExtra("VoucherId");


        // Dialog and form builder are created before loadCheckpoint, which uses the dialog
        // immediately.
        initProgressDialog();
        initFormHelper();

        loadCheckpoint(voucherId);

    }

}
