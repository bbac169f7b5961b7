package unnamed;

import androidx.collection.SimpleArrayMap;

/** A key-to-value array map (a callback to its delayed start time), read with get and remove. */
public class ObjectPool2<K, V> extends SimpleArrayMap<K, V> {
}
