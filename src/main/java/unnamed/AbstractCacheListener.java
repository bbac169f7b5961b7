package unnamed;

/** A cache listener that hands the resources removed from a WeighedEntryCache to its recycler. */
public abstract class AbstractCacheListener implements WeightedCache.Listener {
    public final ResourceRecycler recycler;

    protected AbstractCacheListener(ResourceRecycler recycler) {
        this.recycler = recycler;
    }
}
