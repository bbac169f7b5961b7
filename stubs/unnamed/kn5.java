// Stand-in for the Adobe mobile core's serial work dispatcher (shrunk to kn5; not carried): an extension's
// queue of work run one item at a time on its own executor (a), the queue (b), the running item (d), its
// state (e), guarded by f, and the teardown (h) that runs when it shuts down.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class kn5 {
    public final ExecutorService a = Executors.newSingleThreadExecutor();
    public final Queue<Object> b = new ConcurrentLinkedQueue<>();
    public Future<?> d;
    public a_2 e = a_2.ACTIVE;
    public final Object f = new Object();
    public Runnable h;

    /** The dispatcher's states. */
    public enum a_2 {
        ACTIVE,
        SHUTDOWN
    }
}
