package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Linked map of the lifecycle library (arch-core's SafeIterableMap): keeps insertion order, and an
 * iterator skips entries removed while it walks.
 */
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Entry<K, V> start;
    public Entry<K, V> end;
    public int size = 0;

    public Entry<K, V> get(K k) {
        Entry<K, V> current = start;
        while (current != null) {
            if (current.key.equals(k)) {
                return current;
            }
            current = current.next;
        }
        return null;
    }

    public V putIfAbsent(K key, V v) {
        Entry<K, V> current = get(key);
        if (current != null) {
            return current.value;
        }
        Entry<K, V> newEntry = new Entry<>(key, v);
        size++;
        if (end == null) {
            start = newEntry;
        } else {
            end.next = newEntry;
            newEntry.previous = end;
        }
        end = newEntry;
        return null;
    }

    public V remove(K key) {
        Entry<K, V> toRemove = get(key);
        if (toRemove == null) {
            return null;
        }
        size--;
        if (toRemove.previous != null) {
            toRemove.previous.next = toRemove.next;
        } else {
            start = toRemove.next;
        }
        if (toRemove.next != null) {
            toRemove.next.previous = toRemove.previous;
        } else {
            end = toRemove.previous;
        }
        toRemove.removed = true;
        return toRemove.value;
    }

    public int size() {
        return size;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return new EntryIterator<>(start);
    }

    public static class Entry<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;
        public Entry<K, V> next;
        public Entry<K, V> previous;
        boolean removed;

        public Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }
    }

    public static final class EntryIterator<K, V> implements Iterator<Map.Entry<K, V>> {
        private Entry<K, V> nextEntry;

        EntryIterator(Entry<K, V> first) {
            nextEntry = first;
        }

        private void skipRemoved() {
            while (nextEntry != null && nextEntry.removed) {
                nextEntry = nextEntry.next;
            }
        }

        @Override
        public boolean hasNext() {
            skipRemoved();
            return nextEntry != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            skipRemoved();
            if (nextEntry == null) {
                throw new NoSuchElementException();
            }
            Entry<K, V> result = nextEntry;
            nextEntry = nextEntry.next;
            return result;
        }
    }
}
