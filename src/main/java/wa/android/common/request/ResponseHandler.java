/*
 * Runs on the handler's looper and turns the codes posted by RequestTask into calls on the
 * service's result listener. Code 16 passes the ComponentResult to onResponse, and every other
 * code goes to onStatus. When there is no listener, the message is dropped.
 */
package wa.android.common.request;

import android.os.Handler;
import android.os.Message;

import wa.component.model.ComponentResult;

class ResponseHandler extends Handler {
	final RemoteService service;

	ResponseHandler(RemoteService service) {
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 16:// 与服务器通讯成功
			if (this.service.resultListener != null) {
				this.service.resultListener
						.onResponse((ComponentResult) msg.obj);
			}
			break;
		default:
			if (this.service.resultListener != null)
				this.service.resultListener.onStatus(msg.what);
			break;
		}
	}
}
