/*
 * Captures microphone audio on its own thread and hands each chunk it reads to listeners as mode 1
 * data. start() opens and starts an AudioRecord, then spawns the reader thread. stop() halts
 * recording, which ends the reader loop, then joins the thread and releases the record.
 */
package com.veldenia.smma.session.dataprovider;

import android.media.AudioRecord;
import android.os.Process;

import com.veldenia.audio.AudioUtil;
import com.veldenia.smma.AudioContainer;
import com.veldenia.smma.AudioDescriptor;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.smma;

public class AudioDataProvider extends RecognizerDataProvider implements Runnable {
  volatile AudioRecord   _audioRecord = null;
  AudioDescriptor        _audioDescriptor;
  volatile Thread        _audioThread = null;

  @Override
  public int getMode() {
    return 1;
  }

  public void release() {
    try {
      if (_audioRecord != null) {
        _audioRecord.release();
      }
      _audioRecord = null;
    }
    catch (Exception e) {}
  }

  @Override
  public void run() {
    try {
      Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

      int bufferSize = AudioUtil.getDefaultBufferSizeInBytes();
      byte[] audioBuffer = new byte[bufferSize];
      // The loop runs until stop() stops the record. Any exception inside it lands in the outer
      // catch and is reported as UNAVAILABLE.
      while (_audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
        int readSize = _audioRecord.read(audioBuffer, 0, audioBuffer.length);
        if (readSize > 0) {
          // The whole buffer is wrapped and stamped with the current time. Listeners run
          // synchronously here and the container is deleted right after, so they must not keep it.
          AudioContainer audioContainer = smma.makeAudioContainer(System.currentTimeMillis(), audioBuffer, _audioDescriptor);
          notifyListeners(1, audioContainer);
          audioContainer.delete();
        }
        try {
          Thread.sleep(5);
        }
        catch (InterruptedException e) {}
      }
    }
    catch (Exception e) {
      notifyErrored(DataProviderError.UNAVAILABLE);
    }
  }

  @Override
  public synchronized void start() {
    try {
      if (_audioThread != null && _audioThread.isAlive()) {
        // A reader thread that is still alive is stopped first. The lock is reentrant, so calling
        // the synchronized stop() here does not block.
        stop();
      }

      _audioRecord = AudioUtil.makeAudioRecord();

      _audioDescriptor = SmmaParams.makeAudioDescriptor(_audioRecord);
      _audioRecord.startRecording();
      if (_audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
        notifyErrored(DataProviderError.UNAVAILABLE);
      }
      else {
        _audioThread = new Thread(this, getClass().getSimpleName());
        _audioThread.start();
        notifyReady();
      }
    }
    catch (RuntimeException e) {
      notifyErrored(DataProviderError.UNAVAILABLE);
    }
  }

  @Override
  public synchronized void stop() {
    try {
      if (_audioRecord != null) {
        _audioRecord.stop();
      }
    }
    catch (Exception e) {}
    try {
      if (_audioThread != null) {
        // Joining before release() keeps the reader thread from using a record that has already
        // been released and nulled.
        _audioThread.join();
      }
    }
    catch (InterruptedException e) {}
    release();
    notifyReleased();
  }
}
