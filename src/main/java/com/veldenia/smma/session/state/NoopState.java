/*
 * Pass-through state that exits at once with the reason it received and turns off its own entry
 * log line.
 */
package com.veldenia.smma.session.state;

import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.RecognizerSession;

public class NoopState<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T, P, ?, C>> extends RecognizerSessionState<T, P, C> {
  public NoopState(C recognitionSession) {
    super(recognitionSession);
  }

  @Override
  public void entered() {
    exit(_lastExitReason);
  }

  @Override
  public boolean shouldLogExecution() {
    return false;
  }
}
