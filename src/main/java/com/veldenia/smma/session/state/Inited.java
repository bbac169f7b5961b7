package com.veldenia.smma.session.state;

import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.RecognizerSession;

/**
 * First state: tells the listeners that the session is set up and passes the reason on.
 */
public class Inited<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T, P, ?, C>> extends RecognizerSessionState<T, P, C> {
  public Inited(C recognitionSession) {
    super(recognitionSession);
  }

  @Override
  public void entered() {
    _recognitionSession.onInit();
    exit(_lastExitReason);
  }
}
