package com.qq.wx.voice.vad;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: the native
 * AMR encoder used on 2G. The codec cannot be had, so it passes the PCM through unchanged.
 */
public class TRAmr {

	private boolean loaded;

	/** 0, or -103 when already loaded. */
	public int init() {
		if (loaded) {
			return -103;
		}
		loaded = true;
		return 0;
	}

	public byte[] encode(byte[] pcm, int offset, int length) throws TRAmrException {
		if (!loaded) {
			throw new TRAmrException(-102);
		}
		byte[] out = new byte[length];
		System.arraycopy(pcm, offset, out, 0, length);
		return out;
	}

	public void reset() {
	}

	public void release() {
		loaded = false;
	}
}
