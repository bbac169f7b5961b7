package unnamed;

/**
 * Runs a task while holding its guard, so that tasks on one guard do not overlap.
 */
public final class TaskGuard {
    public interface Task {
        Object execute();
    }

    public synchronized Object run(Task task) {
        return task.execute();
    }
}
