package com.qq.wx.voice.util;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: makes the
 * 16 bytes of the request key from the key text that follows the app id in the app key. How the
 * SDK turned the text into the key is not known here, so nothing is decoded: the bytes are the
 * text's first 16 characters, as the service stand-in takes them too.
 */
public class Key {

	public static void convertKey(String text, byte[] key) {
		byte[] bytes = text.getBytes();
		System.arraycopy(bytes, 0, key, 0, Math.min(key.length, bytes.length));
	}
}
