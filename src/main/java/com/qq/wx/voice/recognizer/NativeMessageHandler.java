/*
 * Takes the NativeCallbackMessage carried in each Message's obj and passes its type, both
 * arguments and data to VRHttpNative.dispatchMessage on this handler's thread.
 */
package com.qq.wx.voice.recognizer;

import android.os.Handler;
import android.os.Message;

final class NativeMessageHandler extends Handler
{
  @Override
  public final void handleMessage(Message message)
  {
    NativeCallbackMessage callback = (NativeCallbackMessage)message.obj;

    VRHttpNative.dispatchMessage(callback.type, callback.arg1, callback.arg2, callback.data);

    super.handleMessage(message);
  }
}
