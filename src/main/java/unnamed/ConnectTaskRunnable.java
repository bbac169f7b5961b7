/*
 * Under the manager's lock, registers a pending task with a TaskManager, counts the connection and
 * then starts it, as one unit.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTaskRunnable extends TaskRunnable {
    public final TaskManager manager;
    public final TaskCompletionSource pendingTask;
    public final TaskRunnable runnable;

    /**
     * The first completion source goes to the superclass; the second is the one tracked in
     * pendingTasks.
     */
    public ConnectTaskRunnable(TaskManager taskManager, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, TaskRunnable connectionRunnable) {
        super(taskCompletionSource);
        this.manager = taskManager;
        this.pendingTask = taskCompletionSource2;
        this.runnable = connectionRunnable;
    }

    @Override
    public final void runTask() {
        synchronized (this.manager.lock) {
            TaskManager taskManager;
            taskManager = this.manager;
            TaskCompletionSource taskCompletionSource = this.pendingTask;
            taskManager.pendingTasks.add(taskCompletionSource);
            taskCompletionSource.getTask().addOnCompleteListener(new TaskRemovalListener(taskManager, taskCompletionSource));
            // getAndIncrement returns the old count, so the first call sees 0 and stays silent;
            // each later call warns but still connects.
            if (taskManager.connectionCount.getAndIncrement() > 0) {
                taskManager.logger.warn("Already connected to the service.");
            }
            TaskManager.connect(this.manager, this.runnable);
        }
    }
}
