package com.qq.wx.voice.recognizer;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: the
 * states of a recognition that the listener is told.
 */
public enum VoiceRecordState {
	Start, Complete, Canceling, Canceled
}
