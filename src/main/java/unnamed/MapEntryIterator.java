/*
 * Iterates an ObservableMap's entries by position, creating a new MapEntry bound to the outer map
 * for each requested index.
 */
package unnamed;

import java.util.Map;

public final class MapEntryIterator extends ObservableMap<Object, Object>.IndexedIterator<Map.Entry<Object, Object>> {
    public final ObservableMap outer;

    public MapEntryIterator(ObservableMap outer) {
        outer.super();
        this.outer = outer;
    }

    @Override
    public final Object getEntry(int i) {
        return this.outer.new MapEntry(i);
    }
}
