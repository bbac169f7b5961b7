package unnamed;

/** Where a pooled object stands: ObjectPool's pools mark it in or out of the pool. */
public final class PoolState {
    private PoolState() {
    }

    /** Held by each pooled object; inPool is true while the object waits in a pool. */
    public static final class StateHolder {
        public volatile boolean inPool;

        /** Throws while the object is back in its pool: it was recycled and is not to be used. */
        public void throwIfRecycled() {
            if (inPool) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
