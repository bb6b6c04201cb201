package com.qq.wx.voice.recognizer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: hands
 * ResultDispatcher's messages to the listener on the main thread (100 Start, 102 Complete, 104
 * Canceling, 105 Canceled, 103 volume, 200 error).
 */
final class DispatchHandler extends Handler {

	private final ResultDispatcher dispatcher;

	DispatchHandler(ResultDispatcher dispatcher) {
		super(Looper.getMainLooper());
		this.dispatcher = dispatcher;
	}

	@Override
	public void handleMessage(Message message) {
		VoiceRecognizerListener listener = dispatcher.listener;
		if (listener == null) {
			return;
		}
		switch (message.what) {
		case 100:
			listener.onGetVoiceRecordState(VoiceRecordState.Start);
			break;
		case 102:
			listener.onGetVoiceRecordState(VoiceRecordState.Complete);
			break;
		case 104:
			listener.onGetVoiceRecordState(VoiceRecordState.Canceling);
			break;
		case 105:
			listener.onGetVoiceRecordState(VoiceRecordState.Canceled);
			break;
		case 103:
			listener.onVolumeChanged((Integer) message.obj);
			break;
		case 200:
			listener.onGetError(message.getData().getInt("errorCode"));
			break;
		default:
			break;
		}
	}
}
