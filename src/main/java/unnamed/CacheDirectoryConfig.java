/*
 * Pairs a Context with a fixed disk cache name and defines no methods of its own.
 */
package unnamed;

import android.content.Context;

public final class CacheDirectoryConfig implements DiskCacheFactory.Listener {
    public final Context context;
    public final String cacheName;

    public CacheDirectoryConfig(Context context) {
        this.context = context;
        this.cacheName = "image_manager_disk_cache";
    }
}
