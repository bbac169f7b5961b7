/*
 * Runnable wrapper that gives TaskQueueHolder.queue a new empty ArrayDeque before running its
 * delegate.
 */
package unnamed;

import java.util.ArrayDeque;

public final class QueueResetRunnable implements Runnable {
    public final Runnable delegate;

    public QueueResetRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskQueueHolder.queue.set(new ArrayDeque());
        this.delegate.run();
    }
}
