/*
 * Shows a dialog over the welcome layout asking whether to leave the current session because the
 * login details changed. It reads the raw login XML and the parsed SingleSignInfo from its intent
 * extras. It hands both to SingleSignDialogListener, which picks how the app restarts and finishes
 * this activity.
 */
package wa.android.integration;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import nc.vo.wa.component.login.SingleSignInfo;

import wa.android.dialog.DialogUtil;
import wa.android.common.LayoutIds;
import wa.android.common.activity.BaseActivity2;

public class SingleSignActivity extends BaseActivity2 {

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen without a transition, matching the
        // no-animation flag it is started with.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_welcome);

        String logininfo = this.getIntent().getStringExtra("logininfo");
        SingleSignInfo singlesign = (SingleSignInfo) this.getIntent().getSerializableExtra(
                "SingleSign");

        try {
            PackageManager pm = this.getPackageManager();
            // This is the fallback dialog title, kept when the package label cannot be read.
            String applicationName = "U8+移动应用";
            try {
                applicationName = pm.getApplicationLabel(
                        pm.getApplicationInfo(this.getPackageName(), 0)).toString();
            } catch (Exception e) {
                // keep the default application name
            }

            DialogUtil.showDialog(applicationName, "登录信息已改变，是否退出当前会话？", this, new SingleSignDialogListener(this,
                    logininfo, singlesign));

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "启动应用失败", Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }
}
