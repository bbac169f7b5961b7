package com.veldenia.smma.session.state;

import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;

/**
 * Passes on once the recognizer is loaded; a session whose load gave no recognizer ends in Error.
 */
public class StartRecognizer<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T, P, ?, C>> extends RecognizerSessionState<T, P, C> {
  public StartRecognizer(C recognitionSession) {
    super(recognitionSession);
  }

  @Override
  public void entered() {
    if (_lastExitReason == ExitReason.None && _recognitionSession.getRecognizer() == null) {
      exit(ExitReason.Error);
    } else {
      exit(_lastExitReason);
    }
  }
}
