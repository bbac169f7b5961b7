// Stand-in for WorkManager's Processor (work-runtime): the works started and not yet stopped, by id, and those in the foreground.
package androidx.work.impl;

import java.util.HashSet;
import java.util.Set;

import unnamed.WorkSpec;

public class Processor {
    private final Set<String> running = new HashSet<>();
    private final java.util.Map<String, unnamed.ForegroundInfo> foreground = new java.util.HashMap<>();

    /** False when the work already runs. */
    public synchronized boolean startWork(WorkSpec workSpec) {
        return running.add(workSpec.id);
    }

    public synchronized boolean stopWork(String id) {
        foreground.remove(id);
        return running.remove(id);
    }

    /** Marks a running work as shown in the foreground, with the notification that it shows. */
    public synchronized void startForeground(String id, unnamed.ForegroundInfo info) {
        if (running.contains(id)) {
            foreground.put(id, info);
        }
    }

    public synchronized boolean isEnqueued(String id) {
        return running.contains(id);
    }
}
