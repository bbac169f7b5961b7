/*
 * Persistence contract for queued events grouped by ConverterPool: persist stores them, loadBatch
 * reads them, deleteEvents or markFailed settles a batch, pruneExpired and a per-context next call
 * time support scheduling, and close releases the store.
 */
package unnamed;

import java.io.Closeable;

public interface EventStore extends Closeable {

    Iterable<ConverterPool> getAllContexts();

    Iterable<TimestampedValue> loadBatch(ConverterPool context);

    void deleteEvents(Iterable<TimestampedValue> batch);

    void markFailed(Iterable<TimestampedValue> batch);

    PersistedEvent persist(ConverterPool context, EventPayload payload);

    boolean hasPendingEvents(ConverterPool context);

    int pruneExpired();

    long getNextCallTime(ConverterPool context);

    void recordNextCallTime(long nextCallTimeMs, ConverterPool context);

}
