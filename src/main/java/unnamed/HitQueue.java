package unnamed;

/**
 * A queue of analytics hits: enqueued hits are kept and sent in order while the queue runs.
 */
public abstract class HitQueue {
    public abstract boolean enqueue(DataEntity dataEntity);

    public abstract void resume();

    public abstract void pause();

    public abstract void clear();

    public abstract void close();
}
