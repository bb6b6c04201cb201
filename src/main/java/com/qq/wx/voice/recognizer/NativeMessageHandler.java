package com.qq.wx.voice.recognizer;

import android.os.Handler;
import android.os.Message;

/**
 * Sends each queued native callback back to VRHttpNative on this handler's thread; obj must be a
 * NativeCallbackMessage, or the cast throws.
 */
final class NativeMessageHandler extends Handler
{
  @Override
  public final void handleMessage(Message paramMessage)
  {
    NativeCallbackMessage localNativeCallbackMessage = (NativeCallbackMessage)paramMessage.obj;

    VRHttpNative.dispatchMessage(localNativeCallbackMessage.type, localNativeCallbackMessage.arg1, localNativeCallbackMessage.arg2, localNativeCallbackMessage.data);

    super.handleMessage(paramMessage);
  }
}
