package com.qq.wx.voice.recognizer;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: passes
 * commands to the engine; when the sender has finished after a stop, recording stops too, which
 * cancels the request.
 */
final class EventNotifier {

	private CommandListener listener;

	void setListener(CommandListener listener) {
		this.listener = listener;
	}

	void sendCommand(int command) {
		if (listener != null) {
			listener.onCommand(command);
		}
	}

	void onSendFinished(int code) {
		sendCommand(0);
	}
}
