// Stand-in for WorkManager's TaskExecutor (work-runtime): runs the library's tasks on its task thread.
package androidx.work.impl.utils.taskexecutor;

public interface TaskExecutor {
    void executeOnTaskThread(Runnable runnable);
}
