/*
 * Coordinates recognition runs. init sets up the native HTTP layer, parses the 48-character key,
 * and builds the encoder, network config, session and reporter. start2 resets per-run state,
 * reapplies proxy or server settings when the network changed, then starts the recording thread,
 * the session thread and the voice detector, so it needs a successful init first. The recording
 * thread writes audio through writeAudio under lock, while stop, finish and onCommand end a run in
 * different ways. State changes go through setState to the dispatcher, filtered by the static
 * errorState, and destroy releases the recorder, the session and the native layer.
 */
package com.qq.wx.voice.recognizer;

import android.content.Context;
import android.media.AudioRecord;

import com.qq.wx.voice.util.Key;

import java.util.LinkedList;

final class VoiceRecognizerImpl implements CommandListener
{
  /**
   * Static, so it is shared by all instances; set to 1 by any sendError and cleared only in start2,
   * after which setState passes just states 16 and 32.
   */
  protected static int errorState;
  protected AudioEncoder encoder;
  protected int sampleRate;
  protected String appKey;
  protected String keyPrefix;
  protected byte[] keyBytes;
  LinkedList pendingFrames;
  RecordingThread recordingThread;
  /**
   * Holds the flag passed with the latest writeAudio call.
   */
  protected boolean lastChunk = false;

  /**
   * Cleared when recorder setup, session start or detector start fails; start2 launches threads
   * only while it is true.
   */
  boolean running = true;
  /**
   * It is 0 after start2, 1 after stop, and 2 after a cancel command.
   */
  protected int stage = 0;

  protected Object lock = new Object();

  /**
   * Handed to VadDetector together with timeoutLimit only when the detector is first created, so
   * later setBufferSize calls do not reach an existing detector.
   */
  protected int recordLimit = 1500000;
  private int timeoutLimit = 5000000;

  protected int audioSource = 1;

  protected int audioFormat = 1;

  AudioRecord audioRecord = null;
  VadDetector vad = null;

  /**
   * The last state passed to the dispatcher; setState compares against it to skip repeats.
   */
  private int lastState = 0;

  ResultDispatcher dispatcher = new ResultDispatcher();
  EventNotifier controller = new EventNotifier();
  RecognitionSession session = null;
  protected NetworkConfig config = null;
  protected DeviceInfoCollector deviceInfo = null;
  protected UsageReporter reporter = null;

  protected boolean enabled = true;
  private Context context = null;

  /**
   * Set to 1 by the recording thread at end of speech, and reset to 0 when recording starts.
   */
  protected int endFlag = 0;

  public VoiceRecognizerImpl()
  {
    this.controller.setListener(this);
  }

  /**
   * Tells the recording thread to stop and drops it, so the next start2 creates a fresh thread;
   * the recorder is released only if it initialized, but its reference is cleared either way.
   */
  private synchronized void release() {
    if (null != this.recordingThread) {
      this.recordingThread.endOfSpeech = true;
      this.recordingThread.stopRequested = true;
      this.recordingThread = null;
    }

    if (null != this.audioRecord) {
      if (1 == this.audioRecord.getState()) {
        this.audioRecord.release();
      }
      this.audioRecord = null;
    }
    setState(0);
  }

  private void setProxy() {
    if (this.config.getProxyHost() != null)
      VRHttpNative.setProxyInfo(1, this.config.getProxyHost().getBytes(), this.config.getProxyPort());
  }

  private synchronized int stopRecording()
  {
    if (this.recordingThread != null) {
      this.recordingThread.stopRequested = true;
    }
    // Command 1 reaches onCommand, the listener registered in the constructor, which cancels the
    // native request.
    this.controller.sendCommand(1);
    return 0;
  }

  public final int reportStat(boolean forceUpload) {
    String netType = this.config.getNetworkType();
    this.reporter.report(forceUpload, netType);
    return 0;
  }

  public final void destroy() {
    release();

    if (this.session != null) {
      this.session.release();
    }

    VRHttpNative.unInit();
  }

  protected final void setState(int newState)
  {
    // after an error only the network-finished and cancel states are still reported
    if (((errorState == 1) && ((newState == 32) || (newState == 16))) || ((errorState == 0) && ((this.lastState == 16) && (newState == 32) || (this.lastState != 16))))
    {
      int lastState = this.lastState;
      this.lastState = newState;

      // Reporting the same state again changes nothing.
      if (lastState != newState)
        this.dispatcher.onStateChange(lastState, newState);
    }
  }

  public final void setListener(VoiceRecognizerListener listener)
  {
    this.dispatcher.setListener(listener);
  }

  public final void writeAudio(byte[] audioData, int size, boolean lastChunk)
  {
    // The recording thread already holds this lock while draining frames, so the flag and the
    // encoded data change together.
    synchronized (this.lock)
    {
      this.lastChunk = lastChunk;

      if ((audioData != null) && (audioData.length > 0))
        this.encoder.write(audioData, size);
    }
  }

  public final boolean init(Context context, String keyString)
  {
    int errorCode = 0;

    VRHttpNative.init();
    VRHttpNative.setKeepAlive(1);
    VRHttpNative.setServer("voice-server.example".getBytes(), 80);
    String localDns = NetworkConfig.getLocalDns();
    if (localDns != null)
    {
      VRHttpNative.setDNS(localDns.getBytes());
    }

    this.running = true;
    this.context = context;
    this.appKey = keyString;
    // The remaining 32 key characters are converted into these 16 bytes.
    this.keyBytes = new byte[16];

    // a 48-character key: 16-character prefix followed by the encoded key bytes
    if ((this.appKey == null) || (this.appKey.length() != 48))
    {
      errorCode = -1;
    }
    else
    {
      this.keyPrefix = this.appKey.substring(0, 16);
      Key.convertKey(this.appKey.substring(16), this.keyBytes);
    }

    // A bad key reports -204 and returns false, leaving the encoder, config and session null.
    if (-1 == errorCode)
    {
      if (this.dispatcher != null)
        this.dispatcher.sendError(-204);
    }
    else
    {
      this.encoder = new AudioEncoder();
      this.config = new NetworkConfig(context);
      errorCode = this.config.init();

      if (errorCode != 0)
      {
        if (this.dispatcher != null)
          this.dispatcher.sendError(errorCode);
      }
      else
      {
        // The proxy is applied only when not on wifi.
        if ((this.config.isProxyEnabled()) && (!"wifi".equals(this.config.getNetworkType())))
          setProxy();

        this.deviceInfo = new DeviceInfoCollector();
        this.deviceInfo.collect(context);
        this.session = new RecognitionSession(this);

        // A failed session start clears running, so init returns false, but the reporter is still
        // created.
        if (this.session.start() != 0)
          this.running = false;

        this.reporter = new UsageReporter();
        this.reporter.init(context);

        errorCode = this.running ? 0 : -1;
      }
    }
    return errorCode == 0;
  }

  public final int start2()
  {
    int result = -1;
    this.lastChunk = false;
    this.stage = 0;
    // Clearing the shared flag lets setState report every state again for this run.
    this.errorState = 0;

    if (this.encoder != null) {
      this.encoder.reset();
    }

    // The proxy setting and URL are read before the refresh, so the branches below can tell what
    // changed.
    boolean usingMCC = this.config.isProxyEnabled();
    String lastUrl = this.config.getUrl();

    int errorCode = this.config.checkNetwork();

    if (errorCode == 0) {
      this.config.refreshUrl();
      this.config.refreshProxy();

      // There are three cases. A proxy newly enabled off wifi is set. A proxy that was on but is
      // now off, or is on wifi, is cleared and the server reset. Otherwise the server is reset
      // when getUrl returns a different object than before.
      if (!usingMCC && this.config.isProxyEnabled() && (!"wifi".equals(this.config.getNetworkType()))) {
        setProxy();
      }
      else if (usingMCC && ((!this.config.isProxyEnabled()) || ("wifi".equals(this.config.getNetworkType()))))
      {
        VRHttpNative.setProxyInfo(0, null, 0);
        VRHttpNative.setServer("voice-server.example".getBytes(), 80);
      }
      else if (lastUrl != this.config.getUrl()) {
        VRHttpNative.setServer("voice-server.example".getBytes(), 80);
      }

    }

    if (errorCode != 0)
    {
      this.dispatcher.sendError(errorCode);
    }
    else {
      if (this.running)
      {
        if (this.recordingThread != null)
        {
          // The existing thread object is reused; startRecorder resets its flags.
          new Thread(this.recordingThread).start();
        } else {
          try {
            this.recordingThread = new RecordingThread(this);
            new Thread(this.recordingThread).start();
          } catch (IllegalStateException e) {
            e.printStackTrace();
            return result;
          }
        }

        try
        {
          new Thread(this.session).start();
        } catch (Exception e) {
          e.printStackTrace();
          return result;
        }

        // The detector is created once and restarted on each run; if it fails to start, error
        // 10113 is sent, but start2 still returns 0.
        if (this.vad == null) {
          this.vad = new VadDetector(this.recordLimit, this.timeoutLimit);
        }

        if (0 != this.vad.startEngine()) {
          this.running = false;
          if (null != this.dispatcher) {
            this.dispatcher.sendError(10113);
          }
        }
      }
      // This is 0 even when running was false and nothing was started.
      result = 0;
    }
    return result;
  }

  public final void setBufferSize(int recordLimit) {
    this.recordLimit = recordLimit;
  }

  /**
   * Ends recording only after the frames already queued are sent, without stopping the session.
   */
  public final synchronized void finish()
  {
    if (null != this.recordingThread)
      this.recordingThread.signalStop();
  }

  @Override
  public final void onCommand(int signal)
  {
    // Signal 0 stops recording and then issues command 1; signal 1 cancels the native request and
    // reports state 32 when the cancel returns nonzero.
    if (signal == 0) {
      stopRecording();
    } else if (signal == 1) {
      this.stage = 2;
      int code = VRHttpNative.cancelRequest();
      if (code != 0)
        setState(32);
    }
  }

  public final synchronized int stop()
  {
    this.stage = 1;
    int errorCode = 0;
    if (this.session != null) {
      // A running session is stopped and state 16 reported; otherwise command 0 stops recording
      // and cancels the request.
      if (this.session.running) {
        errorCode = this.session.stop();
        setState(16);
      } else {
        this.controller.sendCommand(0);
      }
    }
    else
    {
      errorCode = -1;
    }
    return errorCode;
  }
}
