/*
 * Runs one of two deferred jobs chosen by an integer type code, and casts the two constructor
 * objects differently for each code. Type 0 saves a batch as an event, flushes the event store and
 * triggers the dispatcher. Any other code starts a page cache session for a context.
 */
package unnamed;

import android.content.Context;

public final class BatchStoreTask implements Runnable {
    public final int type;
    public final Object payload;
    public final Object target;

    public BatchStoreTask(int type, Object payload, Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object target = this.target;
        Object payload = this.payload;
        // Code 0 treats payload as the owning task and target as the batch. Every other value,
        // including a negative one, goes to the session branch.
        switch (type) {
            case 0: {
                DrawTaskImpl this$0 = (DrawTaskImpl) payload;
                BatchContainer batchToStore = (BatchContainer) target;
                try {
                    final StoredEvent event = new StoredEvent(batchToStore.url, batchToStore.payload);
                    EventStore cardRepository = (EventStore) this$0.storage.cardRepository;
                    cardRepository.save(event);
                    // Save, flush and dispatch run in this order. A failure in any step skips the
                    // steps after it and is logged below.
                    cardRepository.flush();
                    this$0.dispatcher.dispatch();
                    return;
                } catch (Exception e) {
                    // The Exception is logged and swallowed here, so no Exception from this branch
                    // reaches the caller of run.
                    this$0.logger.error(e, "Something went wrong while trying to store or dispatch.", new Object[0]);
                    return;
                }
            }
            default: {
                // In this branch payload must be a PageCacheSession and target a Context, or the
                // casts throw ClassCastException.
                final CacheLauncher.PageCacheSession session = (CacheLauncher.PageCacheSession) payload;
                final Context localContext = (Context) target;
                CacheLauncher.PageCacheSession.startSession(session, localContext);
                return;
            }
        }
    }
}
