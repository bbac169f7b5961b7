/*
 * Holds one Cache, created with the holder and never replaced.
 */
package unnamed;

public final class CacheHolder {
    public final Cache cache = new Cache();
}
