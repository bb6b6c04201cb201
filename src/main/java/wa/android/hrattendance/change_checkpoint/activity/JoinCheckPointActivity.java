/*
 * Lets the current person change which attendance checkpoints they belong to. Nearby checkpoints
 * flagged as joined are requested for joining, and already-joined checkpoints flagged as joined
 * are requested for exit. onCreate reads the checkpoint list and a preselected checkPointId from
 * the extras; loadItems converts the "near" and "current" groups into CheckpointItem lists, and
 * bindAdapters hands those same lists to two CheckpointAdapter instances. The submit menu item
 * opens a reason dialog whose buttons go to JoinCheckPointConfirmListener. submitChange builds
 * comma-joined id strings from the flags and sends them through CachedServerConfig, with the response
 * going to JoinCheckPointCheckCallback.
 */
package wa.android.hrattendance.change_checkpoint.activity;

import android.content.Intent;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.MenuItemCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import nc.vo.wa.component.common.DataItem;
import nc.vo.wa.component.common.DataItemGroup;
import nc.vo.wa.component.common.DataItemList;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;
import wa.android.common.activity.BaseActivity;
import wa.android.dialog.DialogFactory;
import wa.android.dialog.DialogUtil;
import wa.android.dialog.LoadingDialog;
import wa.android.hrattendance.change_checkpoint.view.CheckpointAdapter;
import wa.android.hrattendance.change_checkpoint.view.CheckpointItem;
import wa.android.hrattendance.change_checkpoint.view.LinearLayoutForListView;
import galnovex.u8.ma.hrattendance.R;

/**
 * Package：wa.android.hrattendance.change_checkpoint.activity
 * ClassName: JoinCheckPointActivity
 * Description: 考勤点加入
 */

public class JoinCheckPointActivity extends BaseActivity {
    private LinearLayoutForListView nearListView;//附近的考勤点
    private LinearLayoutForListView currentListView;//已加入的考勤点
    private LinearLayout containerLayout;
    LoadingDialog progressDialog;

    TextView voiceButton;//语音按钮
    EditText reasonEditText;
    AlertDialog reasonDialog;
    /** The screen's own view, over which voice input opens once the reason dialog is closed. */
    View parentView;
    /**
     * These same list instances are passed to the adapters, and submitChange reads each item's
     * isJoined flag from them.
     */
    private ArrayList<CheckpointItem> nearItems = new ArrayList<CheckpointItem>();
    private ArrayList<CheckpointItem> currentItems = new ArrayList<CheckpointItem>();
    /**
     * A nearby item whose key equals this id, ignoring case, starts out flagged as joined.
     */
    private String checkPointId;

    boolean checkPassed = false;

    // 需要加入或退出的考勤点id
    public String joinIds = "";
    /**
     * Both strings are cleared at the start of each submitChange and then hold the last
     * comma-joined ids, so any class reading them sees the most recent attempt.
     */
    public String exitIds = "";

    /**
     * A null message falls back to the default failure text; the single confirm button is handled
     * by JoinCheckPointExitListener.
     */
    final void showErrorDialog(String str) {
        if (str == null)
            str = "提交失败";

        String[] strA = { getString(R.string.confirm)};// 确认
        DialogUtil.showDialog("提示", str, strA, this,new JoinCheckPointExitListener(this));

    }

    Handler handler = new JoinCheckPointHandler(this);

    private void initProgressDialog() {
        progressDialog = DialogFactory.create(this);
        progressDialog.setMessage(getResources()
                .getString(R.string.progressDlgMsg));
        progressDialog.setCancelable(false);
    }

    public void loadItems(final DataItemList data) {
        List<DataItemGroup> datagroups = data.getDatagroups();
        // data itself must be non-null. A null or empty group list returns early, leaving both
        // lists empty and the container visible.
        if(datagroups==null||datagroups.size()<=0)
            return;
        // When exactly one group arrives, near or current, the ll_join_checkpoint container is
        // hidden.
        if(datagroups.size()==1)
            containerLayout.setVisibility(View.GONE);
        for (int i = 0; i < datagroups.size(); i++) {
            DataItemGroup group = datagroups.get(i);
            // Only the "near" and "current" group keys are read; any other group is skipped.
            if ("near".equals(group.getGroupkey())) {
                List<DataItem> items = group.getItems();
                for (int j = 0; j < items.size(); j++) {
                    DataItem item = items.get(j);
                    CheckpointItem tempItem = new CheckpointItem();
                    tempItem.setDataItem(item);
                    tempItem.setJoined(false);
                    tempItem.setLocationType("near");

                    if (checkPointId != null
                            && (checkPointId.equalsIgnoreCase(item.getKey()))) {
                        tempItem.setJoined(true);
                    }

                    nearItems.add(tempItem);
                }
            } else if ("current".equals(group.getGroupkey())) {
                List<DataItem> items = group.getItems();
                for (int j = 0; j < items.size(); j++) {
                    DataItem item = items.get(j);
                    CheckpointItem tempItem = new CheckpointItem();
                    tempItem.setDataItem(item);
                    // Current items always start unflagged, so in this list a flag set later marks
                    // the checkpoint for exit.
                    tempItem.setJoined(false);
                    tempItem.setLocationType("current");
                    currentItems.add(tempItem);
                }
            }
        }

    }

    // 提交申请
    //变更原因
    public void submitChange(String reason) {
        // Reset first so ids from an earlier attempt never leak into this request.
        joinIds = "";
        exitIds = "";
        if (reason == null) {
            reason = "";
        }
        StringBuilder joinBuilder = new StringBuilder();
        for (int i = 0; i < nearItems.size(); i++) {
            if (nearItems.get(i).isJoined()) {
                joinBuilder.append(nearItems.get(i).getDataItem().getKey()).append(",");
            }
        }
        if (!TextUtils.isEmpty(joinBuilder.toString())) {
            // Removes the trailing comma: keys A and B build "A,B," and become "A,B".
            joinIds = joinBuilder.substring(0, joinBuilder.toString().length() - 1);
        }
        StringBuilder exitBuilder = new StringBuilder();
        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).isJoined()) {
                exitBuilder.append(currentItems.get(i).getDataItem().getKey()).append(",");
            }
        }
        if (!TextUtils.isEmpty(exitBuilder.toString())) {
            exitIds = exitBuilder.substring(0, exitBuilder.toString().length() - 1);
        }

        // With nothing flagged in either list, only a toast is shown and no request is sent.
        if(TextUtils.isEmpty(joinIds)&&TextUtils.isEmpty(exitIds)){
            showToast("请选择需要变更的考勤点");
        }else {
            WAComponentInstancesVO waVo = new WAComponentInstancesVO();

            // Both id strings may be sent with one of them empty, for example join "A" with exit
            // "" when only a nearby item is flagged.
            waVo.appendComponent("WAHRATTENDANCE").
                    appendAction(ServiceActions.applyChangeCheckPointMethod)
                    .appendParameter("personid", getSessionValue("PERSON_ID"))
                    .appendParameter("join", joinIds)
                    .appendParameter("exit", exitIds)
                    .appendParameter("vChangeReason", reason);


            progressDialog.show();

            String url=CachedServerConfig.getServerAddress(this)+CachedServerConfig.servicePath;
            sendRequest(url, waVo, new JoinCheckPointCheckCallback(this));

        }
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        titleBar.setBackVisible(true);
        titleBar.setTitle("考勤点变更");
    }

    public void bindAdapters() {
        // Each adapter wraps the activity's own list rather than a copy.
        CheckpointAdapter adapter = new CheckpointAdapter(this, this.nearItems);
        nearListView.setAdapter(adapter);
        CheckpointAdapter adapter2 = new CheckpointAdapter(this,
                this.currentItems);
        currentListView.setAdapter(adapter2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_checkpoint);

        this.nearListView = (LinearLayoutForListView) findViewById(R.id.ListView01);
        this.currentListView = (LinearLayoutForListView) findViewById(R.id.ListView02);
        containerLayout=(LinearLayout)findViewById(R.id.ll_join_checkpoint);
        parentView = containerLayout;
        initProgressDialog();

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The extra keys must match the starting screen exactly, and the intent must carry extras
        // or getExtras returns null.
        DataItemList items = (DataItemList) bundle.getSerializable("checkpiontlist");
        checkPointId=bundle.getString("checkPointId");

        // loadItems fills the lists before bindAdapters gives them to the adapters.
        loadItems(items);
        bindAdapters();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem item = menu.add(Menu.NONE, 0, 1, "提交");
        item.setIcon(getResources().getDrawable(
                R.drawable.action_icon_confirm));
        MenuItemCompat.setShowAsAction(item, 1);
        // Returns the superclass result here, while the registration screens return true directly.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                showReasonDialog();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    //变更原因弹窗
    public void showReasonDialog() {
        // Inflated without a parent because the view is handed to the dialog as its content.
        final View v = getLayoutInflater().inflate(
                R.layout.checkpoint_change_reason_dialog_view, null);
        reasonEditText = (EditText) v
                .findViewById(R.id.etChangeReason);
        voiceButton = (TextView) v.findViewById(R.id.tvVoice);
        // The voice TextView's click goes to JoinCheckPointSubmitClickListener; the edit text and
        // dialog sit in package-visible fields that the listener classes can reach.
        voiceButton.setOnClickListener(new JoinCheckPointSubmitClickListener(this));
        // Button labels are confirm and cancel, in that order; presses go to
        // JoinCheckPointConfirmListener.
        reasonDialog = DialogUtil
                .showViewDialog("变更原因",
                        v,
                        new String[]{"确定","取消"},
                        this, new JoinCheckPointConfirmListener(this));
    }
}
