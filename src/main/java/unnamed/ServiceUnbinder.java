/*
 * Drops one use of the TaskManager's service connection under its lock, and unbinds only when no
 * uses remain.
 */
package unnamed;

public final class ServiceUnbinder extends TaskRunnable {
    public final TaskManager taskManager;

    public ServiceUnbinder(TaskManager taskManager) {
        this.taskManager = taskManager;
    }

    @Override
    public final void runTask() {
        synchronized (this.taskManager.lock) {
            // Example: a count of 2 decrements to 1 and leaves the connection open, while a count
            // of 1 decrements to 0 and unbinds. A count already at 0 or below is not decremented
            // further but still unbinds. release runs even when no service was bound.
            if (this.taskManager.connectionCount.get() <= 0 || this.taskManager.connectionCount.decrementAndGet() <= 0) {
                TaskManager taskManager = this.taskManager;
                if (taskManager.service != null) {
                    taskManager.logger.log("Unbind from service.");
                    TaskManager taskManager2 = this.taskManager;
                    taskManager2.context.unbindService(taskManager2.connection);
                    TaskManager taskManager3 = this.taskManager;
                    taskManager3.bound = false;
                    taskManager3.service = null;
                    taskManager3.connection = null;
                }
                this.taskManager.release();
            } else {
                this.taskManager.logger.log("Leaving the connection open for other ongoing calls.");
            }
        }
    }
}
