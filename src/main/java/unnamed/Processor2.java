package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** Runs work and tells its listeners, under its lock, when a run has been executed. */
public class Processor2 {
    public static final String TAG = Logger4.tagWithPrefix("Processor");
    public WorkScheduler mScheduler;
    public final Object lock = new Object();
    public final ArrayList<ExecutionListener> listeners = new ArrayList<>();
    public final HashSet<String> cancelledIds = new HashSet<>();
    public final HashMap<String, WorkerHandle> runningWork = new HashMap<>();

    /** Takes the work out of the running ones (called under the lock); null if it is not running. */
    public WorkerHandle removeWork(String id) {
        return runningWork.remove(id);
    }

    /** Stops a work that was taken out of the running ones, for the given reason. */
    public static boolean interrupt(String id, WorkerHandle handle, int reason) {
        if (handle == null) {
            Logger4.get().debug(TAG, "WorkerWrapper could not be found for " + id);
            return false;
        }
        handle.interrupt(reason);
        Logger4.get().debug(TAG, "WorkerWrapper interrupted for " + id);
        return true;
    }
}
