/*
 * Shows one check-point registration request, read-only: the list screen passes its "VoucherId"
 * and "status", and the form the server returns for them is rendered into the detail view.
 * Reference cells go to ChangeCpDetailReferenceListener.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.os.Bundle;

import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.activity.BaseActivity;
import wa.android.common.form.DetailFormBuilder;
import wa.android.common.form.GroupData2;
import wa.android.common.view.WADetailView;
import wa.android.dialog.LoadingDialog;
import galnovex.u8.ma.hrattendance.R;

/**
 * Read-only detail screen; the only request it sends is the one in onCreate.
 */
public class ChangeCpListRegDetailActivity extends BaseActivity {

    DetailFormBuilder formHelper;
    /**
     * Never assigned in this class; renderDetail passes it to formHelper.render as it stands.
     */
    GroupData2 detailHelper;
    private WADetailView detailView;
    /**
     * Shown in onCreate before the request goes out; this class never dismisses it.
     */
    LoadingDialog progressDialog;

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        titleBar.setBackVisible(true);
        titleBar.setTitle("考勤点注册详情");
    }

    /**
     * Clears the old views first, so calling this again replaces the form instead of adding a
     * second copy.
     */
    void renderDetail() {
        detailView.removeAllViews();
        formHelper.render(detailHelper, this, detailView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkpoint_reg);
        detailView = (WADetailView) findViewById(R.id.detailview_checkpoint_reg);
        formHelper = new DetailFormBuilder(this);
        // Set before any render, so every reference cell the builder makes later reports to this
        // listener.
        formHelper.setActionListener(new ChangeCpDetailReferenceListener(this));
        progressDialog = showLoading(null, null, false);
        progressDialog.show();

        // Both parameters come from the intent; a missing extra is passed on as null.
        WAComponentInstancesVO vo = new WAComponentInstancesVO();
        vo.appendComponent("WAHRATTENDANCE")
                .appendAction(ServiceActions.checkPointRegisterApplyDetailMethod)
                .appendParameter("VoucherId", getIntent().getStringExtra("VoucherId"))
                .appendParameter("status", getIntent().getStringExtra("status"));
        // The address is the cached server address followed by the service path; the reply goes to
        // ChangeCpDetailLoadCallback, which is given this activity.
        sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, vo,
                new ChangeCpDetailLoadCallback(this));
    }
}
