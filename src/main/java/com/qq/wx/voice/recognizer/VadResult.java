package com.qq.wx.voice.recognizer;

/**
 * 用于保存VAD检测结果
 */
final class VadResult {
	 /**  VAD检测状态 */
    public int vadState = 0;  //VAD_TYPE_N0 / VAD_TYPE_START / VAD_TYPE_STOP / VAD_TYPE_END (0/1/2/3)
    /** 音量 */
    public int volume = 0;       //用户的说话的音量大小
}
