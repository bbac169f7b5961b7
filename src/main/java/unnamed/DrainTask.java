package unnamed;

/**
 * A deferred step, chosen by kind: 4 sends the oldest hit of a PersistentHitQueue (its sender
 * reports the result to an EventMetadataLoader), 11 tells a Connection that the SDK's state was
 * updated.
 */
public final class DrainTask implements Runnable {
    public final Object target;
    public final int kind;

    public DrainTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            PersistentHitQueue queue = (PersistentHitQueue) target;
            DataEntity entity = queue.queue.peek();
            if (entity == null || queue.sender == null) {
                queue.sending.set(false);
                return;
            }
            queue.sender.onSuccess(entity, new EventMetadataLoader(queue, entity));
        } else {
            ((Connection) target).onStop();
        }
    }
}
