/*
 * Lists the nested forms of a Form passed as the serializable "form" extra, one row per sub-form,
 * through DetailListAdapter. A row click is routed to DetailListItemClickListener. With no form
 * extra, the list gets no adapter or click listener and stays empty.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import java.util.List;

import nc.vo.wa.component.common.Form;

import wa.android.common.activity.BaseActivity;
import galnovex.u8.ma.hrattendance.R;

/**
 * Package：wa.android.hrattendance.change_checkpoint.activity
 * ClassName: DetailListActivity
 * Description: 点击明细行  列出明细列表
 */
public class DetailListActivity extends BaseActivity {

    private ListView listView;
    private DetailListAdapter adapter;
    /**
     * Comes straight from form.getForms() and is the same list the adapter displays; it stays null
     * when no form was passed.
     */
    List<Form> formList;


    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        titleBar.setBackVisible(true);
        titleBar.setTitle("明细行列表");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview_only);
        listView = (ListView) findViewById(R.id.lv_common);


        Intent intent=getIntent();
        Form form= (Form) intent.getSerializableExtra("form");

        // The adapter and click handler are attached only when a form arrived, so a missing extra
        // leaves a blank list instead of a crash.
        if(form!=null) {
            formList = form.getForms();
            adapter = new DetailListAdapter(this, this, formList);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new DetailListItemClickListener(this));
        }
    }
}
