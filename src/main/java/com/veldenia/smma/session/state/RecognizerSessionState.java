/*
 * Session states are chained as bolts continuations. Each state's then() reads the previous
 * state's task, enters the session and returns its own task, which exit() completes. An Error
 * reason completes that task as cancelled and an exception completes it as faulted; the next
 * state's then() turns both back into an Error reason, keeping the exception when there is one.
 * States also listen to data providers: the base handlers only log, except that a provider error
 * exits with Error.
 */
package com.veldenia.smma.session.state;

import com.veldenia.smma.DataContainer;
import com.veldenia.smma.MultiRecognizer;
import com.veldenia.smma.param.SmmaParams;
import com.veldenia.smma.session.ExitReason;
import com.veldenia.smma.session.RecognizerSession;
import com.veldenia.smma.session.dataprovider.RecognizerDataProvider;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;

import bolts.Continuation;
import bolts.Task;

/**
 * The base for tracking data/logic specific to a RecognizerSession state
 */
public abstract class RecognizerSessionState<T extends MultiRecognizer, P extends SmmaParams<T>, C extends RecognizerSession<T, P, ?, C>> implements
        Continuation<ExitReason, Task<ExitReason>>, RecognizerDataProvider.RecognitionDataListener {
  protected C                  _recognitionSession;
  protected List<RecognizerDataProvider> _dataProviders;
  protected Task<ExitReason>.TaskCompletionSource _taskCompletionSource;
  protected Logger             _logger;
  protected Task<ExitReason>   _task;
  protected ExitReason         _lastExitReason;
  protected Exception          _lastError;

  public RecognizerSessionState(C recognitionSession) {
    _recognitionSession = recognitionSession;
    _logger = recognitionSession.getLogger();
    _dataProviders = new ArrayList<RecognizerDataProvider>();
  }

  public RecognizerSessionState(C recognitionSession, List<RecognizerDataProvider> dataProviders) {
    this(recognitionSession);
    _dataProviders.addAll(dataProviders);
  }

  public void abortAuthentication(ExitReason reason) {
    _logger.warn("Unexpected abortAuthentication()");
  }

  public void entered() {
  }

  /**
   * Only the first exit of a state takes effect, because later calls find the task completed and
   * return. Both exit methods lock on the state, so a background exit and a foreground exit cannot
   * complete it twice.
   */
  public final synchronized void exit(ExitReason exitReason) {
    if (_task.isCancelled() || _task.isCompleted() || _task.isFaulted()) {
      return;
    }

    _recognitionSession.exit(this);
    exited();

    ExitReason result = _recognitionSession.getSessionResult().getExitReason();
    // A None reason is replaced by any non-None reason already stored in the session result.
    if (exitReason == ExitReason.None && result != ExitReason.None) {
      exitReason = result;
    }

    _logger.debug("Exit {} ({}) {}", new Object[]{getClass().getSimpleName(), Thread.currentThread().getName(), exitReason});
    if (exitReason == ExitReason.Error) {
      // Cancelled carries no exception, so the next state sees Error with no last error.
      _taskCompletionSource.setCancelled();
    }
    else {
      _taskCompletionSource.setResult(exitReason);
    }
  }

  public final synchronized void exit(Exception e) {
    if (_task.isCancelled() || _task.isCompleted() || _task.isFaulted()) {
      return;
    }

    // Failures while leaving are only logged, so the task still completes with the original
    // exception.
    try {
      _recognitionSession.exit(this);
      exited();
    }
    catch (Exception ex) {
      _logger.error("Additional exception encountered while exiting due to error", ex);
    }
    _logger.debug("Exit with error " +  getClass().getSimpleName());
    _taskCompletionSource.setError(e);
  }

  public void exited() {
  }

  public boolean isForeground() {
    return true;
  }

  public void onDataProviderErrored(RecognizerDataProvider dataProvider, final RecognizerDataProvider.DataProviderError errorCode) {
    // The error code is set and the exit is posted to the session executor instead of running on
    // the provider's thread.
    _recognitionSession.getExecutor().execute(new Runnable() {
      @Override
      public void run() {
        _recognitionSession.setErrorCode(errorCode);
        exit(ExitReason.Error);
      }
    });
  }

  public void onDataProviderReady(RecognizerDataProvider dataProvider) {
    _logger.debug("Unexpected onDataProviderReady {} ({})", getClass().getSimpleName(), Thread.currentThread().getName());
  }

  public void onDataProviderReleased(RecognizerDataProvider dataProvider) {
    _logger.debug("Unexpected onDataProviderReleased {} ({})", getClass().getSimpleName(), Thread.currentThread().getName());
  }

  @Override
  public void onRecognitionData(int mode, DataContainer dataContainer) {
    String modeDesc = "FACE";
    if (mode == 1) {
      modeDesc = "VOICE";
    }
    _logger.debug("Unexpected onRecognitionData {} ({}) {}", getClass().getSimpleName(), Thread.currentThread().getName(), modeDesc);
  }

  public boolean shouldLogExecution() {
    return true;
  }

  public void unPause() {
    _logger.warn("Unexpected unPause()");
  }

  @Override
  public Task<ExitReason> then(Task<ExitReason> task) throws Exception {
    // A fresh completion source is made on each entry. exit() must not be called before then() has
    // run, because _task is set here.
    _taskCompletionSource = Task.create();
    _task = _taskCompletionSource.getTask();
    if (task.isFaulted()) {
      _lastExitReason = ExitReason.Error;
      _lastError = task.getError();
      if (_lastError != null) {
        _recognitionSession.setLastException(_lastError);
      }
    }
    else if (task.isCancelled()) {
      _lastExitReason = ExitReason.Error;
      _lastError = null;
    }
    else {
      _lastExitReason = task.getResult();
    }

    if (_lastExitReason == ExitReason.Error && _lastError != null) {
      _logger.error("Error", _lastError);
    }

    if (shouldLogExecution()) {
      _logger.debug("Entered {} ({})", getClass().getSimpleName(), Thread.currentThread().getName());
    }
    // The session is told of the new state before entered() runs, so any exit from entered()
    // happens after enter().
    _recognitionSession.enter(this);

    entered();

    return _task;
  }
}
