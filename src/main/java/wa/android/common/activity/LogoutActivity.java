/*
 * Logs out as soon as it is created: it builds a one-component WA00001 request holding the logout
 * action with an empty parameter list, posts it and opens the login screen in a fresh task.
 */
package wa.android.common.activity;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.Actions;
import nc.vo.wa.component.struct.ParamTagVO;
import nc.vo.wa.component.struct.ReqParamsVO;
import nc.vo.wa.component.struct.WAComponentInstanceVO;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import wa.android.api.CachedServerConfig;
import wa.android.api.ServiceActions;

public class LogoutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WAComponentInstancesVO reqCIs = new WAComponentInstancesVO();

        ArrayList<WAComponentInstanceVO> cilist = new ArrayList<WAComponentInstanceVO>();
        WAComponentInstanceVO ci = new WAComponentInstanceVO();
        ci.setComponentid("WA00001");
        Actions as = new Actions();
        ArrayList<Action> alist = new ArrayList<Action>();

        Action a = new Action();
        a.setActiontype(ServiceActions.logoutMethod);
        ReqParamsVO rp = new ReqParamsVO();
        ArrayList<ParamTagVO> rps = new ArrayList<ParamTagVO>();
        rp.setParamlist(rps);
        a.setParamstags(rp);
        alist.add(a);
        as.setActions(alist);
        ci.setActions(as);
        cilist.add(ci);
        reqCIs.setWaci(cilist);

        // No callback is passed, so the reply is not examined here; the login screen is started on
        // the next lines whatever the reply.
        sendRequest(CachedServerConfig.getServerAddress(this) + CachedServerConfig.logoutPath, reqCIs, null);

        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK discards the existing back stack so LoginActivity becomes the
        // task root; this activity does not call finish itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

}
