/*
 * Shows one check-point change request, read-only: the list screen passes its "VoucherId", and the
 * form the server returns is rendered into the detail view. The form's sub-forms are its detail
 * rows, one per check point joined or left; the title-bar item lists them in DetailListActivity.
 * Reference cells go to ChangeCPListChangeDetailReferenceListener.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;

import nc.vo.wa.component.common.Form;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.activity.BaseActivity;
import wa.android.common.form.DetailFormBuilder;
import wa.android.common.form.GroupData2;
import wa.android.common.view.WADetailView;
import wa.android.dialog.LoadingDialog;
import galnovex.u8.ma.hrattendance.R;

public class ChangeCPListChangeDetailActivity extends BaseActivity {

    /** Holds the form's groups, which formHelper renders. */
    GroupData2 formBuilder;
    DetailFormBuilder formHelper;
    private WADetailView detailView;
    LoadingDialog progressDialog;
    /** The loaded request; null until the server has answered. */
    private Form form;

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        titleBar.setBackVisible(true);
        titleBar.setTitle("考勤点变更详情");
    }

    void showForm(Form form) {
        this.form = form;
        detailView.removeAllViews();
        formHelper.render(formBuilder, this, detailView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkpoint_reg);
        detailView = (WADetailView) findViewById(R.id.detailview_checkpoint_reg);
        formHelper = new DetailFormBuilder(this);
        formHelper.setActionListener(new ChangeCPListChangeDetailReferenceListener(this));
        progressDialog = showLoading(null, null, false);
        progressDialog.show();

        WAComponentInstancesVO vo = new WAComponentInstancesVO();
        vo.appendComponent("WAHRATTENDANCE")
                .appendAction(ServiceActions.checkPointChangeApplyDetailMethod)
                .appendParameter("VoucherId", getIntent().getStringExtra("VoucherId"));
        sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, vo,
                new ChangeCpListCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(Menu.NONE, 0, 1, "明细");
        item.setIcon(getResources().getDrawable(R.drawable.action_icon_list));
        MenuItemCompat.setShowAsAction(item, 1);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0 && form != null) {
            Intent intent = new Intent(this, DetailListActivity.class);
            intent.putExtra("form", form);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }
}
