/*
 * Computes one value per key on first request and keeps it: get checks the map under its lock and
 * calls create only on a miss, so later calls return the stored value, a null one included.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;

@KeepForSdk
public abstract class ComputingCache<K, V> {
    private final Map cache = new HashMap();

    @KeepForSdk
    public abstract V create(K k);

    @KeepForSdk
    public V get(K k) {
        // create runs while the lock is held, so concurrent callers for any key wait rather than
        // compute twice; if create throws, nothing is stored.
        synchronized (this.cache) {
            if (!this.cache.containsKey(k)) {
                V v = create(k);
                this.cache.put(k, v);
                return v;
            }
            return (V) this.cache.get(k);
        }
    }
}
