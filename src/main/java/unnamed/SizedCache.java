/*
 * Cache with Object keys and values, sized by the given capacity.
 */
package unnamed;

public final class SizedCache extends CacheBase<Object, Object>
{
    public SizedCache(int cacheSize)
    {
        super(cacheSize);
    }
}
