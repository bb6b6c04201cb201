package com.qq.wx.voice.vad;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: a failure
 * of the Speex encoder.
 */
public class TRSpeexException extends Exception {

	private final int errorCode;

	public TRSpeexException(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
