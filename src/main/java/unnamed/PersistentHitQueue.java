/*
 * Stores DataEntity hits in a HitStorage and drains them on one background thread. The queue
 * starts paused. enqueue and resume call scheduleDrain, which starts a DrainTask only when the
 * queue is not paused and no drain is already marked as sending. close pauses the queue, closes
 * the storage and shuts down the executor.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PersistentHitQueue extends HitQueue {

    /**
     * Starts true, so hits added before the first resume are only stored, not sent.
     */
    public final AtomicBoolean paused = new AtomicBoolean(true);
    public final AtomicBoolean sending = new AtomicBoolean(false);
    public final HitStorage queue;
    public final SessionCallback sender;
    public final ScheduledExecutorService executor;

    public PersistentHitQueue(HitStorage hitStorage, SessionCallback sessionCallback) throws IllegalArgumentException {
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
        // A null storage is rejected, while a null callback is accepted.
        if (hitStorage == null) {
            throw new IllegalArgumentException("Null value is not allowed in PersistentHitQueue Constructor.");
        }
        this.queue = hitStorage;
        this.sender = sessionCallback;
        this.executor = service;
    }

    @Override
    public final void resume() {
        this.paused.set(false);
        scheduleDrain();
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final void close() {
        // Pausing first makes any later enqueue store the hit without scheduling a drain.
        pause();
        this.queue.close();
        this.executor.shutdown();
    }

    @Override
    public final boolean enqueue(DataEntity dataEntity) {
        boolean added = this.queue.add(dataEntity);
        scheduleDrain();
        return added;
    }

    @Override
    public final void pause() {
        this.paused.set(true);
    }

    public final void scheduleDrain() {
        if (this.paused.get()) {
            return;
        }
        // Only the caller that switches sending from false to true starts a task; concurrent
        // callers return at once.
        if (!this.sending.compareAndSet(false, true)) {
            return;
        }
        DrainTask drainTask = new DrainTask(this, 4);
        this.executor.execute(drainTask);
    }
}
