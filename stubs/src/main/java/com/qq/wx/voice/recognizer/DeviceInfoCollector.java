package com.qq.wx.voice.recognizer;

import android.content.Context;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: keeps the
 * difference between this device's clock and the service's, learnt at authorisation.
 */
final class DeviceInfoCollector {

	static final long UNSET_TIME_DELTA = Long.MIN_VALUE;

	private long timeDelta = UNSET_TIME_DELTA;

	void collect(Context context) {
	}

	long getTimeDelta() {
		return timeDelta;
	}

	void setTimeDelta(long timeDelta) {
		this.timeDelta = timeDelta;
	}
}
