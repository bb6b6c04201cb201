package com.qq.wx.voice.vad;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: the native
 * voice-activity detector. A frame whose mean loudness passes a threshold is speech: the first one
 * gives 1 (start); after speech, 0.8 s of quiet gives 2 (stop); with no speech at all, the time
 * limit gives 3 (end); any other frame gives 0. Audio is taken as 16 kHz.
 */
public class TRVADNative {

	private static final int SPEECH_LEVEL = 500;
	private static final int RATE = 16000;

	private long maxSamples;
	private long samples;
	private long quietSamples;
	private boolean speaking;

	/** maxDepth: the time limit in microseconds. */
	public int mfeInit(int bufferSize, int maxDepth) {
		maxSamples = (long) maxDepth * RATE / 1000000L;
		return 0;
	}

	public int mfeOpen() {
		return 0;
	}

	public int mfeEnableNoiseDetection(boolean enable) {
		return 0;
	}

	public int mfeStart() {
		samples = 0;
		quietSamples = 0;
		speaking = false;
		return 0;
	}

	public int mfeSendData(short[] audio, int length) {
		long level = 0;
		for (int i = 0; i < length; i++) {
			level += Math.abs(audio[i]);
		}
		boolean loud = length > 0 && level / length > SPEECH_LEVEL;
		samples += length;
		if (loud && !speaking) {
			speaking = true;
			quietSamples = 0;
			return 1;
		}
		if (speaking) {
			quietSamples = loud ? 0 : quietSamples + length;
			return quietSamples >= RATE * 8 / 10 ? 2 : 0;
		}
		return samples >= maxSamples ? 3 : 0;
	}
}
