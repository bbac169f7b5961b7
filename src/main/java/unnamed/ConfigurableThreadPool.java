package unnamed;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One-thread pool whose name prefix comes from type: 0 uses cs-io, 1 uses cs-cpu, and any other
 * value uses cs.
 */
public final class ConfigurableThreadPool {
    public final TaggedLogger logger;
    public  final ThreadPoolExecutor executor;

    public ConfigurableThreadPool(int type) {
        this.logger = new TaggedLogger("ThreadPool");
        ArrayBlockingQueue<Runnable> bQueue = new ArrayBlockingQueue(60, true);
        // With at most one thread, tasks run in order; the fair queue holds 60, and a further task
        // is rejected with RejectedExecutionException. Type 0 keeps no core thread, so its worker
        // exits after 30 idle seconds.
        this.executor = new ThreadPoolExecutor(type != 0 ? 1 : 0, 1, 30L, TimeUnit.SECONDS, bQueue, new NamedThreadFactory((type != 0 ? type != 1 ? "cs" : "cs-cpu" : "cs-io")), type != 0 ? type != 1 ? new ThreadPoolExecutor.AbortPolicy() : new ThreadPoolExecutor.AbortPolicy() : new ThreadPoolExecutor.AbortPolicy());
    }
}
