package com.qq.wx.voice.vad;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: the native
 * Speex encoder. The codec cannot be had, so it passes the PCM through unchanged.
 */
public class TRSpeex {

	private boolean loaded;

	/** 0, or -103 when already loaded. */
	public int speexInit() {
		if (loaded) {
			return -103;
		}
		loaded = true;
		return 0;
	}

	public byte[] speexEncode(byte[] pcm, int offset, int length) throws TRSpeexException {
		if (!loaded) {
			throw new TRSpeexException(-102);
		}
		byte[] out = new byte[length];
		System.arraycopy(pcm, offset, out, 0, length);
		return out;
	}

	public void speexRelease() {
		loaded = false;
	}
}
