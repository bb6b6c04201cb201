/*
 * Turns recognizer events into messages on DispatchHandler. An error becomes what 200 with an
 * errorCode bundle, selected state changes become what 100, 102, 104 or 105, and a volume becomes
 * what 103 with the volume as obj. A result is passed straight to the listener on the caller's
 * thread.
 */
package com.qq.wx.voice.recognizer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class ResultDispatcher
{
  private Handler handler = new DispatchHandler(this);
  VoiceRecognizerListener listener;

  public final void sendError(int errorCode)
  {
    // The shared flag is set first, so VoiceRecognizerImpl.setState then lets only states 16 and
    // 32 through.
    VoiceRecognizerImpl.errorState = 1;

    Message message = this.handler.obtainMessage(200);
    Bundle data = new Bundle();
    data.putInt("errorCode", errorCode);
    message.setData(data);
    this.handler.sendMessage(message);
  }

  public final void onStateChange(int oldState, int newState) {
    // All other transitions are dropped; state 2 is reported only when it follows 8.
    if (newState == 4)
      this.handler.sendMessage(this.handler.obtainMessage(100));
    else if ((oldState == 8) && (newState == 2))
      this.handler.sendMessage(this.handler.obtainMessage(102));
    else if (newState == 16)
      this.handler.sendMessage(this.handler.obtainMessage(104));
    else if (newState == 32)
      this.handler.sendMessage(this.handler.obtainMessage(105));
  }

  public final void setListener(VoiceRecognizerListener listener)
  {
    this.listener = listener;
  }

  public final void deliverResult(VoiceRecognizerResult result)
  {
    this.listener.onGetResult(result);
  }

  public final void onVolume(int volume)
  {
    this.handler.sendMessage(this.handler.obtainMessage(103, Integer.valueOf(volume)));
  }
}
