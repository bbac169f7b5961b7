package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A map kept in one array of keys and values side by side, in the order they were put; its items are
 * walked by position (Entries). Written from ArrayViewAdapter.
 */
public class ArrayBackedMap<K, V> {
    private Object[] array = new Object[0];

    public int size() {
        return array.length / 2;
    }

    /** Puts the value under the key, in place where the key is already there; returns the old value. */
    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        for (int i = 0; i < array.length; i += 2) {
            if (java.util.Objects.equals(array[i], key)) {
                V old = (V) array[i + 1];
                array[i + 1] = value;
                return old;
            }
        }
        array = Arrays.copyOf(array, array.length + 2);
        array[array.length - 2] = key;
        array[array.length - 1] = value;
        return null;
    }

    /** The keys, in order. */
    public Object[] toArray() {
        Object[] keys = new Object[size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = array[2 * i];
        }
        return keys;
    }

    /** Walks the map by position; a subclass tells the item at a position. */
    public abstract class Entries<E> implements Iterator<E> {
        private int index;

        public abstract E getItem(int position);

        @Override
        public boolean hasNext() {
            return index < size();
        }

        @Override
        public E next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return getItem(index++);
        }
    }
}
