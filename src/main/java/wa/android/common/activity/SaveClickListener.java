package wa.android.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import wa.android.api.CachedServerConfig;
import wa.android.api.IntentFactory;
import wa.android.dialog.DialogUtil;

class SaveClickListener implements android.view.View.OnClickListener {
	final SetConnectionActivity activity;

	SaveClickListener(SetConnectionActivity owner) {
		this.activity = owner;
	}

	@Override
	public void onClick(View v) {
		String ip = activity.ipEditText.getText().toString();
		if ("".equals(ip)) {
			DialogUtil.showMessage("连接设置为空，不能保存！", activity);

		} else {
			if (!ip.matches("\\b[a-zA-Z0-9\\-.]+(?::(\\d+))?(?:(?:/[a-zA-Z0-9\\-._?,'+\\&%$=~*!():@\\\\]*)+)?")) {
				DialogUtil.showMessage("输入地址格式有误！", activity);
			} else {
				String input = "http://" + activity.ipEditText.getText() + ":"
						+ activity.portEditText.getText();
				activity.saveCache("SERVER_ADDRESS", input);
				/** 保存连接设置中的连接 */
				CachedServerConfig.setServerAddress(input);
				CachedServerConfig.setServerAddress(input);

				activity.setResult(Activity.RESULT_OK);

				Intent intent = IntentFactory.newLoginIntent(activity);
				// fromModifyConnection is true only when the new address differs from the one the
				// screen started with.
				if (activity.serverAddress.equals(input)) {
					intent.putExtra("fromModifyConnection", false);
				} else {
					intent.putExtra("fromModifyConnection", true);
				}
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				activity.startActivity(intent);
				activity.finish();
			}
		}
	}
}
