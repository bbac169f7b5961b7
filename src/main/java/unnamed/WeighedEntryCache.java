/*
 * LRU cache weighted by each DecodedResource's reported size, where a null entry weighs 1. When an
 * entry is removed and a listener is set, the resource is handed to that listener's recycler.
 */
package unnamed;

public final class WeighedEntryCache
extends LruCache2
implements WeightedCache {
    public Listener listener;

    public WeighedEntryCache(long maxWeight) {
        super(maxWeight);
    }

    @Override
    public final int sizeOf(Object object) {
        DecodedResource resource = (DecodedResource) object;
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void entryRemoved(Object key, Object value) {
        DecodedResource resource = (DecodedResource) value;
        Listener listener = this.listener;
        // Removals that happen with no listener, or with a null value, skip recycling.
        if (listener != null && resource != null) {
            ((AbstractCacheListener) listener).recycler.recycle(resource, true);
        }
    }
}
