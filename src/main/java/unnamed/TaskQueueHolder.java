package unnamed;

import java.util.ArrayDeque;

/**
 * The firebase component of the per-thread task queue: each thread's queue of pending tasks, which a
 * QueueResetRunnable empties before its delegate runs.
 */
public final class TaskQueueHolder {
    public static final ThreadLocal<ArrayDeque> queue = new ThreadLocal<>();
}
