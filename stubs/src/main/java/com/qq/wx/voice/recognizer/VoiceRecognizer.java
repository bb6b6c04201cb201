package com.qq.wx.voice.recognizer;

import android.content.Context;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: the
 * recogniser's facade, one shared instance over the engine VoiceRecognizerImpl. init answers 0
 * when the engine took the app key and reached the service, start begins listening (-1, and
 * nothing starts, while no init has succeeded), cancel stops (0: the Canceled state follows).
 */
public class VoiceRecognizer {

	private static VoiceRecognizer instance;

	private final VoiceRecognizerImpl engine = new VoiceRecognizerImpl();

	private boolean ready;

	public static synchronized VoiceRecognizer shareInstance() {
		if (instance == null) {
			instance = new VoiceRecognizer();
		}
		return instance;
	}

	public int init(Context context, String key) {
		ready = engine.init(context, key);
		return ready ? 0 : -1;
	}

	public int start() {
		return ready ? engine.start2() : -1;
	}

	public int cancel() {
		return engine.stop();
	}

	public void destroy() {
		engine.destroy();
	}

	public void setListener(VoiceRecognizerListener listener) {
		engine.setListener(listener);
	}
}
