/*
 * Process-wide least-recently-used cache holding at most 20 LottieComposition entries keyed by
 * string; get returns null for a null key or a miss.
 */
package unnamed;

import android.util.LruCache;

public final class ViewModelCache {

    public static final ViewModelCache INSTANCE = new ViewModelCache();

    public final LruCache<String, LottieComposition> cache;

    public ViewModelCache() {
        this.cache = new LruCache<>(20);
    }

    public final LottieComposition get(String str) {
        if (str == null) {
            return null;
        }
        return this.cache.get(str);
    }
}
