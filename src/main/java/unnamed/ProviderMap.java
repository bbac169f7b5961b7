/*
 * Base for a map-backed provider: ProviderMapBuilder collects per-key providers in insertion
 * order, refusing null providers, and the finished LinkedHashMap is wrapped as a read-only view by
 * the ProviderMap constructor.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ProviderMap<K, V, V2> implements TypedProvider {
    public final Map<K, TypedProvider<V>> contributingMap;

    public ProviderMap(LinkedHashMap providers) {
        // The view is backed by the given map, so later puts into it still show through.
        this.contributingMap = Collections.unmodifiableMap(providers);
    }

    public abstract static class ProviderMapBuilder<K, V, V2> {

        public final LinkedHashMap<K, TypedProvider<V>> providers;

        /**
         * Sizes below 3 get capacity size + 1, larger ones size / 0.75 + 1 so the default load
         * factor is not exceeded, e.g. 12 gives 17.
         */
        public ProviderMapBuilder(int size) {
            // capacity large enough to hold the expected entries without rehashing
            this.providers = new LinkedHashMap<>(size < 3 ? size + 1 : size < 1073741824 ? (int) (size / 0.75F + 1.0F) : Integer.MAX_VALUE);
        }

        public final void putProvider(Serializable key, TypedProvider provider) {
            AbstractMap map = providers;
            if (provider == null) {
                throw new NullPointerException("provider");
            }
            map.put(key, provider);
        }
    }
}
