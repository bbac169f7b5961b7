/*
 * Holds a fixed cache size cap and the cache directory config, stored as its Listener.
 */
package unnamed;

public class SizeLimitConfig implements FileStore.Callback2 {
    public final long maxCacheSize;
    public final Listener factory;


    public interface Listener {
    }


    public SizeLimitConfig(CacheDirectoryConfig cacheDirectoryProvider) {
        // 250 MiB
        this.maxCacheSize = 262144000L;
        // This assignment requires CacheDirectoryConfig to implement Listener.
        this.factory = cacheDirectoryProvider;
    }
}
