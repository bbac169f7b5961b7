// Stand-in for WorkManager's Processor (work-runtime): the works started and not yet stopped, by id.
package androidx.work.impl;

import java.util.HashSet;
import java.util.Set;

import unnamed.WorkSpec;

public class Processor {
    private final Set<String> running = new HashSet<>();

    /** False when the work already runs. */
    public synchronized boolean startWork(WorkSpec workSpec) {
        return running.add(workSpec.id);
    }

    public synchronized boolean stopWork(String id) {
        return running.remove(id);
    }

    public synchronized boolean isEnqueued(String id) {
        return running.contains(id);
    }
}
