/*
 * Keeps the WorkManager database and a task executor, plus a prefixed log tag; it defines nothing
 * beyond its constructor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater implements ProgressUpdater {
   public static final String TAG = Logger4.tagWithPrefix("WorkProgressUpdater");
   public final WorkDatabase workDatabase;
   public final ExecutorHolder taskExecutor;

   public WorkProgressUpdater(WorkDatabase workDatabase, ExecutorHolder taskExecutor) {
      this.workDatabase = workDatabase;
      this.taskExecutor = taskExecutor;
   }
}
