package unnamed;

import java.util.HashMap;

/** Values kept under long keys; get answers null for a key not put. */
public final class LongKeyCache<T> {
    private final HashMap<Long, T> values = new HashMap<>();

    public T get(long key) {
        return values.get(key);
    }

    public void put(long key, T value) {
        values.put(key, value);
    }

    public void clear() {
        values.clear();
    }
}
