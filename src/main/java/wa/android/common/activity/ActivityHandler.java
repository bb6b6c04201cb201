/*
 * Maps the numeric code in each message to UI on the activity. Code 16 passes the result to
 * requestCallback.onSuccess. Most other codes show an error dialog and then call
 * requestCallback.onFailure, 18 also starts a relogin path, 21 shows msg.obj as a toast and 48
 * only shows a dialog. Dialogs are skipped while the activity is finishing, and callback calls are
 * skipped when requestCallback is null.
 */
package wa.android.common.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import wa.android.dialog.DialogUtil;
import wa.android.common.ResourceIds;
import wa.component.model.ComponentResult;

class ActivityHandler extends Handler {
	
	final BaseActivity2 activity;
	
	ActivityHandler(BaseActivity2 activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
        
    	switch (msg.what) {
    	case 16:
			if (activity.requestCallback != null) {
				activity.requestCallback.onSuccess((ComponentResult) msg.obj);
			}
			break;
    	case 17:
			// The isFinishing check keeps the dialog off an activity that is already closing; the
			// callback below still runs either way.
			if (!activity.isFinishing()) {
				DialogUtil.showDialog(null, "无法获取服务，请检查服务器设置。",
						new String[] { DialogUtil.confirmLabel }, activity,
						activity.dialogListener);
			}
			// When ComponentRequestTask set the code from an exception, msg.obj was never filled
			// in and the callback receives null.
			if (activity.requestCallback != null) {
				activity.requestCallback.onFailure((ComponentResult) msg.obj);
			}
			break;
		case 18:
			// With autoRelogin set, relogin starts at once with no dialog, even on a finishing
			// activity. Otherwise an invalid session asks first through SessionRetryListener, and
			// a session that is still valid relogs in directly.
			if (activity.autoRelogin) {
				activity.relogin();
			} else if (!activity.isFinishing()) {
				if (!activity.isSessionValid()) {
					DialogUtil.showDialog(null, activity.getString(ResourceIds.error_sessionTimeOut_pleaseRelogin), 
							new String[] { DialogUtil.confirmLabel }, activity,
							new SessionRetryListener(this));
				} else {
					activity.relogin();
				}
			}
			// onFailure still runs for 18, after the relogin path has started.
			if (activity.requestCallback != null) {
				activity.requestCallback.onFailure((ComponentResult) msg.obj);
			}
			break;
		case 19:
			if (!activity.isFinishing()) {
				DialogUtil.showDialog(null, "服务器异常。请联系支持人员更新服务端。",
						new String[] { DialogUtil.confirmLabel }, activity,
						activity.dialogListener);
			}
			if (activity.requestCallback != null) {
				activity.requestCallback.onFailure((ComponentResult) msg.obj);
			}
			break;
		case 20:
			if (!activity.isFinishing()) {
				DialogUtil.showDialog(null, "服务器配置错误。请联系支持人员解决。",
						new String[] { DialogUtil.confirmLabel }, activity,
						activity.dialogListener);
			}
			if (activity.requestCallback != null) {
				activity.requestCallback.onFailure((ComponentResult) msg.obj);
			}
			break;
		case 21:
			// Code 21 expects msg.obj to be a String, unlike the other codes, which carry a
			// ComponentResult.
			Toast.makeText(activity.getBaseContext(),
					(String) msg.obj, Toast.LENGTH_SHORT).show();
			break;
		case 86:
			if (!activity.isFinishing()) {
				DialogUtil.showDialog(null, "服务器连接异常。",
						new String[] { DialogUtil.confirmLabel }, activity,
						activity.dialogListener);
			}
			if (activity.requestCallback != null) {
				activity.requestCallback.onFailure((ComponentResult) msg.obj);
			}
			break;
		case 23:
			if (!activity.isFinishing()) {
				DialogUtil.showDialog(null,
						"连接服务器错误。",
						new String[] { DialogUtil.confirmLabel }, activity,
						activity.dialogListener);
			}
			if (activity.requestCallback != null) {
				activity.requestCallback.onFailure((ComponentResult) msg.obj);
			}
			break;
		case 22:
		// ComponentRequestTask sets 22 for a general IOException and 31 for a connect or socket
		// timeout; both show the same timeout dialog.
		case 31:
			if (!activity.isFinishing()) {
				DialogUtil.showDialog(null, "网络超时，请重试。",
						new String[] { DialogUtil.confirmLabel }, activity,
						activity.dialogListener);
			}
			if (activity.requestCallback != null) {
				activity.requestCallback.onFailure((ComponentResult) msg.obj);
			}
			break;
		case 24:
			if (!activity.isFinishing()) {
				DialogUtil.showDialog(null, "服务器地址或端口设置错误，请检查。",
						new String[] { DialogUtil.confirmLabel }, activity,
						activity.dialogListener);
			}
			if (activity.requestCallback != null) {
				activity.requestCallback.onFailure((ComponentResult) msg.obj);
			}
			break;
		case 25:
			if (!activity.isFinishing()) {
				DialogUtil.showDialog(null, "网络异常，无法连接到服务器。",
						new String[] { DialogUtil.confirmLabel }, activity,
						activity.dialogListener);
			}
			if (activity.requestCallback != null) {
				activity.requestCallback.onFailure((ComponentResult) msg.obj);
			}
			break;
    	case 48:
			// 48 shows a dialog but calls neither onSuccess nor onFailure.
			if (!activity.isFinishing()) {
				DialogUtil.showDialog(null, "当前网络不可用，请检查网络状态。",
						new String[] { DialogUtil.confirmLabel }, activity, activity.dialogListener);
			}
			break;
		}
	}
}
