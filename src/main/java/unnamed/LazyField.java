/*
 * Holds a protobuf message lazily and lets map code see through such holders. EntryIterator walks
 * a map's entries and wraps each entry whose value is a LazyField in a LazyEntry, so callers read
 * and write the MessageLite rather than the holder. LazyEntry reads through LazyField.getValue and
 * writes the message straight into the value and hasValue fields inherited from LazyFieldBase.
 * equals, hashCode and toString all delegate to the message that getValue returns.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import com.google.protobuf.MessageLite;

public final class LazyField extends LazyFieldBase {
    /**
     * entryIterator is a public field with no constructor argument, so it must be assigned before
     * hasNext, next or remove, or they throw NullPointerException.
     */
    public static final class EntryIterator<K> implements Iterator<Object> {
        public Iterator<Map.Entry<K, Object>> entryIterator;

        public EntryIterator() {
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.entryIterator.hasNext();
        }

        @Override // java.util.Iterator
        public final Object next() {
            Map.Entry next = this.entryIterator.next();
            // Entries with other values are returned unchanged, so one pass can yield both raw
            // entries and LazyEntry views.
            if (next.getValue() instanceof LazyField) {
                LazyEntry lazyEntry = new LazyEntry();
                lazyEntry.entry = next;
                return lazyEntry;
            }
            return next;
        }

        @Override // java.util.Iterator
        public final void remove() {
            this.entryIterator.remove();
        }
    }

    public static final class LazyEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyField> entry;

        public LazyEntry() {
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            return this.entry.getKey();
        }

        @Override // java.util.Map.Entry
        public final Object getValue() {
            LazyField value = this.entry.getValue();
            // A null LazyField in the map reads as a null value instead of failing.
            if (value == null) {
                return null;
            }
            return value.getValue();
        }

        @Override // java.util.Map.Entry
        public final Object setValue(Object obj) {
            // Only MessageLite values are accepted; anything else, null included, raises
            // IllegalArgumentException and leaves the holder unchanged.
            if (obj instanceof MessageLite) {
                LazyFieldBase lazyField = this.entry.getValue();
                MessageLite messageLite = (MessageLite) obj;
                // The previous message is returned, which is null if none was stored yet.
                MessageLite previous = lazyField.value;
                lazyField.value = messageLite;
                lazyField.hasValue = true;
                return previous;
            }
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }

    /**
     * The unsynchronized null check skips the lock once a value exists, and the second check
     * inside the lock keeps two threads from both filling it.
     */
    public final MessageLite getValue() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        this.value = null;
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the held message with obj itself, not with obj's message when obj is another
        // LazyField.
        return getValue().equals(obj);
    }

    @Override
    public final int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public final String toString() {
        return getValue().toString();
    }
}
