/*
 * Keeps its own copy of the first length samples of a read, so the caller's read buffer can be
 * reused.
 */
package com.qq.wx.voice.recognizer;

final class AudioFrame
{
  public short[] samples;
  public int length;

  AudioFrame(int length, short[] samples)
  {
    this.length = length;
    this.samples = new short[length];

    System.arraycopy(samples, 0, this.samples, 0, length);
  }
}
