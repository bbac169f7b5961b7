/*
 * Background state that checks whether a fresh recognizer can load the stored enrollment. It
 * regenerates the enrollment when required and fails the session on a model and software mismatch.
 */
package com.veldenia.smma.session.state;

import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;

import java.util.concurrent.atomic.AtomicBoolean;

public class RegenerationCheck<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T, P, ?, C>> extends RecognizerSessionState<T, P, C> {
  AtomicBoolean _aborted = new AtomicBoolean(false);

  public RegenerationCheck(C recognitionSession) {
    super(recognitionSession);
  }

  /**
   * The flag is set before exiting so the background task does not try to exit again with the
   * prior reason.
   */
  public void abortModelCompatibility() {
    _logger.warn("Aborted");
    _aborted.set(true);
    exit(ExitReason.Aborted);
  }

  @Override
  public void entered() {
    // A non-None prior reason skips the check and is passed straight on.
    if (_lastExitReason != ExitReason.None) {
      exit(_lastExitReason);
      return;
    }

    _recognitionSession.getBackgroundExecutor().execute(new Runnable() {
      @Override
      public void run() {
        try {
          P params = _recognitionSession.getParams();
          T rec = params.newRecognizer();
          _recognitionSession.setRecognizer(rec);

          // 1: enrollment must be regenerated, 2: model and software do not match
          int loadResult = rec.canLoad(params.getModelAssets(), params.getEnrollmentStore().getBytes());
          // Code 1 regenerates the enrollment and writes the new bytes back to the store. Code 2
          // throws into the catch and gives a faulted task. Any other code continues unchanged.
          if (loadResult == 1) {
            _recognitionSession.onRegeneration();
            params.getEnrollmentStore().setBytes(_recognitionSession.regenerate());
          }
          else if (loadResult == 2) {
            throw new RuntimeException("Cannot regenerate due to model/software mismatch");
          }
          if (!_aborted.get()) {
            exit(_lastExitReason);
          }
        }
        catch (Exception e) {
          _logger.error("{}", e);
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
