package com.qq.wx.voice.recognizer;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: what the
 * recogniser tells its listener, on the main thread.
 */
public interface VoiceRecognizerListener {
	void onGetError(int errorCode);

	void onGetResult(VoiceRecognizerResult result);

	void onGetVoiceRecordState(VoiceRecordState state);

	void onVolumeChanged(int volume);
}
