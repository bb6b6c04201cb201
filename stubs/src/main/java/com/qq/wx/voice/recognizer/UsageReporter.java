package com.qq.wx.voice.recognizer;

import android.content.Context;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: counts the
 * recognitions and their results; it has nothing to add to a request.
 */
final class UsageReporter {

	private int reports;
	private int results;

	void init(Context context) {
	}

	void report(boolean forceUpload, String netType) {
		reports++;
	}

	boolean isReady() {
		return false;
	}

	String getReportParams() {
		return "";
	}

	void onResultReceived() {
		results++;
	}
}
