package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One of the mobile core's queues of hits, oldest first. */
public final class PersistedQueue {
    private final List<String> hits = new ArrayList<>();

    public synchronized void add(String hit) {
        hits.add(hit);
    }

    public synchronized int size() {
        return hits.size();
    }

    public synchronized void clear() {
        hits.clear();
    }
}
