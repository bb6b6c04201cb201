package com.qq.wx.voice.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: hex text
 * and MD5 digests.
 */
public class Hex {

	public static String encode(byte[] bytes) {
		StringBuilder text = new StringBuilder();
		for (byte b : bytes) {
			text.append(String.format("%02x", b & 0xff));
		}
		return text.toString();
	}

	public static byte[] generateMD5(byte[] data) {
		try {
			return MessageDigest.getInstance("MD5").digest(data);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
