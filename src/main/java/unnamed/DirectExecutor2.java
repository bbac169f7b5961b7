/*
 * Executor that runs each submitted task synchronously on the calling thread, before execute
 * returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    public final int priority;

    public DirectExecutor2(int priority) {
        this.priority = priority;
    }

    @Override
    public final void execute(Runnable runnable) {
        int priority = this.priority;
        runnable.run();
    }
}
