/*
 * Holds an executor and a runnable together as final fields; it runs nothing itself.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunner3 {
  public final Executor executor;
  public final Runnable task;

  public TaskRunner3(Executor executor, Runnable task) {
    this.executor = executor;
    this.task = task;
  }
}
