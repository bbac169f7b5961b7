/*
 * ArrayMap that remembers its hash code. hashCode computes the value once and keeps it, and each
 * overridden mutator (clear, putAll, removeAt, setValueAt, put) zeroes the cache first, so the
 * next call recomputes it.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class CachedHashMap<K, V> extends ArrayMap<K, V> {
    public int hashCache;

    @Override
    public final void clear() {
        this.hashCache = 0;
        super.clear();
    }

    @Override
    public final void putAll(SimpleArrayMap arrayMap) {
        this.hashCache = 0;
        super.putAll(arrayMap);
    }

    @Override
    public final int hashCode() {
        // Zero also means "not computed". A map whose real hash is 0, such as an empty one,
        // therefore recomputes on every call.
        if (this.hashCache == 0) {
            this.hashCache = super.hashCode();
        }
        return this.hashCache;
    }

    @Override
    public final V removeAt(int i) {
        this.hashCache = 0;
        return super.removeAt(i);
    }

    @Override
    public final V setValueAt(int i, V v) {
        this.hashCache = 0;
        return super.setValueAt(i, v);
    }

    @Override
    public final V put(K k, V v) {
        this.hashCache = 0;
        return super.put(k, v);
    }
}
