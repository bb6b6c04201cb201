/*
 * Holds one block of encoded audio queued for sending, together with its pcm length before
 * encoding, start timestamp and end flag. The constructor copies the bytes, so later changes to
 * the caller's array do not reach a queued chunk.
 */
package com.qq.wx.voice.recognizer;

/**
 * 保存一块编码后的语音数据
 * 
 */
final class AudioChunk {
    public byte[] data;    //编码后的语音数据
    public int length;       //编码前的pcm数据长度
    public int timestamp;    //编码起始的时间戳
    public int endFlag;      //是否是录音结束的最后一包（end=1）
    
    public AudioChunk(byte[] data, int length, int timestamp, int endFlag) {
        this.length = length;
        this.timestamp = timestamp;
        this.endFlag = endFlag;
        
        this.data = null;
        // Null or empty input leaves data null.
        if ((null != data) && (0 < data.length)) {
            this.data = new byte[data.length];
            System.arraycopy(data, 0, this.data, 0, data.length);
        }
    }
}
