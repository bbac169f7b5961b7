package unnamed;

/** Runs a block of the transport event store while the store is held for it alone. */
public interface SyncGuard {
    /** The block: its result is handed back to the caller. */
    interface GuardedBlock<T> {
        T execute();
    }
}
