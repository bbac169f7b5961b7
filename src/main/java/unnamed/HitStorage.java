package unnamed;

/**
 * Where a PersistentHitQueue keeps its hits, oldest first.
 */
public interface HitStorage {
    boolean add(DataEntity dataEntity);

    /** The oldest hit, left in place; null when there is none. */
    DataEntity peek();

    /** Drops the oldest hit. */
    boolean remove();

    void clear();

    void close();
}
