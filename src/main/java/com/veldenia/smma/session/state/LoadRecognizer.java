/*
 * Session state that builds the recognizer on the session's background executor, stores it in the
 * session and then lets the session continue.
 */
package com.veldenia.smma.session.state;

import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoadRecognizer<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T, P, ?, C>> extends RecognizerSessionState<T, P, C> {
  AtomicBoolean _aborted = new AtomicBoolean(false);

  public LoadRecognizer(C recognitionSession) {
    super(recognitionSession);
  }

  /**
   * Exits with the given reason and sets the flag so the background load does not exit a second
   * time.
   */
  @Override
  public void abortAuthentication(ExitReason reason) {
    _logger.warn("Aborted");
    _aborted.set(true);
    exit(reason);
  }

  @Override
  public void entered() {
    // A non-None reason from the previous state skips loading and is passed straight on.
    if (_lastExitReason != ExitReason.None) {
      exit(_lastExitReason);
      return;
    }

    _recognitionSession.getBackgroundExecutor().execute(new Runnable() {
      @Override
      public void run() {
        try {
          T rec = _recognitionSession.getParams().makeRecognizer();
          _recognitionSession.setRecognizer(rec);
          // After an abort the state has already exited, so only the session's onLoaded() callback
          // still runs.
          if (!_aborted.get()) {
            exit(_lastExitReason);
          }
          _recognitionSession.onLoaded();
        }
        catch (Exception e) {
          _logger.error("{}", e);
          // Any failure completes this state's task with the exception, so the next state sees a
          // faulted task.
          exit(e);
        }
      }
    });
  }

  @Override
  public boolean isForeground() {
    return false;
  }
}
