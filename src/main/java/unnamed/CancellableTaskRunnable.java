/*
 * Runs a callable as the body of a task and delivers its result or exception to a
 * TaskCompletionSource, unless cancellation was requested, in which case the
 * CancellationTokenSource is cancelled instead. The token is checked before any work, after model
 * initialisation and after the call, so a late cancellation still wins over a result or a failure.
 * The first run also initialises the model once by calling the delegate of the mapper, which must
 * be a ModelTask, while holding that task's monitor.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;

public final class CancellableTaskRunnable implements Runnable {

  public final CancellableTask mapper;
  public final CancellationToken cancellationToken;
  public final CancellationTokenSource cancellationSource;
  public final Callable callable;
  public final TaskCompletionSource taskSource;

  public CancellableTaskRunnable(CancellableTask cancellableTask, CancellationToken cancellationToken,
      CancellationTokenSource cancellationTokenSource, Callable callable, TaskCompletionSource taskCompletionSource){
    this.cancellationToken = cancellationToken;
    this.cancellationSource = cancellationTokenSource;
    this.callable = callable;
    this.taskSource = taskCompletionSource;
    this.mapper = cancellableTask;
  }

  @Override
  public final void run() {
    if (cancellationToken.isCancellationRequested()) {
      cancellationSource.cancel();
      return;
    }
    try {
      Object result;
      try {
        // Initialise the underlying model once before the first task runs.
        if (!mapper.initialized.get()) {
          ModelTask modelTask = (ModelTask) mapper;
          synchronized (modelTask) {
            modelTask.delegate.zzb();
          }
          mapper.initialized.set(true);
        }
        if (cancellationToken.isCancellationRequested()) {
          cancellationSource.cancel();
          return;
        }
        result = callable.call();
      } catch (RuntimeException e) {
        throw new MlKitException("Internal error has occurred when executing ML Kit tasks", e);
      }
      if (cancellationToken.isCancellationRequested()) {
        cancellationSource.cancel();
      } else {
        taskSource.setResult(result);
      }
    } catch (Exception e) {
      if (cancellationToken.isCancellationRequested()) {
        cancellationSource.cancel();
      } else {
        taskSource.setException(e);
      }
    }
  }
}
