package com.qq.wx.voice.vad;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: a failure
 * of the AMR encoder.
 */
public class TRAmrException extends Exception {

	private final int errorCode;

	public TRAmrException(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
