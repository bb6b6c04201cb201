package com.qq.wx.voice.recognizer;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: takes the
 * engine's commands, 0 to stop recording and 1 to cancel the request.
 */
interface CommandListener {
	void onCommand(int command);
}
