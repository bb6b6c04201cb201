/*
 * Starts a new checkpoint registration from a location passed in the intent extras and submits the
 * filled-in form for the current person. onCreate reads "regLocationJingWeiDu" into lng and
 * "regLocationAddress" into lat, swaps a missing address for "", and sends them to the server
 * through submitLocation. The response is handled by CheckPointRegLoadCallback. The confirm menu
 * item validates formData and submits it with the stored PERSON_ID. Unlike the edit screen, no
 * voucher id is involved at any point.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.text.TextUtils;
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

/**
 * Package：wa.android.hrattendance.change_checkpoint.activity
 * ClassName: CheckPointRegActivity
 * Description:注册考勤点
 */

public class CheckPointRegActivity extends BaseActivity {

    DetailFormBuilder formHelper;
    GroupData2 formData;
    private WADetailView detailView;
    /**
     * Loading dialog used by both the location request and the submit; initProgressDialog must run
     * before either.
     */
    LoadingDialog progressDialog;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Id 0 matches the case in onOptionsItemSelected that calls submitForm.
        MenuItem item = menu.add(Menu.NONE, 0, 1,"提交");
        item.setIcon(getResources().getDrawable(
                R.drawable.action_icon_confirm));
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
                .setActionListener(new CheckPointRegReferenceListener(this));
    }

    private void submitForm() {
        // A null or empty validation result means the form is valid; any other text is shown and
        // nothing is sent.
        String s = formHelper.validate(formData);
        if (s != null && !s.equals(""))
            showMessage(s, false);
        else {
            progressDialog
                    .setMessage(getResources().getString(R.string.submittext));
            progressDialog.show();
            String url=CachedServerConfig.getServerAddress(this)+CachedServerConfig.servicePath;
            sendRequest(url, buildSubmitVo(),
                    new CheckPointRegSubmitCallback(this));
        }
    }


    //提交注册考勤点
    private WAComponentInstancesVO buildSubmitVo() {
        WAComponentInstancesVO waVo = new WAComponentInstancesVO();
        // The submit carries only the person id and the exported form JSON, with no voucher id,
        // because it creates a registration rather than editing one.
        waVo.appendComponent("WAHRATTENDANCE")
                .appendAction(ServiceActions.submitCheckPointRegisterApplyMethod)
                .appendParameter("personid",
                        getSessionValue("PERSON_ID"))
                .appendParameter("form", formHelper.exportJson(formData, "form"));
        return waVo;
    }


    private void initProgressDialog() {
        progressDialog = DialogFactory.create(this);
        progressDialog.setMessage(getResources()
                .getString(R.string.progressDlgMsg));
        progressDialog.setCancelable(false);
    }


    //加载详情
    public void submitLocation(String lng,String lat) {
        // The dialog shows the default loading message set in initProgressDialog, since this runs
        // before any submit changes it.
        progressDialog.show();

        String url=CachedServerConfig.getServerAddress(this)+CachedServerConfig.servicePath;
        sendRequest(url, buildLocationVo(lng, lat), new CheckPointRegLoadCallback(this));
    }

    //传递坐标
    public WAComponentInstancesVO buildLocationVo(String lng,String lat) {
        WAComponentInstancesVO vo = new WAComponentInstancesVO();
        // Same action as the edit screen's query, but keyed by person and location instead of
        // VoucherId: the value in lng is sent as "location" and the value in lat as "address".
        vo.appendComponent("WAHRATTENDANCE")
                .appendAction(ServiceActions.applyRegisterCheckPointMethod)
                .appendParameter("personid",
                        getSessionValue("PERSON_ID"))
                .appendParameter("location",lng)
                .appendParameter("address",lat);
        return vo;
    }



    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        titleBar.setBackVisible(true);
        titleBar.setTitle("考勤点注册");
    }


    protected void refreshDetailView() {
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

        Intent  intent= getIntent();
        // The starting intent must carry extras; a null bundle would throw on the next line.
        Bundle bundle = intent.getExtras();

        String lng = bundle.getString("regLocationJingWeiDu");
        String lat = bundle.getString("regLocationAddress");

        // Both helpers must be ready before submitLocation shows the dialog and sends the request.
        initProgressDialog();
        initFormHelper();

        // Guarantees the address parameter is never null: a null or empty extra becomes "", and
        // any other text passes through unchanged.
        String addr="";
        if(TextUtils.isEmpty(lat)){
            addr="";
        }else{
            addr=lat;
        }
        submitLocation(lng,addr);

    }

}
