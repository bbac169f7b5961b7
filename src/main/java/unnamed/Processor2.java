package unnamed;

import java.util.ArrayList;

/** Runs work and tells its listeners, under its lock, when a run has been executed. */
public class Processor2 {
    public static final String TAG = Logger4.tagWithPrefix("Processor");
    public WorkScheduler mScheduler;
    public final Object lock = new Object();
    public final ArrayList<ExecutionListener> listeners = new ArrayList<>();
}
