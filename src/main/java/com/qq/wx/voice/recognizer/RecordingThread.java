/*
 * Captures microphone audio on its own thread, passes every read through the owner's voice
 * detector, and feeds speech to the owner's encoder. run first calls prepareRecorder, which picks
 * the sample rate and builds the AudioRecord, and then startRecorder, which resets the flags and
 * begins capture. The loop then queues each read as an AudioFrame in the owner's pendingFrames.
 * Once speech is found, it drains that queue as little-endian bytes through writeAudio. All shared
 * state sits on VoiceRecognizerImpl, and the stop flags are also set from other threads; errors
 * leave through the owner's dispatcher.
 */
package com.qq.wx.voice.recognizer;

import android.media.AudioRecord;
import android.os.Process;

import java.util.LinkedList;

final class RecordingThread
  implements Runnable
{
  private VoiceRecognizerImpl owner;
  /**
   * Set when the detector reports state 2 or 3, on stopRequested, or by signalStop; it marks the
   * chunk that empties the queue as the last one and makes the loop finish.
   */
  boolean endOfSpeech;
  /**
   * Stays true until the detector reports a state other than 0, 2 or 3; while it is true, frames
   * are only buffered and never written.
   */
  private boolean waitingForSpeech;
  /**
   * Ends the read loop; VoiceRecognizerImpl.release and stopRecording also set it.
   */
  boolean stopRequested;
  private int minBufferSize;

  RecordingThread(VoiceRecognizerImpl owner)
  {
    this.owner = owner;
    this.endOfSpeech = false;
    this.waitingForSpeech = true;
    this.stopRequested = false;
    this.minBufferSize = 0;
  }

  /**
   * Uses 8000 Hz on 2G and 16000 Hz otherwise; the type counts as 2g when its content equals the
   * literal.
   */
  private boolean prepareRecorder() {
    String netType = this.owner.config.getNetworkType();
    this.owner.sampleRate = 16000;
    if ((netType != null) && (netType.equals("2g"))) {
      this.owner.sampleRate = 8000;
    }
    this.owner.setState(1);
    try {
      // 16 and 2 are AudioFormat.CHANNEL_IN_MONO and ENCODING_PCM_16BIT; the call returns a size
      // in bytes, or a negative value on error.
      this.minBufferSize = AudioRecord.getMinBufferSize(this.owner.sampleRate, 16, 2);

      if (this.minBufferSize < 0) {
        this.owner.running = false;
        if (this.owner.dispatcher != null) {
          this.owner.dispatcher.sendError(10110);
        }
        return false;
      }

      // An existing recorder is reused, so the sample rate chosen above only applies when no
      // recorder exists yet.
      if (this.owner.audioRecord == null) {
        this.owner.audioRecord = new AudioRecord(1, this.owner.sampleRate, 16, 2, this.minBufferSize);
      }

      // State 1 is AudioRecord.STATE_INITIALIZED; a recorder that did not initialize cannot
      // record.
      if ((this.owner.running) && 
        (1 != this.owner.audioRecord.getState())) {
        this.owner.running = false;
        if (this.owner.dispatcher != null) {
          this.owner.dispatcher.sendError(-207);
        }
        return false;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      this.owner.running = false;

      if (this.owner.dispatcher != null) {
        this.owner.dispatcher.sendError(10112);
      }
      // This is false, because running was cleared just above.
      return this.owner.running;
    }

    // release nulls recordingThread, so a thread whose owner was released in the meantime stops
    // here; the error is reported only if no stop was requested.
    if ((!this.owner.running) || (this.owner.recordingThread == null))
    {
      if (!this.stopRequested)
      {
        this.owner.dispatcher.sendError(10112);
      }

      return false;
    }
    return true;
  }

  private boolean startRecorder()
  {
    // The flags are reset here because start2 restarts the same RecordingThread instance on every
    // run.
    this.endOfSpeech = false;
    this.waitingForSpeech = true;
    this.stopRequested = false;
    this.owner.endFlag = 0;

    if ((this.owner.audioRecord != null) && (1 == this.owner.audioRecord.getState())) {
      try {
        this.owner.audioRecord.startRecording();
      } catch (IllegalStateException e) {
        e.printStackTrace();
        return false;
      }

      // Frames left over from an earlier run are discarded.
      if (this.owner.pendingFrames != null) {
        this.owner.pendingFrames.clear();
      } else {
        this.owner.pendingFrames = new LinkedList();
      }

      this.owner.setState(4);

      return true;
    }

    if (this.owner.dispatcher != null) {
      this.owner.dispatcher.sendError(10112);
    }
    return false;
  }

  public final void signalStop()
  {
    synchronized (this.owner.lock) {
      this.endOfSpeech = true;
    }
  }

  @Override
  public final void run()
  {
    // -19 is Process.THREAD_PRIORITY_URGENT_AUDIO.
    Process.setThreadPriority(-19);

    if (!prepareRecorder()) {
      return;
    }
    try
    {
      byte[] audioBytes;
      short[] shortPCM = new short[this.minBufferSize];
      // Two bytes per 16-bit sample, so one full read fits after conversion.
      audioBytes = new byte[this.minBufferSize * 2];
      VadResult vadResult = new VadResult();

      if (startRecorder()) {
        this.owner.setState(8);

        while (!this.stopRequested) {
          int read = this.owner.audioRecord.read(shortPCM, 0, this.minBufferSize);

          // -3 and -2 are AudioRecord.ERROR_INVALID_OPERATION and ERROR_BAD_VALUE; after
          // reporting, the loop carries on with the returned count.
          if (read == -3) {
            this.owner.dispatcher.sendError(10131);
            this.owner.session.disconnectHttp();
          } else if (read == -2) {
            this.owner.dispatcher.sendError(10132);
            this.owner.session.disconnectHttp();
          }

          // The detector fills vadResult with a volume and a state; state 0 is treated as silence
          // before speech, and states 2 and 3 as end of speech.
          this.owner.vad.processFrame(shortPCM, read, vadResult);
          this.owner.dispatcher.onVolume(vadResult.volume);

          // The read is copied into a new frame because shortPCM is overwritten by the next read.
          this.owner.pendingFrames.add(new AudioFrame(read, shortPCM));

          // until speech begins, keep only a short backlog of silent frames
          if ((this.waitingForSpeech) && (!this.endOfSpeech)) {
            if (vadResult.vadState == 0) {
              // For example, a seventh silent frame makes the count 7, so the oldest is dropped;
              // the last six reads stay queued and are sent ahead of the speech.
              if (this.owner.pendingFrames.size() > 6)
                this.owner.pendingFrames.removeFirst();
              continue;
            }
            // States 2 and 3 leave waitingForSpeech set, so an end reported before any speech
            // leads to the -201 error below.
            if (vadResult.vadState != 2 && vadResult.vadState != 3) {
              this.waitingForSpeech = false;
            }
          }
          if (vadResult.vadState == 2 || vadResult.vadState == 3 || this.stopRequested) {
            this.endOfSpeech = true;
            this.owner.endFlag = 1;
          }

          synchronized (this.owner.lock) {
            // Frames leave in arrival order, and only once speech has started.
            while ((this.owner.pendingFrames.size() > 0) && (!this.waitingForSpeech)) {
              AudioFrame frame = (AudioFrame)this.owner.pendingFrames.removeFirst();
              int j = 0;
              int i = 0;

              // 16-bit samples to little-endian bytes
              while (i < frame.length) {
                audioBytes[j] = (byte)frame.samples[i];
                audioBytes[(j + 1)] = (byte)(frame.samples[i] >> 8);
                i++;
                j += 2;
              }

              if (this.owner.session != null) {
                // Only the frame that empties the queue after end of speech is flagged; with three
                // frames queued at the end, only the third is.
                boolean isLastChunk = (this.endOfSpeech) && (this.owner.pendingFrames.size() == 0);
                this.owner.writeAudio(audioBytes, frame.length * 2, isLastChunk);

                // Once the encoder holds at least the session's buffer size, the session thread is
                // woken to send it.
                if (this.owner.encoder.getDataSize() >= this.owner.session.bufferSize) {
                  this.owner.session.wakeUp();
                }
              }
            }

            if (!this.endOfSpeech) {
                // Until the end of speech, the loop goes back to reading.
                continue;
            }
            this.stopRequested = true;
            // Speech never started, so the run ends with error -201 instead of state 2.
            if (this.waitingForSpeech) {
              this.owner.dispatcher.sendError(-201);
              this.owner.session.disconnectHttp();
            } else {
              this.owner.setState(2);
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      this.owner.dispatcher.sendError(10133);
      this.owner.session.disconnectHttp();
    }

    // The recorder is stopped only if it initialized; releasing it is left to
    // VoiceRecognizerImpl.release.
    if ((this.owner.audioRecord != null) && (1 == this.owner.audioRecord.getState()))
      try {
        this.owner.audioRecord.stop();
      } catch (IllegalStateException e) {
        e.printStackTrace();
        this.owner.dispatcher.sendError(10134);
        this.owner.session.disconnectHttp();
      }
  }
}
