package unnamed;

public final class ViewModelCache {

    public static final ViewModelCache INSTANCE = new ViewModelCache();

    public final LruCache3<String, CachedValue> cache;

    public ViewModelCache() {
        this.cache = new LruCache3<>(20);
    }

    public final CachedValue get(String str) {
        // A null key returns null and never reaches the cache.
        if (str == null) {
            return null;
        }
        return this.cache.get(str);
    }
}
