/*
 * Builds one process-wide pair of executors: a shared thread pool and a DepthLimitedExecutor that
 * runs work on the calling thread until nesting gets deep. The constructor picks the pool by
 * reading the java.runtime.name system property. On an Android runtime it uses a
 * ThreadPoolExecutor sized from ExecutorConfig, and elsewhere a cached thread pool. The
 * depth-limited executor hands overflow work to the pool held by the static instance, so it
 * depends on instance being set before any task nests past the limit.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppExecutors {
    public final DepthLimitedExecutor depthLimitedExecutor;
    public final ExecutorService executor;
    /**
     * Created during class initialization; background below reads instance.executor, so it must
     * stay declared after this field or it would see a null instance.
     */
    public static final AppExecutors instance = new AppExecutors();
    /** The shared pool, for tasks that leave the calling thread. */
    public static final ExecutorService background = instance.executor;

    // Runs tasks inline until the per-thread nesting depth exceeds 15, then hands them to the shared pool
    public static final class DepthLimitedExecutor implements Executor {
        /**
         * Per-thread count of execute calls now on this thread's stack, where a missing value
         * counts as zero. The AppExecutors constructor assigns it.
         */
        public ThreadLocal<Integer> depth;

        /**
         * Treats a missing value as zero and subtracts one. On reaching zero it removes the entry
         * so an idle thread keeps no value, for example 1 becomes removed while 3 becomes 2.
         */
        public final void decrementDepth() {
            Integer value = this.depth.get();
            if (value == null) {
                value = 0;
            }
            int decremented = value - 1;
            if (decremented == 0) {
                this.depth.remove();
            } else {
                this.depth.set(decremented);
            }
        }

        @Override
        public final void execute(Runnable runnable) {
            Integer value = this.depth.get();
            if (value == null) {
                value = 0;
            }
            // Example: an outermost call moves depth from 0 to 1 and runs inline; the sixteenth
            // nested call sees 16, which is over 15, so it goes to the pool and runs on a pool
            // thread with that thread's own count.
            int depth2 = value + 1;
            this.depth.set(depth2);
            try {
                if (depth2 <= 15) {
                    runnable.run();
                } else {
                    AppExecutors.instance.executor.execute(runnable);
                }
                // Depth is lowered on a normal return and on any throwable before rethrowing, so
                // the count stays balanced. The pool branch lowers it right after the hand-off
                // because the task no longer occupies this stack.
                decrementDepth();
            } catch (Throwable th) {
                decrementDepth();
                throw th;
            }
        }
    }

    public AppExecutors() {
        ExecutorService executor;
        String property = System.getProperty("java.runtime.name");
        // Locale.US keeps the lowercase match independent of the device's default locale.
        if (property != null && property.toLowerCase(Locale.US).contains("android")) {
            ExecutorConfig config = ExecutorConfig.instance;
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(ExecutorConfig.corePoolSize, ExecutorConfig.maxPoolSize, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
            // Lets even core threads exit after the one-second keep-alive, so an idle pool holds
            // no threads.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            executor = threadPoolExecutor;
        } else {
            executor = Executors.newCachedThreadPool();
        }
        this.executor = executor;
        DepthLimitedExecutor depthLimitedExecutor = new DepthLimitedExecutor();
        depthLimitedExecutor.depth = new ThreadLocal();
        this.depthLimitedExecutor = depthLimitedExecutor;
    }
}
