/*
 * Base activity that gives each screen a title bar, a remote permission check, loading dialogs and
 * a message-count badge on a view the subclass chooses. Subclasses turn the badge on through
 * hasMessageBadge and getBadgeTargetView. When it is on, onCreate registers a ServiceCheckListener
 * with NotificationReceiver and onDestroy removes it. Each onResume marks the count stale, so the
 * next focus gain asks the server again through refreshMessageCount. Later focus gains without a
 * resume only redraw the badge from the stored messageCount, which listeners write back through
 * storeMessageCount.
 */
package wa.android.common.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import java.util.HashMap;

import nc.vo.wa.component.common.VoucherType;
import nc.vo.wa.component.common.VoucherTypeList;
import nc.vo.wa.component.struct.Action;
import nc.vo.wa.component.struct.WAComponentInstancesVO;

import garvalor.fasterxml.jackson.databind.ObjectMapper;
import wa.android.ServiceActivity;
import wa.android.api.CachedServerConfig;
import wa.android.api.PermissionManager;
import wa.android.api.ServiceActions;
import wa.android.dialog.DialogFactory;
import wa.android.dialog.LoadingDialog;
import wa.android.ui.ProgressDialogHelper;
import wa.android.common.request.RemoteService;
import wa.android.hrattendance.service.NotificationListener;
import wa.android.hrattendance.service.NotificationReceiver;
import galnovex.u8.ma.hrattendance.R;

/**
 * Activity 基类，实现权限管理 自定义标题栏
 * 
 * 
 */
@SuppressLint("HandlerLeak")
public class BaseActivity extends BaseActivity2 {
	/** 标题栏变量 */
	protected ProgressDialogHelper titleBar;
	/** Notification监听器 */
	private NotificationListener messageService;
	/** Action通知徽章集合 */
	private HashMap<View, com.d.a.a_2> badgeMap = new HashMap<View, com.d.a.a_2>();

	//控制是否需要重新获取消息数量
	private boolean needRefreshMessageCount = true;

	/** 需要显示的待办态消息数量 */
	private int messageCount = 0;

	// Lets the message listeners update the private count.
	static void storeMessageCount(BaseActivity activity, int messageCount) {
		// Static and package-visible so callbacks in this package can reach the private setter; it
		// only stores the value, and the badge changes only when updateBadge runs.
		activity.setMessageCount(messageCount);
	}
	
	private void setMessageCount(int messageCount) {
		this.messageCount = messageCount;
	}

	/**
	 * Builds the dialog but does not show it; the caller shows it. A null title keeps the dialog's
	 * own title, and a null message falls back to the R.string.loading text.
	 */
	public LoadingDialog showLoading(String title, String msg, boolean cancelable) {
		LoadingDialog loading = DialogFactory.create(this);
		if (title != null)
			loading.setTitle(title);
		if (msg == null)
			loading.setMessage(getString(R.string.loading));
		else
			loading.setMessage(msg);
		loading.setCancelable(cancelable);
		return loading;
	}

	/**
	 * 显示通知徽章
	 * 
	 * @param actionView
	 */
	public void showActionBadge(View actionView, String text) {
		// badgeMap keeps one entry per view, so later calls for the same view only change its text
		// rather than creating another.
		if (!badgeMap.containsKey(actionView)) {
			com.d.a.a_2 badge = new com.d.a.a_2(actionView.getContext(), actionView);
			badge.setText(text);
			badge.setTextColor(getResources().getColor(R.color.badge_text));
			badge.setBadgeBackgroundColor(getResources().getColor(R.color.badge_background));
			badge.a();
			badgeMap.put(actionView, badge);
		} else
			badgeMap.get(actionView).setText(text);
	}

	/**
	 * 检测是否有权限
	 * 
	 * @param xpath
	 *            权限xpath
	 */
	public boolean isAllowed(Context context, String xpath) {
		// Loads the permissions again on every call, passing null as the second argument, and asks
		// them about the xpath using the given context, not this activity.
		PermissionManager manager = PermissionManager.loadPermissions(context, null);
		return manager.isRemotePermitted(xpath);
	}

	/**
	 * 隐藏通知徽章
	 * 
	 * @param actionView
	 */
	public void hideActionBadge(View actionView) {
		// A view that never had a badge shown is ignored.
		if (badgeMap.containsKey(actionView))
			badgeMap.get(actionView).b();
	}

	/**
	 * 初始化标题栏
	 */
	protected void initTitleBar() {
		// Subclasses override this and call super first, then change the title and back button;
		// the defaults are the app name and no back button.
		titleBar = ProgressDialogHelper.getInstance(this);
		titleBar.setTitle(this.getResources().getString(R.string.app_name));
		titleBar.setBackVisible(false);
	}

	/**
	 * 默认是否可以刷新消息徽章，子类覆盖该方法
	 */
	protected boolean hasMessageBadge() {
		return false;
	}

	/**
	 * 获取带通知徽章的View，子类覆盖该方法
	 */
	protected View getBadgeTargetView() {
		return null;
	}

	/**
	 * 请求服务端获取数量
	 */
	protected void refreshMessageCount() {
		// Joins the type of each entry in the AUDIT_VOUCHER_TYPES session value with commas, e.g.
		// types A and B give "A,B," and then "A,B" once the last comma is dropped.
		try {
			ObjectMapper mapper = new ObjectMapper();
			String jsonString = getSessionValue("AUDIT_VOUCHER_TYPES");
			VoucherTypeList list = mapper.readValue(jsonString, VoucherTypeList.class);
			StringBuilder sb = new StringBuilder();
			for (VoucherType type : list.getVouchertype()) {
				sb.append(type.getType() + ",");
			}
			if (sb.length() > 0) {
				sb.deleteCharAt(sb.length() - 1);
			}
			WAComponentInstancesVO input = new WAComponentInstancesVO();
			Action action = input.appendComponent("WA00002").appendAction(ServiceActions.taskCountMethod)
					.appendParameter("statuskey", "ishandled").appendParameter("statuscode", "unhandled")
					.appendParameter("date", getSessionValue("LOGIN_DATE"));
			// With no voucher types, no request is sent and messageCount keeps its old value;
			// otherwise the answer goes to ComponentResultCallback.
			if (sb.length() > 0) {
				action.appendParameter("vouchertype", sb.toString());
				RemoteService remoteService = new RemoteService(this);
				remoteService.request(CachedServerConfig.getServerAddress(this) + CachedServerConfig.servicePath, input,
						new ComponentResultCallback(this));
			}
		} catch (Exception e1) {
			// Any exception while reading the session value or sending is only printed, and no
			// count is requested.
			e1.printStackTrace();
		}
	}

	/**
	 * 更新徽章数量
	 */
	public void updateBadge() {
		// A count of zero hides the badge and any other count is shown as its decimal text, e.g. 7
		// shows "7"; activities with no target view do nothing.
		View view = getBadgeTargetView();
		if (view != null) {
			if (getMessageCount() == 0)
				hideActionBadge(view);
			else
				showActionBadge(view, String.valueOf(getMessageCount()));
		}
	}

	public int getMessageCount() {
		return messageCount;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar is set up before the listener is registered, and onWindowFocusChanged
		// depends on titleBar being set.
		this.serviceActivity = ServiceActivity.getInstance();
		initTitleBar();

		// Only subclasses that return true register for notifications; otherwise messageService
		// stays null, which onDestroy checks before removing it.
		if (hasMessageBadge()) {
			messageService = new ServiceCheckListener(this);
			NotificationReceiver.addListener(messageService);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (messageService != null)
			NotificationReceiver.removeListener(messageService);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		// The home (up) item closes this activity; all other items go to the superclass.
		if (item.getItemId() == android.R.id.home) {
			finish();
			result = true;
		} else
			result = super.onOptionsItemSelected(item);
		return result;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Marks the count stale so the next focus gain fetches it again instead of redrawing the
		// old value.
		needRefreshMessageCount=true;
		Log.d("MESSAGECOUNT", this.getClass().getName() + " onResume And needRefreshMessageCount = true");
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			if (titleBar != null && hasMessageBadge()) {
				// The flag is cleared before the request, so further focus changes while the
				// answer is pending only redraw the badge instead of sending more requests.
				if(needRefreshMessageCount){
					needRefreshMessageCount = false;
					refreshMessageCount();
					Log.d("MESSAGECOUNT", this.getClass().getName() + " Focus And Refresh Message Count");
				}else{
					updateBadge();
					Log.d("MESSAGECOUNT", this.getClass().getName() + " Focus By needRefreshMessageCount = false");
				}
				// Notifications are cleared on every focus gain of a badge activity, whether or
				// not the count was fetched.
				NotificationReceiver.cancelAllNotifications(this);
			}
		} else
			Log.d("MESSAGECOUNT", this.getClass().getName() + " UnFocus");
	}

}
