/*
 * Adds a HashMap index to the linked entries of SafeIterableMap, so get looks entries up by key.
 * putIfAbsent returns the existing value for a known key; otherwise it appends the new entry at
 * the end, indexes it and returns null. remove goes through the superclass, then drops the index
 * entry.
 */
package unnamed;

import java.util.HashMap;

public final class IterableHashMap<K, V> extends SafeIterableMap<K, V> {

    public final HashMap<K, Entry<K, V>> entriesByKey = new HashMap<>();

    @Override
    public final Entry<K, V> get(K k) {
        return entriesByKey.get(k);
    }

    @Override
    public final V putIfAbsent(K key, V v) {
        Entry<K, V> current = get(key);
        if (current != null) {
            return current.value;
        }
        Entry<K, V> newEntry = new Entry<>(key, v);
        size++;
        Entry<K, V> last = end;
        if (last == null) {
            start = newEntry;
            end = newEntry;
        } else {
            last.next = newEntry;
            newEntry.previous = last;
            end = newEntry;
        }
        entriesByKey.put(key, newEntry);
        return null;
    }

    @Override
    public final V remove(K key) {
        V v = super.remove(key);
        entriesByKey.remove(key);
        return v;
    }

}
