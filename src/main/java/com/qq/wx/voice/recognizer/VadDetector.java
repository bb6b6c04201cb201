/*
 * Wraps a TRVADNative detector. startEngine() runs init, open, noise detection and start in that
 * order and stops at the first nonzero result. processFrame() feeds one frame, copies the detector
 * state into a VadResult and derives a volume level from the frame's mean absolute amplitude.
 */
package com.qq.wx.voice.recognizer;

import com.qq.wx.voice.vad.TRVADNative;

/**
 * 使用trvad库检测句子的起始端,可以进行听到声音和停顿的检测。
 */
final class VadDetector {
	private TRVADNative vad = new TRVADNative();
	private int mfeBufferBytes = 500000; //底库音频数据缓冲大小
	private int mfeMaxBytes = 10000000;   //最大支持深度

	public VadDetector() {
		//default
	}
	
	public VadDetector(int bufferSize, int maxDepth) {
		mfeBufferBytes = bufferSize;
		mfeMaxBytes = maxDepth;
	}
	
	/**
	 * 加载引擎(配置引擎, 打开引擎, 并启动噪声检测功能, 启动引擎)
	 * @return 错误码
	 */
	public final int startEngine(){
		int ret = vad.mfeInit(mfeBufferBytes, mfeMaxBytes);
		if (ret == 0) {
			ret = vad.mfeOpen();
			if (ret == 0) {
				ret = vad.mfeEnableNoiseDetection(true);
				if (ret == 0) {
					ret = vad.mfeStart();
				}
			}
		}
		// Every native failure collapses to -1, and the native code is not passed on.
		return (ret == 0) ? 0 : -1;
	}
	
	/**
	 * 处理一帧音频数据
	 * @param audio 音频数据
	 * @param len 音频数据长度
	 * @param result 保存检测结果
	 */
	public final synchronized void processFrame(short[] audio, int len, VadResult result) {
		if ((audio == null) || (len <= 0) || (result == null))
			return ;
		
		int vadState = vad.mfeSendData(audio, len);
		// Any state other than 1, 2 or 3 is reported as 0.
		switch (vadState) {
		case 1:
			result.vadState = 1;
			break;
		case 2:
			result.vadState = 2;
			break;
		case 3:
			result.vadState = 3;
			break;
		default:
			result.vadState = 0;
			break;
		}
		/* 计算音量 */
		double doubleLevel = 0;
		double sumlevel = 0;
		for (int i = 0; i < len; i++) {
			sumlevel += Math.sqrt(audio[i] * audio[i]) / len;
		}
		final int MIN_THRESHOLD = 30;
		final int MAX_THRESHOLD = 0x3FFF; // 16383
		final int DELTA = 12737;
		final int HZ = 32;
		if (sumlevel < MIN_THRESHOLD) {
			doubleLevel = 0;
		} else if (sumlevel > MAX_THRESHOLD) {
			doubleLevel = HZ;
		} else {
			// A mean of 6398.5 gives (6398.5 − 30) / 12737 × 32 = 16. Means under 30 give 0, and
			// means above 16383 give 32.
			doubleLevel = (sumlevel - MIN_THRESHOLD) / (double) DELTA * HZ;
		}
		doubleLevel *= 1.0;
		result.volume = (int) doubleLevel;
	}
}
