package com.veldenia.smma.session.state;

import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.RecognizerSession;

/**
 * The recognizer takes no more data once the providers are stopped; its results stay readable
 * for saving and for the session result, so this only passes the reason on.
 */
public class StopRecognizer<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T, P, ?, C>> extends RecognizerSessionState<T, P, C> {
  public StopRecognizer(C recognitionSession) {
    super(recognitionSession);
  }

  @Override
  public void entered() {
    exit(_lastExitReason);
  }
}
