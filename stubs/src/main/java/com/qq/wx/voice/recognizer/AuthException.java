package com.qq.wx.voice.recognizer;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: a failure
 * to build or encrypt a request, with its error code.
 */
class AuthException extends Exception {

	private final int errorCode;

	AuthException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	AuthException(int errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	int getErrorCode() {
		return errorCode;
	}
}
