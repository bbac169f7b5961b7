package unnamed;

import java.util.concurrent.Executor;

/**
 * WorkManager's task executor: the executor of its listeners' callbacks, its serial task executor, and the two plain
 * executors that it hands on (merged from ExecutorHolder.2).
 */
public interface ExecutorHolder {
    /**
     * Runs the task synchronously on the caller's thread, and any exception reaches the caller.
     */
    Executor directExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            runnable.run();
        }
    };
    /**
     * Always posts the task for a later run, even when called from the handler's own thread.
     */
    Executor mainThreadExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            ExecutionHelper.mainHandler().post(runnable);
        }
    };

    Executor getCallbacks();

    TaskExecutor getExecutor();

    /**
     * Converts getExecutor() again on every call; no scope is cached.
     */
    default CoroutineScope2 getScope() {
        return AppUtils.toDispatcher(getExecutor());
    }

    default void runOnExecutor(Runnable r) {
        getExecutor().execute(r);
    }
}
