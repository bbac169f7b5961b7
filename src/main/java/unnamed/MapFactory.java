/*
 * Turns a map of per-key providers into an unmodifiable map of their current values. It calls each
 * provider once per get and keeps insertion order.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory<K, V>
extends ProviderMap<K, V, V> {
    public static final int EMPTY_SIZE;

    static {
        EMPTY_SIZE = 0;
        if ((Map) Collections.emptyMap() == null) {
            throw new NullPointerException("instance cannot be null");
        }
    }

    public MapFactory(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }

    @Override
    public final Object get() {
        Map<K, TypedProvider<V>> map = this.contributingMap;
        // Examples: 2 entries give a capacity of 3, and 6 entries give 6 / 0.75 + 1 = 9. Sizes
        // from 2^30 upward use Integer.MAX_VALUE.
        int size = map.size();
        // Capacity that holds all entries without rehashing
        int capacity = size < 3 ? size + 1
                : size < 1073741824 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE;
        Map linkedHashMap = new LinkedHashMap<>(capacity);
        for (Map.Entry entry : map.entrySet()) {
            // A provider that returns null puts a null value into the result, which LinkedHashMap
            // accepts.
            linkedHashMap.put(entry.getKey(), ((TypedProvider) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(linkedHashMap);
    }

    public static final class Builder<K, V>
    extends ProviderMap.ProviderMapBuilder<K, V, V> {
        public Builder(int n) {
            super(n);
        }
    }

}
