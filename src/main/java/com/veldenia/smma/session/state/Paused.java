/*
 * State that holds the session paused and ignores incoming data until unPause() or an abort exits
 * it with the prior reason.
 */
package com.veldenia.smma.session.state;

import com.veldenia.smma.DataContainer;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;

public class Paused<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T, P, ?, C>> extends RecognizerSessionState<T, P, C> {
  protected boolean _autoAdvance;

  public Paused(C recognitionSession, boolean autoAdvance) {
    super(recognitionSession);
    _autoAdvance = autoAdvance;
  }

  @Override
  public void abortAuthentication(ExitReason reason) {
    _logger.debug("Aborted {}", reason);
    exit(reason);
  }

  @Override
  public void entered() {
    // Aborted and Perms always pass through. With auto-advance on, every other reason except
    // TimedOut passes too. For example, auto-advance on with TimedOut calls onPaused() and waits.
    if (_lastExitReason == ExitReason.Aborted || _lastExitReason == ExitReason.Perms) {
      exit(_lastExitReason);
    }
    else {
      if (_autoAdvance && _lastExitReason != ExitReason.TimedOut) {
        exit(_lastExitReason);
      }
      else {
        _recognitionSession.onPaused();
      }
    }
  }

  @Override
  public void onRecognitionData(int mode, DataContainer dataContainer) {
    // ignore data if paused
  }

  @Override
  public void unPause() {
    exit(_lastExitReason);
  }
}
