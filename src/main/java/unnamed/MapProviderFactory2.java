/*
 * A provider whose get returns the inherited contributingMap itself, not the values its providers
 * would supply. Builder only forwards its expected size to the base builder.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapProviderFactory2<K, V> extends ProviderMap<K, V, TypedProvider<V>> {

    public static final class Builder<K, V> extends ProviderMap.ProviderMapBuilder<K, V, TypedProvider<V>> {
        public Builder(int size) {
            super(size);
        }
    }

    @Override
    public final Object get() {
        return contributingMap;
    }

    public MapProviderFactory2(LinkedHashMap map) {
        super(map);
    }
}
