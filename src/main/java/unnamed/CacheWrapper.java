/*
 * Answers record queries by passing them straight to a RecordCollector, and on stop hands that
 * collector's current node to ViewLightNode's recycler and clears it.
 */
package unnamed;

import java.util.ArrayList;

public final class CacheWrapper implements RecordQuery, Stoppable {
    public final RecordCollector store;

    public CacheWrapper(RecordCollector store) {
        this.store = store;
    }

    @Override
    public final ArrayList queryRecords(ViewLightNode startNode, long start) {
        return this.store.collect(startNode, start);
    }

    @Override
    public final void stop() {
        RecordCollector sessionStore = this.store;
        // The lock on the collector makes recycling and clearing current one step for any other
        // code that synchronizes on the same collector, and the node is recycled before the
        // reference is dropped.
        synchronized (sessionStore) {
            ViewLightNode node = sessionStore.current;
            if (node != null) {
                ClassKeyedStore pool = ViewLightNode.POOL;
                ViewLightNode.Recycler.recycle(node);
            }
            sessionStore.current = null;
        }
    }
}
