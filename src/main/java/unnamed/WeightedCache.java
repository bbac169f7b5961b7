package unnamed;

/** A memory cache of decoded resources, bounded by their weight (WeighedEntryCache). */
public interface WeightedCache {

    /** Told of the resources that the cache lets go. */
    interface Listener {
    }
}
