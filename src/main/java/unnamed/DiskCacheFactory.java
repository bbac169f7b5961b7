package unnamed;

/** A disk cache's factory and the listener of its directory. */
public interface DiskCacheFactory {
    interface Listener extends SizeLimitConfig.Listener {
    }
}
