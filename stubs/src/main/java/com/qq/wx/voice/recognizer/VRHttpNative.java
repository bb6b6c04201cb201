package com.qq.wx.voice.recognizer;

import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for a part of the voice recogniser SDK that is missing from the tree: the SDK's
 * native HTTP transport. request posts the body to the path on the app's server (see
 * NetworkConfig) on a worker thread; the answer goes to the main thread through
 * NativeMessageHandler and back to the listener's onHttpResult(command, error, status, content).
 * A failed connection is error -103, a cancelled request -104. One request runs at a time.
 */
final class VRHttpNative {

	static String serviceAddress;

	private static VoiceHttpClient listener;
	private static NativeMessageHandler handler;
	private static Thread pending;
	private static boolean cancelled;

	static void init() {
		if (handler == null) {
			handler = new NativeMessageHandler();
		}
	}

	static void unInit() {
		cancelRequest();
	}

	static void setKeepAlive(int keepAlive) {
	}

	static void setServer(byte[] host, int port) {
	}

	static void setDNS(byte[] dns) {
	}

	static void setProxyInfo(int use, byte[] host, int port) {
	}

	static void setListener(VoiceHttpClient client) {
		listener = client;
	}

	/** 0 when a running request was cancelled (its answer is error -104), -1 when none ran. */
	static synchronized int cancelRequest() {
		if (pending != null && pending.isAlive()) {
			cancelled = true;
			return 0;
		}
		return -1;
	}

	static int disconnect() {
		return 0;
	}

	static synchronized int request(final byte[] url, final byte[] body, int keepAlive, final int command) {
		cancelled = false;
		pending = new Thread(() -> post(new String(url), body, command));
		pending.start();
		return 0;
	}

	private static void post(String path, byte[] body, int command) {
		NativeCallbackMessage answer = new NativeCallbackMessage();
		answer.type = command;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(serviceAddress + path).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			OutputStream out = connection.getOutputStream();
			if (body != null) {
				out.write(body);
			}
			out.close();
			answer.arg2 = connection.getResponseCode();
			InputStream in = answer.arg2 < 400 ? connection.getInputStream() : connection.getErrorStream();
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; in != null && (n = in.read(buffer)) > 0;) {
				content.write(buffer, 0, n);
			}
			answer.data = content.toByteArray();
		} catch (Exception e) {
			answer.arg1 = -103;
		}
		synchronized (VRHttpNative.class) {
			if (cancelled) {
				answer.arg1 = -104;
			}
		}
		handler.sendMessage(Message.obtain(handler, command, answer));
	}

	static void dispatchMessage(int type, int error, int status, byte[] content) {
		if (listener != null) {
			listener.onHttpResult(type, error, status, content);
		}
	}
}
