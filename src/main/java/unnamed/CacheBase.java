package unnamed;

import android.util.LruCache;

/** A cache that keeps at most its size of entries, dropping the least recently used (the platform's LruCache). */
public class CacheBase<K, V> extends LruCache<K, V> {
    public CacheBase(int maxSize) {
        super(maxSize);
    }
}
