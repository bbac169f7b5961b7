package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    /**
     * Runs the task synchronously on the caller's thread, and any exception reaches the caller.
     */
    public static final Executor directExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            runnable.run();
        }
    };
    /**
     * Always posts the task for a later run, even when called from the handler's own thread.
     */
    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            ExecutionHelper.mainHandler().post(runnable);
        }
    };
}
