/*
 * Shows one detail row as a form: the Form from the "form" extra has its groups copied into a
 * fresh GroupData2, which DetailFormBuilder renders into the detail view. The layout is shared
 * with the registration screens. Reference actions are routed to
 * MingXiHangDetailReferenceListener. Without a form extra, nothing is rendered.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import nc.vo.wa.component.common.Form;
import nc.vo.wa.component.struct.WAGroup;

import wa.android.common.activity.BaseActivity;
import wa.android.common.form.DetailFormBuilder;
import wa.android.common.form.GroupData2;
import wa.android.common.view.WADetailView;
import galnovex.u8.ma.hrattendance.R;

/**
 * Package：wa.android.hrattendance.change_checkpoint.activity
 * ClassName: MingXiHangDetailActivity
 * Description: 点击明细列表的某一条记录  显示明细行详情
 */
public class MingXiHangDetailActivity extends BaseActivity {
    DetailFormBuilder formHelper;
    GroupData2 formData;
    private WADetailView detailView;


    private void initFormHelper() {
        formHelper = new DetailFormBuilder(this);
        formData = new GroupData2();
        formHelper.setActionListener(new MingXiHangDetailReferenceListener(this));
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        titleBar.setBackVisible(true);
        titleBar.setTitle("明细行详情");
    }

    protected void refreshDetailView() {
        detailView.removeAllViews();
        formHelper.render(formData, this, detailView);
        detailView.getItem(0).refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkpoint_reg);
        detailView=(WADetailView)findViewById(R.id.detailview_checkpoint_reg);
        initFormHelper();

        Intent intent=getIntent();
        Form form= (Form) intent.getSerializableExtra("form");
        if(form!=null){
            List<WAGroup> groupList = form.getGroups();
            // Replaces the GroupData2 made in initFormHelper; the builder gets the data passed in
            // at render time, so swapping the field is enough.
            formData = new GroupData2();
            // form.getGroups() must be non-null; groups are added in their original order.
            for(WAGroup group :groupList){
                formData.groups.add(group);
            }
            // Rendering happens only after all groups are copied; getItem(0) in refreshDetailView
            // needs at least one group.
            refreshDetailView();
        }

    }
}
