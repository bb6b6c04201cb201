package com.qq.wx.voice.recognizer;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: one answer
 * of the transport, queued to the main thread: type (the command), arg1 (error), arg2 (HTTP
 * status) and the content.
 */
final class NativeCallbackMessage {
	int type;
	int arg1;
	int arg2;
	byte[] data;
}
