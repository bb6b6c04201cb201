package com.qq.wx.voice.recognizer;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: the PCM
 * buffer between the recording thread and the sender. getTimestamp is the count of bytes read
 * out so far.
 */
final class AudioEncoder {

	private byte[] data = new byte[0];
	private int readOffset;

	synchronized void write(byte[] audio, int size) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(data, readOffset, data.length - readOffset);
		out.write(audio, 0, size);
		data = out.toByteArray();
		readOffset = 0;
	}

	/** Bytes written and not yet read. */
	synchronized int getDataSize() {
		return data.length - readOffset;
	}

	synchronized int getTimestamp() {
		return consumed;
	}

	private int consumed;

	synchronized int read(byte[] buffer, int size) {
		int count = Math.min(size, getDataSize());
		System.arraycopy(data, readOffset, buffer, 0, count);
		readOffset += count;
		consumed += count;
		return count;
	}

	synchronized boolean isDrained() {
		return getDataSize() == 0;
	}

	/** Keeps only the first limit bytes that wait to be read. */
	synchronized void truncate(int limit) {
		if (getDataSize() > limit) {
			byte[] kept = new byte[limit];
			System.arraycopy(data, readOffset, kept, 0, limit);
			data = kept;
			readOffset = 0;
		}
	}

	synchronized void reset() {
		release();
		consumed = 0;
	}

	synchronized void release() {
		data = new byte[0];
		readOffset = 0;
	}
}
