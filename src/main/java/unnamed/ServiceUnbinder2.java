/*
 * Runs as a task that, when the manager holds a service, logs the unbind, unbinds its connection
 * and clears the manager's binding fields, then always releases the manager.
 */
package unnamed;

public final class ServiceUnbinder2 extends TaskRunnable {
    public final TaskManager manager;

    public ServiceUnbinder2(TaskManager taskManager) {
        this.manager = taskManager;
    }

    @Override // unnamed.TaskRunnable
    public final void runTask() {
        // Only a manager holding a service calls unbindService. release runs either way.
        if (this.manager.service != null) {
            Object[] args = new Object[0];
            this.manager.logger.log("Unbind from service.", args);
            this.manager.context.unbindService(this.manager.connection);
            TaskManager taskManager = this.manager;
            // All three fields are cleared together, so a later run sees service as null and skips
            // a second unbindService call.
            taskManager.bound = false;
            taskManager.service = null;
            taskManager.connection = null;
        }
        this.manager.release();
    }
}
