/*
 * A Runnable base class that runs runTask and, when a TaskCompletionSource was given, passes any
 * thrown Exception to trySetException. Without one, the exception is dropped; Errors still
 * propagate.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {

  public final TaskCompletionSource taskCompletionSource;

  public TaskRunnable(TaskCompletionSource taskCompletionSource) {
    this.taskCompletionSource = taskCompletionSource;
  }

  public TaskRunnable() {
    this.taskCompletionSource = null;
  }

  @Override
  public final void run() {
    try {
      runTask();
    } catch (Exception e) {
      if (this.taskCompletionSource != null) {
        this.taskCompletionSource.trySetException(e);
      }
    }
  }

  public abstract void runTask();

}
