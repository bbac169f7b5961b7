// Stand-in for the Adobe mobile core's serial work dispatcher (not carried): an extension's
// queue of work run one item at a time on its own executor, the queue, the running item, its
// state, guarded by stateLock, and the teardown job that runs when it shuts down.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class SerialWorkDispatcher {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Queue<Object> queue = new ConcurrentLinkedQueue<>();
    public Future<?> runningWork;
    public State state = State.ACTIVE;
    public final Object stateLock = new Object();
    public Runnable teardownJob;

    /** The dispatcher's states. */
    public enum State {
        ACTIVE,
        SHUTDOWN
    }
}
