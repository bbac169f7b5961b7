package unnamed;

import java.util.ArrayList;

public final class CacheWrapper implements RecordQuery, Stoppable {
    public final SessionStore store;

    public CacheWrapper(SessionStore store) {
        this.store = store;
    }

    @Override
    public final ArrayList queryRecords(ViewLightNode startNode, long start) {
        return this.store.collect(startNode, start);
    }

    /**
     * Releases the node and clears it under the store's lock. A second stop() finds null and
     * releases nothing.
     */
    @Override
    public final void stop() {
        SessionStore sessionStore = this.store;
        synchronized (sessionStore) {
            ViewLightNode node = sessionStore.node;
            if (node != null) {
                Recycler pool = ViewLightNode.POOL;
                ViewLightNode.Releaser.release(node);
            }
            sessionStore.node = null;
        }
    }
}
